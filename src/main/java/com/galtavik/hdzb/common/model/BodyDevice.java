/*
 * Holds a device number range, a province value and a source warehouse type as a fastjson body;
 * all four public fields are set once by the constructor.
 */
package com.galtavik.hdzb.common.model;

public class BodyDevice {
    /**
     * fastjson reads and writes this field under the key priceId, not provinceId.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "priceId")
    public String provinceId;

    @com.alibaba.fastjson.annotation.JSONField(name = "deviceNumStart")
    public String deviceNumStart;

    @com.alibaba.fastjson.annotation.JSONField(name = "deviceNumEnd")
    public String deviceNumEnd;

    @com.alibaba.fastjson.annotation.JSONField(name = "fromWarehouseType")
    public String fromWarehouseType;

    public BodyDevice(String provinceId, String deviceNumStart, String deviceNumEnd, String fromWarehouseType) {
        this.provinceId = provinceId;
        this.deviceNumStart = deviceNumStart;
        this.deviceNumEnd = deviceNumEnd;
        this.fromWarehouseType = fromWarehouseType;
    }
}
