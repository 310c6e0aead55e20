package com.galtavik.hdzb.common.model

/**
 * 购物车数量修改
 */
data class BodyModifyCartNum(val priceId: String,
                             val merchQuantity: String,
                             val type: String)
