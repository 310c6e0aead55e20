/*
 * Wraps a single list of priceId strings; nothing here checks its size, so an empty list is
 * accepted.
 */
package com.galtavik.hdzb.common.model

data class BodyCartDel(
    val priceIdList: List<String>
)
