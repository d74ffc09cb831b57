/*
 * Stand-in for the maker's design kit's text-link helper (makeLink): a part of a text view's text
 * becomes a coloured, tappable link.
 */
@file:JvmName("TextLinkKt")

package com.bytedance.dux.tools

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first occurrence of linkText in the view's text a link in the given colour (no
 * underline) whose tap runs f with the view; a text that does not hold linkText stays as it is.
 * The caller sets a movement method for the taps to arrive.
 */
fun TextView.makeLink(linkText: String, color: Int, f: (View) -> Unit) {
    val content = text?.toString() ?: return
    val start = content.indexOf(linkText)
    if (linkText.isEmpty() || start < 0) {
        return
    }
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            f(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
