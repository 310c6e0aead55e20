/*
 * Immutable value holder that wraps a list of MerchBean entries.
 */
package com.galtavik.hdzb.common.model

data class BodyUse(
    val merchList: List<MerchBean>
)
