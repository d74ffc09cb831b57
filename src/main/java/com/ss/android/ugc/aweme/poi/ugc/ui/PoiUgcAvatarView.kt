/*
 * Holds an avatar image and a decoration image in one frame, with the decoration added second so
 * it draws on top of the avatar. Both urls go through one load helper that tags each request with
 * its own caller id, and each child takes its own click listener.
 */
package com.ss.android.ugc.aweme.poi.ugc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.lifeservices.R

/** A rating author's avatar (R.id.esp) with its decoration (R.id.esq) drawn around it. */
class PoiUgcAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val avatar = SmartAvatarImageView(context).also {
        it.id = R.id.esp
        addView(it)
    }

    private val decoration = SmartImageView(context).also {
        it.id = R.id.esq
        addView(it)
    }

    fun setAvatarUrl(url: UrlModel?) {
        // A null url clears the old image here because load returns early on null, which would
        // otherwise leave the previous author's avatar showing.
        if (url == null) avatar.setImageDrawable(null)
        load(url, avatar, "poi_ugc_avatar")
    }

    fun setAvatarDecorationUrl(url: UrlModel?) {
        // A null url hides the decoration instead of clearing it, so the previous image stays set
        // but unseen.
        decoration.visibility = if (url == null) View.GONE else View.VISIBLE
        load(url, decoration, "poi_ugc_avatar_decoration")
    }

    /** The child of [id] (the avatar or its decoration). */
    fun findChildView(id: Int): View = findViewById<View>(id)!!

    fun setAvatarClickListener(listener: OnClickListener?) {
        avatar.setOnClickListener(listener)
    }

    fun setAvatarDecorationClickListener(listener: OnClickListener?) {
        decoration.setOnClickListener(listener)
    }

    private fun load(url: UrlModel?, into: SmartImageView, callerId: String) {
        url ?: return
        val builder = Lighten.load(UrlModelConverter.convert(url))
        builder.with(context)
        builder.callerId(callerId)
        builder.into(into)
        builder.display()
    }
}
