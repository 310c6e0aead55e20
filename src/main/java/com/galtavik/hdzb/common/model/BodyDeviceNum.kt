/*
 * Holds required priceId and fromWarehouseType strings, plus deviceNumStart and deviceNumEnd,
 * which are nullable and may be omitted.
 */
package com.galtavik.hdzb.common.model

data class BodyDeviceNum(
        val priceId:String,
        val deviceNumStart:String?,
        val deviceNumEnd:String?,
        val fromWarehouseType:String
)
