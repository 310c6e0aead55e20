/*
 * Plain data holder for one profit row: a title, a red-bean amount and a profit amount, all
 * strings, with optional nested child rows that carry the same three fields.
 */
package com.galtavik.hdzb.tabmain.profit.model;

import java.util.List;

public class ProfitBean {


    public String title;
    public String redBean;
    public String profit;
    public List<ChildItem> child;

    /**
     * Leaves child null; only the three text fields are set.
     */
    public ProfitBean(String title, String redBean, String profit) {
        this.title = title;
        this.redBean = redBean;
        this.profit = profit;
    }

    public ProfitBean() {

    }


    /**
     * This is a non-static inner class, so a ChildItem can only be created through an enclosing
     * ProfitBean instance.
     */
    public class ChildItem {
        public String title;
        public String redBean;
        public String profit;

    }

}
