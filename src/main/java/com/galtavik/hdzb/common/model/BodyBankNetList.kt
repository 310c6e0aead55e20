/*
 * Immutable holder of province, city and bank name strings, all required.
 */
package com.galtavik.hdzb.common.model

data class BodyBankNetList(
    val provinceId: String,
    val cityId: String,
    val bankName: String
)
