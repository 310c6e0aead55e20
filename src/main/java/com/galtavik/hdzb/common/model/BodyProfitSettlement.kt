/*
 * Holds money, verificationCode, bankCard and alliedBankNo as four required strings; money is kept
 * as text rather than a number.
 */
package com.galtavik.hdzb.common.model

data class BodyProfitSettlement(
    val money: String,
    val verificationCode: String,
    val bankCard: String,
    val alliedBankNo: String
)
