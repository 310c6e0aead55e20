/*
 * Serializable bank card record whose two helpers turn its raw fields into display text: a masked
 * card number and a readable card type name.
 */
package com.galtavik.hdzb.tabmine.bindbankcard.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    public String id;//银行卡主键
    public String cardType;//银行卡的类型，分别为：DC->储蓄卡，CC->信用卡，SCC->准贷记卡,PC->预付费卡
    public String cardNo;//银行卡号
    public String logo;//银行卡logo
    public String bgColor;//银行卡背景色（#DB3A33）
    public String bankName;//银行名称
    public String bankShortName;//银行简称

    //是否隐藏绑定银行卡的操作视图,默认隐藏
    public boolean hideActionView = true;


    /**
     * Keeps only the last four characters, so "6222021234565678" becomes "****  ****  ****  5678";
     * cardNo must be non-null and at least four characters long or substring throws.
     */
    public String getCardNumberFormat(){
        String cardNo = this.cardNo;
        return "****  ****  ****  " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * Null, empty or unlisted codes all give an empty string.
     */
    public String getCardTypeName(){
        if(TextUtils.isEmpty(this.cardType)) return "";
        switch (this.cardType){
            case "DC": return "储蓄卡";
            case "CC": return "信用卡";
            case "SCC": return "准贷记卡";
            case "PC": return "预付费卡";
        }
        return "";
    }

}
