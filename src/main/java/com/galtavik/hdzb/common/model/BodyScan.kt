/*
 * Wraps a single non-null deviceInfoUrl string as an immutable value object.
 */
package com.galtavik.hdzb.common.model

data class BodyScan(
    val deviceInfoUrl: String
)
