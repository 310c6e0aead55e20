/*
 * Holds an addressId plus merchandiseInfo, both plain Strings whose format is not checked here.
 */
package com.galtavik.hdzb.common.model

data class BodyCommitOrder(
    val addressId: String,
    val merchandiseInfo: String
)
