/*
 * Immutable holder of an id with page and pageSize Ints; no range is enforced on either number.
 */
package com.galtavik.hdzb.common.model

data class BodyCommon(
    val id: String,
    val page: Int,
    val pageSize: Int
)
