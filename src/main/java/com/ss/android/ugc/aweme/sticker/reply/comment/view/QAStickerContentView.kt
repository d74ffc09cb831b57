/*
 * Builds the reply sticker card for a question or comment. The constructor inflates the layout
 * into this view, and the lazily resolved children are filled by setters: top title, message text,
 * emoji, the overlapping avatar row with its label, and the bottom action area. The style field
 * picks the variant and is read each time the text and visibility getters run, so it must be set
 * before them. Most setters hide their view when given null or empty input.
 */
package com.ss.android.ugc.aweme.sticker.reply.comment.view

import app.model.ViewUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.bytedance.dux.tools.isVisibile
import com.bytedance.dux.tools.setEnable
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setBottomMargin
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.tools.utils.UIUtils

import kotlin.math.roundToInt

class QAStickerContentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * The lookups are lazy so they run only after init has inflated the layout into this view; the
     * first access caches the found view.
     */
    val container by lazy { findViewById<ViewGroup>(R.id.sticker_qa_content_container) }
    private val contentLayout by lazy { findViewById<ViewGroup>(R.id.sticker_qa_content_layout) }
    private val topTextView by lazy { findViewById<DmtTextView>(R.id.sticker_qa_content_top_text) }
    val msgTextView by lazy { findViewById<DmtTextView>(R.id.sticker_qa_content_msg_text) }
    private val msgEmojiViewTextView by lazy {
        findViewById<DmtTextView>(R.id.sticker_qa_content_msg_emoji_text)
    }
    private val msgEmojiView by lazy { findViewById<SimpleDraweeView>(R.id.sticker_qa_content_msg_emoji) }

    private val avatarListLayout by lazy { findViewById<LinearLayout>(R.id.sticker_qa_content_avatar_list_layout) }
    private val avatarListView by lazy { findViewById<AvatarListOverlapView>(R.id.sticker_qa_content_avatar_list) }
    private val avatarRightTextView by lazy { findViewById<DmtTextView>(R.id.sticker_qa_content_avatar_list_text) }

    val divider by lazy { findViewById<View>(R.id.sticker_qa_content_divider) }
    val bottomActionLayout by lazy { findViewById<LinearLayout>(R.id.sticker_qa_content_bottom_layout) }
    private val bottomIconLeft by lazy { findViewById<ImageView>(R.id.sticker_qa_content_bottom_icon) }
    private val bottomTextRight by lazy { findViewById<DmtTextView>(R.id.sticker_qa_content_bottom_text) }

    lateinit var root: View

    /**
     * Styles 0 and 1 select the question texts and any other value selects the comment texts.
     * Styles 0 and 2 report the avatar list as visible.
     */
    var style = 0

    init {
        root = ViewUtils.inflate(R.layout.sticker_qa_layout_content, LayoutInflater.from(context), this, true)
    }

    val textWhenDeleted: String
        get() = when (style) {
            0, 1 -> "此提问已被删除"
            else -> "此评论已被删除"
        }

    fun getTopTextByStyle(id: String?): String {
        throw RuntimeException("UNUSED CODE")
    }

    fun getBottomColor(context: Context): Int {
        throw RuntimeException("UNUSED CODE")
    }

    fun getBottomIcon(context: Context): Drawable? {
        throw RuntimeException("UNUSED CODE")
    }

    val avatarListVisibility: Boolean
        get() = when (style) {
            0, 2 -> true
            else -> false
        }

    fun updateAvatarListVisibility(visible: Boolean) {
        avatarListLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The disabled state dims the bottom area to half opacity as well as switching it off through
     * setEnable.
     */
    fun setBottomLayoutState(enable: Boolean) {
        if (enable) {
            bottomActionLayout.alpha = 1f
        } else {
            bottomActionLayout.alpha = 0.5f
        }
        bottomActionLayout.setEnable(enable)
    }

    fun getBottomText(ctx: Context): String {
        return when (style) {
            0, 1 -> ctx.getString(R.string.qa_reply_sticker_succeeded_tooltip)
            else -> ctx.getString(R.string.comment_reply_sticker_succeeded_tooltip)
        }
    }

    fun setAvatarRightText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            avatarRightTextView.visibility = View.GONE
        } else {
            // Visibility is set only when the view is not already visible; the text is updated
            // either way.
            if (!avatarRightTextView.isVisibile()) {
                avatarRightTextView.visibility = View.VISIBLE
            }
            avatarRightTextView.text = text
        }
    }

    fun setCommentMsg(text: String?) {
        if (TextUtils.isEmpty(text)) {
            msgTextView.visibility = View.GONE
        } else {
            msgTextView.visibility = View.VISIBLE
            msgTextView.text = text
            // The emoji check runs only when both the AV service proxy and its uiService are
            // present.
            AVServiceProxyImpl.getFoundationAVServiceProxy()?.uiService?.checkEmoji(msgTextView)
        }
    }

    /**
     * Returns an empty string for zero or negative counts and the plain number below 10,000. Below
     * 1,000,000 it gives one decimal in units of 10,000: 12,345 -> 1.2345 -> "+1.2 万". Above that
     * it gives whole units capped at 999: 5,000,000 -> "+500 万", and 12,000,000 -> 1200 -> "+999
     * 万".
     */
    fun formatCount(count: Long): String {
        if (count <= 0) return ""
        if (count < 10000) return "+$count"
        if (count in 10_000 until 1_000_000) {
            return "+${String.format("%.1f", count / 1000.0 / 10.0)} 万"
        }
        return "+${(count / 10000).coerceAtMost(999)} 万"
    }

    /**
     * Clears the row and rebuilds one CrescentImageView per avatar. A null or empty list hides the
     * row.
     */
    fun setAvatarImages(avatars: List<ImageModel>?) {
        val realAvatars = avatars ?: emptyList()
        if (realAvatars.isEmpty()) {
            avatarListView.visibility = View.GONE
        } else {
            avatarListView.visibility = View.VISIBLE
            ViewUtils.removeAllViews(avatarListView)
            // The list is reversed so its last avatar gets index 0 and sits flush right. Each
            // later index moves 19dp further left while each view is 31dp wide, so neighbours
            // overlap by 12dp; for [A, B, C]: C at 0dp, B at 19dp, A at 38dp. Indexes at or beyond
            // maxAvatarCount are skipped.
            realAvatars.reversed().forEachIndexed { index, avatar ->
                if (index < avatarListView.maxAvatarCount) {
                    val item = CrescentImageView(avatarListView.context, null)

                    // The leftmost avatar (first in the original list) has no neighbour to its
                    // left, so no crescent is cut. This applies only when that avatar falls within
                    // maxAvatarCount.
                    if (index == realAvatars.size - 1) {
                        item.setCrescentEnable(false)
                    }

                    val hierarchy = item.hierarchy
                    val roundingParams = item.hierarchy.roundingParams ?: RoundingParams()
                    // A 3.5dp border in colour 0, together with the matching padding, leaves a
                    // transparent ring around each image.
                    roundingParams.setBorder(0, UIUtils.dip2Px(item.context, 3.5f))
                    hierarchy.roundingParams = roundingParams
                    val border = UIUtils.dip2Px(item.context, 3.5f).toInt()
                    item.setPadding(border, border, border, border)

                    // Avatars from a local drawable resource are always drawn as full circles,
                    // without the crescent.
                    if (avatar.drawableResId != null) {
                        FrescoHelper.bindDrawableResource(item, avatar.drawableResId!!)
                        item.setCrescentEnable(false)
                    } else {
                        FrescoHelper.bindImage(item, avatar.urlModel)
                    }

                    val lp = LayoutParams(
                        UIUtils.dip2Px(item.context, 31f).toInt(),
                        UIUtils.dip2Px(item.context, 31f).toInt()
                    )
                    // Avatars are anchored to the right edge, so marginEnd sets each one's offset
                    // from that edge.
                    lp.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    lp.marginEnd = index * UIUtils.dip2Px(item.context, 19f).toInt()

                    avatarListView.addView(item, lp)
                }
            }
        }
    }

    /**
     * Shows the title in full when it fits within 150dp. Otherwise it keeps the last 4 characters
     * after "... " and drops characters from the end of the remaining prefix until prefix plus
     * suffix fit. For example, a too-wide "abcdefghij" splits into "abcdef" and "... ghij" and may
     * end as "abc... ghij".
     */
    @SuppressLint("SetTextI18n")
    fun setTopText(text: String?) {
        if (text.isNullOrBlank()) {
            topTextView.visibility = View.GONE
            return
        }
        topTextView.visibility = View.VISIBLE
        val textWidth = topTextView.paint.measureText(text)
        // 150dp converted to pixels and rounded to a whole pixel.
        val maxWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            150f,
            ViewUtils.getSystemResources().displayMetrics
        ).roundToInt().toFloat()

        if (maxWidth >= textWidth) {
            topTextView.text = text
            return
        }
        val defaultSuffix = "... "
        val suffixLength = 4

        val prefix = text.substring(0, text.length - suffixLength)
        val suffix = defaultSuffix + text.substring(text.length - suffixLength, text.length)

        var preTextWidth = topTextView.paint.measureText(prefix)
        // The suffix width is measured once because only the prefix shrinks in the loop.
        val suffixWidth = topTextView.paint.measureText(suffix)

        var preText = prefix

        // The loop stops once the suffix fits in the space left or only one prefix character
        // remains. In the latter case the result can still be wider than maxWidth.
        while (maxWidth - preTextWidth < suffixWidth && preText.length - 1 > 0) {
            preText = preText.substring(0, preText.length - 1)
            preTextWidth = topTextView.paint.measureText(preText)
        }

        val finalText = "$preText$suffix"
        topTextView.text = finalText
    }

    fun setupBottomArea(text: String?, icon: Drawable?, color: Int) {
        throw RuntimeException("UNUSED CODE")
    }

    /**
     * Handles three cases. With no URL, both emoji views are hidden and the message gets a 10dp
     * bottom margin. A sticker emoji shows only a text label, with no margin under the message.
     * Otherwise the first URL is loaded into the image view and the message keeps a 10dp margin.
     */
    @Suppress("DEPRECATION")
    fun setCommentEmoji(
        urlModel: UrlModel?,
        autoPlayAnimation: Boolean,
        isStickEmoji: Boolean
    ) {
        if (urlModel == null || urlModel.urlList.isNullOrEmpty()) {
            msgTextView.setBottomMargin(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                ViewUtils.getSystemResources().displayMetrics
            ).roundToInt())
            msgEmojiViewTextView.visibility = View.GONE
            msgEmojiView.visibility = View.GONE
            return
        }
        if (isStickEmoji) {
            msgTextView.setBottomMargin(0)
            msgEmojiViewTextView.text = resources.getString(R.string.text_sticker_has_sticker_emoji)
            msgEmojiViewTextView.visibility = View.VISIBLE
            msgEmojiView.visibility = View.GONE
        } else {
            msgTextView.setBottomMargin(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                ViewUtils.getSystemResources().displayMetrics
            ).roundToInt())
            msgEmojiViewTextView.visibility = View.GONE
            msgEmojiView.visibility = View.VISIBLE

            // The early return has already excluded an empty list, so the first entry always
            // exists here.
            val uri: Uri? = urlModel.urlList.let { list ->
                if (list.isNullOrEmpty()) null
                else Uri.parse(list[0])
            }

            // Decodes only the first frame, as a static ARGB_8888 bitmap.
            val imageDecodeOptions = ImageDecodeOptionsBuilder()
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setPreDecodeFrameCount(1)
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .build()

            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setImageDecodeOptions(imageDecodeOptions)
                .build()

            // Passing the current controller lets Fresco reuse it rather than build a fresh one on
            // every call.
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(msgEmojiView.controller)
                .setAutoPlayAnimations(autoPlayAnimation)
                .setFirstAvailableImageRequests(arrayOf(request))
                .build()
            msgEmojiView.controller = controller

            val layoutParams = msgEmojiView.layoutParams

            // The image sits directly under a visible message; when the message is hidden, the
            // image gets a 10dp top gap instead.
            if (msgTextView.visibility == View.VISIBLE) {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams?.topMargin = 0
                }
            } else {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams?.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        ViewUtils.getSystemResources().displayMetrics
                    ).roundToInt()
                }
            }
        }
    }
}
