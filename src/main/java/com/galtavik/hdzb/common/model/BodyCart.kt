/*
 * Immutable holder pairing merchId and priceId with merchQuantity, which is kept as a String
 * rather than a number.
 */
package com.galtavik.hdzb.common.model

data class BodyCart(
    val merchId:String,
    val priceId:String,
    val merchQuantity:String
)
