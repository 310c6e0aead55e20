package com.galtavik.hdzb.common.model

/**
 * 商品列表
 */
data class BodyProductList(val seriesId: String?,
                           val category: String?,
                           val valueIdList: List<String>?)
