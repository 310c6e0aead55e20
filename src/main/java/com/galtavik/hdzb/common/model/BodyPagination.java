/*
 * Carries a page number and page size that fastjson serializes under the keys page and pageSize.
 */
package com.galtavik.hdzb.common.model;

public class BodyPagination {
    @com.alibaba.fastjson.annotation.JSONField(name = "page")
    public int page;

    @com.alibaba.fastjson.annotation.JSONField(name = "pageSize")
    public int pageSize;

    public BodyPagination(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
