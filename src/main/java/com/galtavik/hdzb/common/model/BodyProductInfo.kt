package com.galtavik.hdzb.common.model

/**
 * 商品信息
 */
data class BodyProductInfo(val merchandiseId: String,
                           val priceId: String,
                           val quantity: String)
