/*
 * Serializable province record whose children list holds its cities, each city pointing back
 * through provinceId.
 */
package com.galtavik.hdzb.tabmine.bindbankcard.model;

import java.io.Serializable;
import java.util.List;

/**
 * Desc:城市地址数据
 **/
public class ProvinceInfo implements Serializable {

    public int id;//该省的主键
    public String province;//省的名字
    public List<CityInfo> children;//该省的城市

    /**
     * Non-static inner class, so every CityInfo instance needs an enclosing ProvinceInfo instance.
     */
    public class CityInfo implements Serializable {
        public int id;//该城市的主键
        public int provinceId;//省的主键
        public String code;//城市代码
        public String city;//城市名
    }

}
