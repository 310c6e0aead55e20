package com.galtavik.hdzb.common.model

/**
 * 购物车数量修改
 */
data class BodyModifyShopCartNum(val priceId: String,
                                 val quantity: String,
                                 val type: String)
