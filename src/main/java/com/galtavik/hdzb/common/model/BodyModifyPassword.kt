package com.galtavik.hdzb.common.model

/**
 * 修改密码
 */
data class BodyModifyPassword(val oldPassword: String,
                              val newPassword: String)
