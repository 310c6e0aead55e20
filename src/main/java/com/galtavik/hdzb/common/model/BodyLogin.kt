package com.galtavik.hdzb.common.model

/**
 * Login request; verificationCode is nullable, and operationType tells the server which login flow
 * applies.
 */
data class BodyLogin(
    val mobile: String,// 手机号
    val password: String,//	密码
    val deviceToken: String,//	设备令牌
    val equipmentId: String,//	设备ID
    val equipmentName: String,//	设备型号
    val equipmentType: String,//	设备系统名称
    val verificationCode: String?,//	短信验证码
    val operationType: String,//	操作类型	string	手机号登陆，如果已经建立了账号 operationType 为 register；如果是密码登陆，operationType 则是 login
)
