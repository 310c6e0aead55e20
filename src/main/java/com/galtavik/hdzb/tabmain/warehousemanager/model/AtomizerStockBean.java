/*
 * Holds one atomizer stock row: names, flavor, nicotine content, image path and counts, all as
 * strings.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

public class AtomizerStockBean {
    public String ammoNum;
    public String flavorSeries;
    public String merchName;
    public String nicotContent;
    public String path;
    public String seriesName;
    public String stockNum;
}
