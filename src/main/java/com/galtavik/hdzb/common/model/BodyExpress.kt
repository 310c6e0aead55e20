/*
 * Immutable pair of an order number and a logistics company string.
 */
package com.galtavik.hdzb.common.model

data class BodyExpress(
    val no: String,// 订单编号
    val type: String, // 物流公司
)
