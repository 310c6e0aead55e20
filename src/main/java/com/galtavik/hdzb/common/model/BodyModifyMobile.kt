package com.galtavik.hdzb.common.model

/**
 * 修改手机号
 */
data class BodyModifyMobile(val idCard: String,
                            val bankCard: String,
                            val newMobile: String,
                            val verCode: String)
