/*
 * Adds Gson-mapped hint_types codes to ContentState's text and description spans; the hint list
 * defaults to empty.
 */
package com.ss.android.ugc.aweme.im.service.rips

import com.google.gson.annotations.SerializedName

class IMContentState(
    text: String,
    descriptionSpans: List<ContentState.DescriptionSpan> = emptyList(),
    @SerializedName("hint_types")
    val hintTypes: List<Int> = emptyList()
) : ContentState(text, descriptionSpans)
