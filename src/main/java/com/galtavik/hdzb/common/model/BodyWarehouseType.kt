/*
 * Immutable value pairing a source warehouse type string with a category string.
 */
package com.galtavik.hdzb.common.model

data class BodyWarehouseType(
    val fromWarehouseType: String,
    val category: String
)
