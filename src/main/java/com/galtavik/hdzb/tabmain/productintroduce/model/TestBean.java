/*
 * Paged list shape with a total count and items. Unlike ProductBean, it types merchId, priceId and
 * inventoryNum as ints and totalCount as an int.
 */
package com.galtavik.hdzb.tabmain.productintroduce.model;

import java.util.List;

public class TestBean {

    /**
     * Total across all pages, not the size of list.
     */
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {

        public String path;
        public String category;
        public int merchId;
        public String merchName;
        public String flavorSeries;
        public String seriesName;
        public String price;
        public List<PriceListBean> priceList;

        public static class PriceListBean {

            public int priceId;
            public String nicotContent;
            public int inventoryNum;
        }
    }
}
