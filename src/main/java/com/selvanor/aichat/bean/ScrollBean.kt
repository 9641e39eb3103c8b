/*
 * Immutable pair of an avatar resource id and comment text.
 */
package com.selvanor.aichat.bean

data class ScrollBean(val avatar: Int, val comment: String)
