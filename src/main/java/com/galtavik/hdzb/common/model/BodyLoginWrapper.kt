/*
 * Immutable holder pairing a data string with a sign string, compared by value.
 */
package com.galtavik.hdzb.common.model

data class BodyLoginWrapper(
    val data: String,
    val sign: String,
)
