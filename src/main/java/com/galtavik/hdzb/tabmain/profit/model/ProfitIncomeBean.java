/*
 * Plain data holder for one income entry: its source, cash amount and creation time, all strings.
 */
package com.galtavik.hdzb.tabmain.profit.model;

public class ProfitIncomeBean {



    public String source;

    public String cash;
    public String createTime;


}
