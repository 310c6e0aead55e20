/*
 * Immutable bundle of mobile, password, smsCode and registerCode strings; none of them may be
 * null.
 */
package com.galtavik.hdzb.common.model

data class BodyRegister(
    val mobile: String,
    val password: String,
    val smsCode: String,
    val registerCode: String
)
