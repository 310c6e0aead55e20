/*
 * Plain data holder for one history row: title, profit and red-bean amount as strings.
 */
package com.galtavik.hdzb.tabmain.profit.model;

public class ProfitHistoryBean {



    public String title;
    public String profit;
    public String redBean;

}
