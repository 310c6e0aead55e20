/*
 * Immutable query holder pairing three string filters with integer page and pageSize values.
 */
package com.galtavik.hdzb.common.model

data class BodyAddressBook(
    val rankType: String,
    val realNameStatus: String,
    val condition: String,
    val page: Int,
    val pageSize: Int,
)
