/*
 * Java-serializable data pair of the mobParams map and an optional cutEnterFrom value.
 */
package com.ss.ugc.aweme.pixelplastic

import java.io.Serializable

data class CutMobParams(
    val mobParams: HashMap<String, Any?>,
    val cutEnterFrom: String?
) : Serializable
