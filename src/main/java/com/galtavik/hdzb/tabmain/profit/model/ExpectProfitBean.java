/*
 * Plain data holder for an expected-profit string and its list of profit detail rows.
 */
package com.galtavik.hdzb.tabmain.profit.model;

import java.util.List;

public class ExpectProfitBean {



    public String expectProfit;
    public List<ProfitBean> profitDetailList;

}
