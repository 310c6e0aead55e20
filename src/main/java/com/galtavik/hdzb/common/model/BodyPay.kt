package com.galtavik.hdzb.common.model

/**
 * 支付方式
 */
data class BodyPay(val platform: String)
