package com.galtavik.hdzb.common.model

/**
 * 找出货记录
 * */
data class BodyStockRecordDetail(
    val darId: String,
    val page: Int,
    val pageSize: Int

)
