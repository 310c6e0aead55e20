/*
 * Immutable value holding one accessory identifier; equality compares only that identifier.
 */
package com.galtavik.hdzb.common.model

data class BodyAccessory(val accId:String)
