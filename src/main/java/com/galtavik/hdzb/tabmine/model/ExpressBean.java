/*
 * Holds a parsed tracking reply as a list of nodes, each with a status and a time.
 */
package com.galtavik.hdzb.tabmine.model;

import java.util.List;

/**
 * 物流查询结果：list 为物流节点，最新的在前
 */
public class ExpressBean {

    public List<ExpressInfoBean> list;

    public static class ExpressInfoBean {
        /** 节点描述 */
        public String status;
        public String time;
    }
}
