package com.ss.android.ugc.aweme.miniapp.anchor

import android.net.Uri
import android.text.TextUtils
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.ugc.aweme.commerce.Anchor
import com.ss.ugc.aweme.commerce.CommerceModel

/** Game (mini game) anchors that a schema hands to the creation tools. */
object GameAnchorUtils {

    /**
     * The commerce model of a schema that carries a game anchor (query parameters anchor_content
     * and anchor_title), marked as added from outside; null when the schema has no anchor content.
     */
    @JvmStatic
    fun getCommerceModelFromSchema(url: String?): CommerceModel? {
        if (TextUtils.isEmpty(url)) return null
        val uri = Uri.parse(url)
        if (uri.isOpaque) return null
        val content = uri.getQueryParameter("anchor_content")
        if (TextUtils.isEmpty(content)) return null
        val anchor = Anchor()
        anchor.type = AnchorBusinessType.MICRO_APP.TYPE
        anchor.content = content
        anchor.title = uri.getQueryParameter("anchor_title")
        anchor.from = "outer_add"
        val model = CommerceModel()
        model.anchor = anchor
        return model
    }
}
