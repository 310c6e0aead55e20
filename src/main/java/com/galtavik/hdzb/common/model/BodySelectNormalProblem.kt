/*
 * Wraps a single id string, and equality and hashing follow that value.
 */
package com.galtavik.hdzb.common.model

data class BodySelectNormalProblem(
    val id: String
)
