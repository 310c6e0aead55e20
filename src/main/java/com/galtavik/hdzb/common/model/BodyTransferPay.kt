/*
 * Immutable value holder for an id, a payment picture string and a card number.
 */
package com.galtavik.hdzb.common.model

data class BodyTransferPay(
    val id: String,
    val bankCardPayPic: String,
    val paymentCardNo: String,
)
