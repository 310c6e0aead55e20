/*
 * Describes one purchase choice: which product, which price option, how many (as a string) and
 * which device numbers. hideActionView starts true.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

import java.util.List;

/**
 * 购买详情
 */
public class ProductChoiceBean {

    public String path;
    public String category;
    public String hasSN;
    public String merchId;
    public String merchName;
    public String maxNum;
    public String priceId;
    public String nicotContent;
    public String choiceNum;
    /**
     * May hold several device numbers for the single chosen product.
     */
    public List<String> deviceNumList;

    public boolean hideActionView = true;
}
