package com.galtavik.hdzb.common.model

//valueid 或者 "all"
//category 或者 "all"
//warehouseType 或者 "all"
data class BodyStockList(
    val warehouseType: String,
    val category:String,
    val valueIdList: List<String>?
)
