/*
 * Card number plus bankId, which defaults to an empty string when omitted.
 */
package com.galtavik.hdzb.common.model

data class BodyBankCardInfo(val cardNo:String,val bankId:String="")
