package com.galtavik.hdzb.common.model

/**
 * 订单ID
 */
data class BodyOrderId(val orderId: String)
