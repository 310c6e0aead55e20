/*
 * Holds one operationType that defaults to "01", so callers may construct it with no arguments.
 */
package com.galtavik.hdzb.common.model

data class BodyCheckVersion(
    val operationType: String = "01"
)
