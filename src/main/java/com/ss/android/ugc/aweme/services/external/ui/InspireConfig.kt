/*
 * Serializable config that holds an optional default tab id, null when unset.
 */
package com.ss.android.ugc.aweme.services.external.ui

import java.io.Serializable

data class InspireConfig(
    val defaultTabId: String? = null
) : Serializable{

}
