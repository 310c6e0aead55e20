/*
 * Immutable holder of five required String fields: bankId, bankCard, provinceId, cityId and
 * bankDetailId.
 */
package com.galtavik.hdzb.common.model

data class BodyBindCard(
    val bankId: String,
    val bankCard: String,
    val provinceId: String,
    val cityId: String,
    val bankDetailId: String
)
