package com.galtavik.hdzb.common.model

/**
 * Carries the new password twice; nothing here checks that the two match.
 */
data class BodyFindPassword(
    val mobile: String,//手机号
    val password: String, //新密码
    val repeatPassword: String,//再次输入密码
    val smsCode: String,//识别码
)
