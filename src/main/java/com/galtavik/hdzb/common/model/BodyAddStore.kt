/*
 * Immutable store record of seven required string fields, compared by value.
 */
package com.galtavik.hdzb.common.model

data class BodyAddStore(
    val name: String,
    val phone: String,
    val businessHours: String,
    val area: String,
    val address: String,
    val typeCode: String,
    val id: String,
)
