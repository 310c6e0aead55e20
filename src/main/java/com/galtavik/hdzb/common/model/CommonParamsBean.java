/*
 * A mutable code/name pair. The no-argument constructor leaves both fields null for filling
 * through the setters; the two-argument one sets both at once, with no checks on either value.
 */
package com.galtavik.hdzb.common.model;

/**
 * 通用的 code/name 选项（筛选条件、底部列表）
 */
public class CommonParamsBean {

    private String code;
    private String name;

    public CommonParamsBean() {
    }

    public CommonParamsBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
