/*
 * Pairs a mobile string with a type string; both must be supplied and non-null.
 */
package com.galtavik.hdzb.common.model

data class BodySendCode(
    val mobile: String,   // 手机号
    val type: String,     // 发送类型
)
