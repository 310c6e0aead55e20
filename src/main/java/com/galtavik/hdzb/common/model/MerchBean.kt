/*
 * Holds a price id, with a quantity and a device number list that are both optional.
 */
package com.galtavik.hdzb.common.model

data class MerchBean(
    val priceId: String,
    val quantity: String?,
    val deviceNumList: List<String>?
)
