/*
 * Holds a page, which may be null, with header and extra-info maps that default to empty. Each
 * getter returns its value as given.
 */
package com.bytedance.ies.ugc.aweme.dito.api

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage

class DitoApiResponse(
    private val ditoPage: DitoPage?,
    private val header: Map<String, String> = mutableMapOf(),
    private val extraInfo: Map<String, Any> = mutableMapOf()
) {

    fun getDitoPage(): DitoPage? {
        return ditoPage
    }

    fun getExtraInfo(): Map<String, Any> {
        return extraInfo;
    }

    fun getHeader(): Map<String, String> {
        return header;
    }

}
