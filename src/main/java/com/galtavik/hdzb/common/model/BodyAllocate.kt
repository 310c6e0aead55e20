/*
 * Holds a mutable merchList; copy() shares that same list instance, so edits appear in both.
 */
package com.galtavik.hdzb.common.model

data class BodyAllocate(
    val toUserId: String,
    val merchList: MutableList<MerchBean>,
    val fromWarehouseType: String,
)
