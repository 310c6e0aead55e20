/*
 * Plain data holder of string fields for the balance and cash totals, the linked bank and card,
 * the agreement-signing flag, link and message, and the cash type.
 */
package com.galtavik.hdzb.tabmain.profit.model;

public class ProfitInfoBean {



    public String logo;
    public String balance;
    public String allCashIn;
    public String allCashOut;
    public String bankName;
    public String bankCard;
    public String signagreementFlg;
    public String alliedBankNo;
    public String signagreementUrl;
    public String signagreementMsg;
    public String cashType;

}
