/*
 * Serializable bank entry holding ids, card type codes, icon and name in public fields, with no
 * behaviour of its own.
 */
package com.galtavik.hdzb.tabmine.bindbankcard.model;

import java.io.Serializable;

public class BankInfo implements Serializable {

    public String id;
    public String bankId;
    public String bank;
    public String cardType;
    public String cCardType;
    public String alliedBankNo;//联行号
    public String icon;//银行卡logo
    public String bankName;//银行名称

}
