/*
 * Product record whose fields are all kept as strings, exactly as received, plus a list of price
 * options that each carry their own selection flag. Both classes are Serializable, so instances
 * can travel in a Bundle or Intent extras.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    public String naturalWidth;
    public String naturalHeight;
    public String maxNum;
    /**
     * Passed to ProductDetailActivity when a row in ProductRodListFragment is tapped.
     */
    public String merchId;
    public String category;
    public String merchName;
    public String holdNum;
    public String seriesName;
    public String path;
    public String flavorSeries;
    public String description;
    public String spec;
    public String price;
    public String hasSN;
    public List<PriceListBean> priceList;

    public static class PriceListBean implements Serializable {

        public String priceId;
        public String nicotContent;
        public String inventoryNum;
        public String holdNum;
        /**
         * Set only by the UI; it starts false and comes from no server field.
         */
        public boolean isSelected = false;
    }
}
