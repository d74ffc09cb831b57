/*
 * A FrameLayout banner for the story check-in card in the story tab. Its config is fixed at
 * construction. It comes from StoryCheckInObdHelper's cached config, or from default settings when
 * that cache is null. init inflates the layout, wires the close and done clicks, fills texts,
 * colors and icon, and applies large-font scaling. A sticky PublishStatus subscriber switches the
 * button to the view text when a publish matches the config's activityId. The done button opens
 * the view or the publish schema, depending on whether check-in is done.
 */
package com.ss.android.ugc.aweme.familiar.obd.storycheckin.banner

import X.BannerLogger
import X.BannerDefaultsHolder
import X.ViewUtils2
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.expandTouchArea
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene
import com.ss.android.ugc.aweme.familiar.obd.storycheckin.StoryCheckInObdHelper
import com.ss.android.ugc.aweme.familiar.obd.storycheckin.bean.StoryCheckInBannerConfig
import com.ss.android.ugc.aweme.familiar.service.BrandService
import com.ss.android.ugc.aweme.interaction.api.service.InteractionService
import com.ss.android.ugc.aweme.interaction.api.service.LargeFontRule
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus
import com.ss.android.ugc.aweme.social.camera.service.SocialCameraRuntimeService
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.android.ugc.aweme.utils.onDebounceClick
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe

class StoryCheckInStoryTabBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ByteXGenericLifecycleObserver {

    /**
     * Resolved lazily on first read and cached, so they must not be read before inflate in init; a
     * missing id gives null, and every use is null-safe.
     */
    private val tvTitle: DuxTextView? by lazy { findViewById(R.id.tv_title) }
    private val tvSubtitle: DuxTextView? by lazy { findViewById(R.id.tv_subtitle) }
    private val ivClose: View? by lazy { findViewById(R.id.iv_close) }
    private val btnDone: DuxTextView? by lazy { findViewById(R.id.btn_publish) }
    private val ivIcon: SmartImageView? by lazy { findViewById(R.id.iv_icon) }

    private val scene: SocialObdScene = SocialObdScene.StoryCheckInStoryTabCard
    /**
     * Assigned once in init before any view work; every text, color, schema and activityId check
     * reads it.
     */
    private val config: StoryCheckInBannerConfig

    init {
        // With no cached config, a fallback is built from BannerDefaultsHolder, with its title
        // passed through BrandService.getString.
        this.config = StoryCheckInObdHelper.cachedConfig ?: run {
            // Fallback banner built from the default settings
            val defaults = BannerDefaultsHolder.defaults
            StoryCheckInBannerConfig(
                BrandService.getString(defaults.title), null, defaults.subtitle, null, null,
                "\u53bb\u53d1\u8868", "\u53bb\u770b\u770b"
            )
        }
        // Must come before any lazy view lookup, because a lookup made earlier would cache null
        // for good.
        inflate(context, R.layout.banner_story_checkin_story_tab, this)
        // Grows the close button's tap area by 36dp converted to pixels; at density 3.0 that is
        // 108 px.
        ivClose?.expandTouchArea(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, ViewUtils2.getResources().displayMetrics).roundToInt()
        )
        ivClose?.onDebounceClick { handleCloseClick() }
        btnDone?.onDebounceClick { handleDoneClick() }
        tvTitle?.text = config.title
        tvTitle?.applyTextColor(R.color.TextPrimary, config.titleColor)
        tvSubtitle?.text = config.subtitle
        tvSubtitle?.applyTextColor(R.color.Link2, config.subtitleColor)
        // Passing false means the text depends only on isCheckInDone until a matching publish
        // event arrives.
        refreshButtonText(false)
        // The icon loads only for a non-blank URL; otherwise ivIcon keeps what the layout gives
        // it.
        if (!config.iconUrl.isNullOrBlank()) {
            Lighten.load(config.iconUrl)
                .autoPlayAnimations(true)
                .placeholder(2131241814)
                .actualImageScaleType(ScaleType.CENTER_CROP)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .into(ivIcon)
                .callerId("StoryCheckInStoryTabBanner")
                .display()
        }
        // The icon scales from a 28x28 dp base and the texts from base sizes 14, 12 and 14, each
        // capped by LargeFontRule.MAX_115.
        InteractionService.largeFontService().run {
            tryScaleViewInDp(findViewById<View>(R.id.iv_icon), 28, 28, LargeFontRule.MAX_115)
            tryScaleText(tvTitle, 14, LargeFontRule.MAX_115)
            tryScaleText(tvSubtitle, 12, LargeFontRule.MAX_115)
            tryScaleText(btnDone, 14, LargeFontRule.MAX_115)
        }

    }

    /**
     * Sticky, so the latest PublishStatus posted before registration is still delivered when the
     * banner registers.
     */
    @Subscribe(sticky = true)
    fun onPublishEvent(status: PublishStatus) {
        // Only status type 10 with publishInfo present is handled; every other status is ignored.
        if (status.type == 10 && status.publishInfo != null) {
            val activityId = SocialCameraRuntimeService.publishService()
                ?.getPublishActivityVideoType(status.args)
            BannerLogger.log("TabBanner - onPublishEvent: activityId = $activityId")
            // When the publish service is missing, activityId is null, and it matches only a
            // config whose activityId is also null.
            if (config.activityId == activityId) {
                refreshButtonText(true)
            }
        }
    }

    private fun handleCloseClick() {
        visibility = View.GONE
    }

    private fun handleDoneClick() {
        // Done check-in routes to viewSchema, otherwise to publishSchema; a null or empty schema
        // opens nothing.
        val isDone = StoryCheckInObdHelper.isCheckInDone(config.activityId)
        openRoute(if (isDone) config.viewSchema else config.publishSchema)
    }

    /**
     * Returns true only when the route opened without throwing; any exception from building or
     * opening the route is swallowed and reported as false.
     */
    fun openRoute(scheme: String?): Boolean {
        if (scheme.isNotNullOrEmpty()) {
            return runCatching {
                SmartRouter.buildRoute(context, scheme!!).open()
                true
            }.getOrElse { false }
        }
        return false
    }

    /**
     * Publish text shows only while check-in is not done and isPublished is false; either
     * condition switches it to viewText. For example, isCheckInDone false and isPublished true
     * gives viewText.
     */
    fun refreshButtonText(isPublished: Boolean) {
        btnDone?.text =
            if (!StoryCheckInObdHelper.isCheckInDone(config.activityId) && !isPublished) config.publishText
            else config.viewText
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    companion object {
        // Uses the color resource named by colorName when it exists, else the default color
        @JvmStatic
        fun DuxTextView.applyTextColor(defaultColorRes: Int, colorName: String?) {
            var colorRes = 0
            if (!colorName.isNullOrBlank()) {
                // Resolved by name at runtime in the app's own package, so a colorName from config
                // must match a color resource name.
                colorRes = ViewUtils2.getIdentifier(context.resources, colorName, "color", context.packageName)
            }
            setTextColor(ViewUtils2.getColor(if (colorRes != 0) colorRes else defaultColorRes, context))
        }
    }
}
