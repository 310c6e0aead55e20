/*
 * Request body holding one bucket code, which fastjson writes under the key "bucketCode".
 */
package com.galtavik.hdzb.tabmain.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyQiNiu {

    public BodyQiNiu(String code) {
        this.bucketCode = code;
    }

    @JSONField(name = "bucketCode")
    public String bucketCode;

}
