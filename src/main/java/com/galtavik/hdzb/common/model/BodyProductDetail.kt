package com.galtavik.hdzb.common.model

/**
 * 商品详情
 */
data class BodyProductDetail(val merchId: String)
