/*
 * Immutable value holder for one warehouse type code, stored as a string.
 */
package com.galtavik.hdzb.common.model

data class BodyStockInfo(
    val warehouseType:String//现货类型(1线上2线下)
)
