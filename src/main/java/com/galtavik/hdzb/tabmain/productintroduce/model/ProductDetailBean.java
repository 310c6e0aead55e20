/*
 * Product detail made of two image lists, where each image is a path plus a sort value kept as a
 * string, and a list of property name/value pairs.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

import java.util.List;

/**
 * 雾化杆product Detail
 */
public class ProductDetailBean {

    public String merchId;
    public String spec;
    public String priceId;
    public String merchName;
    public List<PicList> mPicList;
    public List<PicList> detailPicList;
    public List<PropList> mPropList;

    public static class PicList {

        public String path;
        /**
         * Kept as a string, so any ordering by it compares text, not numbers.
         */
        public String sort;
    }

    public static class PropList {

        public String pName;
        public String pValue;
    }
}
