/*
 * Request body with a single user id, which fastjson serializes under the JSON key userId.
 */
package com.galtavik.hdzb.tabmain.performance.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyUserId {

    @JSONField(name = "userId")
    public String userId;

    public BodyUserId(String userId) {
        this.userId = userId;
    }
}
