/*
 * Wraps one keywords string, and two instances are equal when their keywords match.
 */
package com.galtavik.hdzb.common.model

data class BodySearchQuestion(
    val keywords: String
)
