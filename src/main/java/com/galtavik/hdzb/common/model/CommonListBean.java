/*
 * Carries a page of list items with the server's total; totalCount is never checked against the
 * list's size, and list stays null until setList.
 */
package com.galtavik.hdzb.common.model;

import java.util.List;

/**
 * 列表接口的统一结果 {"totalCount": n, "list": [...]}
 */
public class CommonListBean<T> {

    private List<T> list;
    private int totalCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
