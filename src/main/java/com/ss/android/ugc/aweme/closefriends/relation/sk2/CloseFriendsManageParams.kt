/*
 * Serializable data class of entry-source strings, an optional success callback and optional
 * button text, each defaulting to empty or null.
 */
package com.ss.android.ugc.aweme.closefriends.relation.sk2

import java.io.Serializable

import kotlin.Unit

data class CloseFriendsManageParams(
    val scene: String = "",
    val enterFrom: String = "",
    val enterMethod: String = "",
    val cameraPreviousPage: String = "",
    val successCallback: (() -> Unit)? = null,
    val publishBtnText: String? = null,
    val momentPreviousPage: String? = null,
) : Serializable
