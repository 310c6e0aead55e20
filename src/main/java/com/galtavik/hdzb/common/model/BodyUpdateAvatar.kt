/*
 * Immutable value holder that carries a single avatar string.
 */
package com.galtavik.hdzb.common.model

data class BodyUpdateAvatar(
    val avatar: String
)
