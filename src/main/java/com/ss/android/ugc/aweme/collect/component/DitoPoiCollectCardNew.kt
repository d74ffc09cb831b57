/*
 * Binds a collected point-of-interest card: on each data bind it inflates one of two layouts once,
 * sizes text for the current font scale, and fills name, address, reviews, tags, a schedule
 * product row and price from the model's cardData. Clicks on the cover or anywhere on the card go
 * through openPoiDetail, which routes to a detail page with a filled PoiBundle and then reports a
 * click event built the same way as sendCollectEvent. When the card finishes showing and is
 * flagged as highlighted, onCompleteShow fades in a highlight once per POI, and clearHighlight
 * cancels the animators and removes the overlay. isProfileExploreStyle, set in onBindData, steers
 * layout choice, sizing, margins and highlight style for everything after it.
 */
package com.ss.android.ugc.aweme.collect.component

import X.CollectBundleHelper
import X.CollectCardModel
import X.CollectEventHelper
import X.CollectEventParams
import X.CollectSessionParamsHelper
import X.DrawableFadeEndListener
import X.DrawableFadeInListener
import X.LargeFontUtils
import X.LayoutFadeEndListener
import X.LayoutFadeInListener
import X.PostLayoutAction
import X.PriceFormatter
import X.TabNameProvider
import X.ViewPostHelper
import X.ViewUtils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.dux.largefont.limitLayout
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.dux.tools.removeFromParent
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.nodeTag
import com.bytedance.ies.ugc.aweme.dito.utils.getDp
import com.bytedance.ies.ugc.aweme.poi.toolkit.btm.addMyShopBTM
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.router.SmartRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.views.RoundedFrameLayout
import com.ss.android.ugc.lifeservices.R

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

class DitoPoiCollectCardNew(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<CollectCardModel>(context, attrs, defStyleAttr) {
    /**
     * Recomputed on every bind from the view model's params map, but the layout inflated for it is
     * fixed by the first bind only.
     */
    private var isProfileExploreStyle = false
    /**
     * Guards inflation so repeated binds reuse the same child views instead of inflating a second
     * copy into this view.
     */
    private var isInflated = false
    /**
     * Corner radius captured from the setRadius overrides and reused for the highlight border
     * overlay so its corners match the card.
     */
    private var radius = 0
    /**
     * Both animators are rebuilt on each highlight and cancelled together by clearHighlight;
     * hideAnimator is prepared alongside showAnimator but is not started in this class.
     */
    private var showAnimator: AnimatorSet? = null
    var hideAnimator: AnimatorSet? = null
    /**
     * Holds the border overlay weakly so clearHighlight can detach it if it still exists without
     * this view keeping it alive.
     */
    private var highlightRef: WeakReference<View>? = null
    /**
     * Records which POI ids, or node tags when the id is null, have already been highlighted by
     * this view instance, so each is flashed at most once.
     */
    private val showedTags: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Tab name is resolved once, on first access through getTabName, and cached for every later
     * event and bundle.
     */
    private val tabNameLazy = lazy(TabNameProvider(this))

    constructor(context: Context) : this(context, null, 0)

    override fun onBindData() {
        super.onBindData()
        // Only the exact string "1" turns the style on; a missing key or any other value selects
        // the default style.
        this.isProfileExploreStyle = ditoViewModel.getParamsMap()["is_profile_explore_style"] == "1"
        // The style flag read just above picks the layout here, so a later bind with a different
        // flag still uses the layout inflated first.
        if (!isInflated) {
            LayoutInflater.from(context).inflate(
                if (isProfileExploreStyle) {
                    2131562679
                } else {
                    2131562680
                },
                this
            )
            isInflated = true
        }
        // When the model or its cardData is null nothing below runs, so no views are filled and no
        // click listeners are bound on this bind.
        val cardData = model?.cardData
        if (cardData != null) {
            // Capped sizing applies to the default style always and to the explore style only when
            // large font is enabled; otherwise the else branch sets plain fixed sizes.
            if (!isProfileExploreStyle || LargeFontUtils.isLargeFontEnabled()) {
                findViewById<View>(R.id.gz8)?.limitLayout(86, 86)
                findViewById<View>(R.id.lc8)?.limitLayout(86, 86)
                findViewById<TextView>(R.id.gz9)?.limitTextSize(11f)
                findViewById<TextView>(R.id.g3z)?.limitTextSize(16f)
                findViewById<TextView>(R.id.g37)?.limitTextSize(10f)
                findViewById<TextView>(R.id.bhi)?.limitTextSize(12f)
                findViewById<TextView>(R.id.ana)?.limitTextSize(12f)
                findViewById<TextView>(R.id.anb)?.limitTextSize(12f)
                findViewById<TextView>(R.id.bbs)?.limitTextSize(12f)
                // Tag row height follows the font scale, capped at 1.15x
                findViewById<View>(R.id.hki)?.apply {
                    ViewUtils.applyLayoutParams(this, layoutParams.apply {
                        height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18 * ViewUtils.getAppResources().configuration.fontScale.coerceAtMost(1.15f),
                            ViewUtils.getAppResources().displayMetrics
                        ).roundToInt()
                    })
                }
                // Same capped formula as the tag row height, applied here to this view's width
                // instead.
                findViewById<View>(R.id.hko)?.apply {
                    ViewUtils.applyLayoutParams(this, layoutParams.apply {
                        width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18 * ViewUtils.getAppResources().configuration.fontScale.coerceAtMost(1.15f),
                            ViewUtils.getAppResources().displayMetrics
                        ).roundToInt()
                    })
                }
                findViewById<TextView>(R.id.lez)?.limitTextSize(12f)
                findViewById<TextView>(R.id.k_c)?.limitTextSize(12f)
                findViewById<TextView>(R.id.kxn)?.limitTextSize(12f)
                findViewById<View>(R.id.i4j)?.limitLayout(16, 16)
                findViewById<TextView>(R.id.i4n)?.limitTextSize(12f)
                findViewById<TextView>(R.id.i4h)?.limitTextSize(12f)
                findViewById<View>(R.id.gro)?.limitLayout(14, 14)
                findViewById<TextView>(R.id.grn)?.limitTextSize(11f)
                findViewById<TextView>(R.id.grq)?.limitTextSize(11f)
                findViewById<TextView>(R.id.jn_)?.limitTextSize(12f)
            } else {
                // Explore style without large font: fixed sp sizes only, so the image views keep
                // their layout sizes and the tag row keeps its XML dimensions.
                findViewById<TextView>(R.id.gz9)?.textSize = 11f
                findViewById<TextView>(R.id.g3z)?.textSize = 16f
                findViewById<TextView>(R.id.g37)?.textSize = 10f
                findViewById<TextView>(R.id.bhi)?.textSize = 12f
                findViewById<TextView>(R.id.ana)?.textSize = 12f
                findViewById<TextView>(R.id.anb)?.textSize = 12f
                findViewById<TextView>(R.id.bbs)?.textSize = 12f
                findViewById<TextView>(R.id.lez)?.textSize = 12f
                findViewById<TextView>(R.id.k_c)?.textSize = 12f
                findViewById<TextView>(R.id.kxn)?.textSize = 12f
                findViewById<TextView>(R.id.i4n)?.textSize = 12f
                findViewById<TextView>(R.id.i4h)?.textSize = 12f
                findViewById<TextView>(R.id.grn)?.textSize = 11f
                findViewById<TextView>(R.id.grq)?.textSize = 11f
                findViewById<TextView>(R.id.jn_)?.textSize = 12f
            }

            // Colours for the schedule product title and price follow night mode and are reapplied
            // on every bind, so a mode change takes effect on the next bind.
            if (TiktokSkinHelper.isNightMode()) {
                findViewById<TextView>(R.id.i4h)!!.setTextColor(ViewUtils.parseColor("#80FFFFFF"))
                findViewById<TextView>(R.id.i4n)!!.setTextColor(ViewUtils.parseColor("#80FFFFFF"))
            } else {
                findViewById<TextView>(R.id.i4h)!!.setTextColor(ViewUtils.parseColor("#CC161823"))
                findViewById<TextView>(R.id.i4n)!!.setTextColor(ViewUtils.parseColor("#CC161823"))
            }

            // Inside this block unqualified names such as name, address and reviewCount resolve to
            // poiInfo; the whole block is skipped when poiInfo is null.
            cardData.poiInfo?.apply {
                val viewModel = model?.cardData
                if (viewModel != null) {
                    // The video cover wins when present; otherwise the POI's own cover image is
                    // used, and if both are null the image view keeps whatever it last showed.
                    val cover = viewModel.aweme?.video?.cover
                    if (cover == null) {
                        viewModel.poiInfo?.coverImage?.let {
                            FrescoHelper.bindImage(findViewById<SimpleDraweeView>(R.id.lc8)!!, it)
                        }
                    } else {
                        FrescoHelper.bindImage(findViewById<SimpleDraweeView>(R.id.lc8)!!, cover)
                    }
                }

                if (name.isNotNullOrEmpty()) {
                    findViewById<View>(R.id.g3z)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.g3z)!!.text = name
                } else {
                    findViewById<View>(R.id.g3z)!!.visibility = View.GONE
                }

                if (address.isNotNullOrEmpty()) {
                    findViewById<View>(R.id.bhi)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bhi)!!.text = address
                } else {
                    findViewById<View>(R.id.bhi)!!.visibility = View.GONE
                }

                // reviewCount is truncated with toInt, so a fractional value below 1 hides the
                // row, and the count is inserted into a format resource string.
                if (reviewCount.toInt() > 0) {
                    findViewById<View>(R.id.anb)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.anb)!!.text = String.format(
                        context.resources.getString(2131836980), reviewCount.toInt().toString()
                    )
                } else {
                    findViewById<View>(R.id.anb)!!.visibility = View.GONE
                }

                if (category.isNotNullOrEmpty()) {
                    findViewById<View>(R.id.ana)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.ana)!!.text = category
                } else {
                    findViewById<View>(R.id.ana)!!.visibility = View.GONE
                }

                if (tagline.isNotNullOrEmpty()) {
                    findViewById<View>(R.id.bbs)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bbs)!!.text = tagline
                } else {
                    findViewById<View>(R.id.bbs)!!.visibility = View.GONE
                }

                // The subtitle tag row and the fallback tag are mutually exclusive: a non-empty
                // subtitleTag always hides the fallback, which shows only when it has text.
                if (!TextUtils.isEmpty(subtitleTag)) {
                    findViewById<View>(R.id.hki)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.lez)!!.text = subtitleTag
                    if (TiktokSkinHelper.isNightMode()) {
                        findViewById<TextView>(R.id.lez)!!.setTextColor(ViewUtils.parseColor("#CCF9D7B8"))
                    } else {
                        findViewById<TextView>(R.id.lez)!!.setTextColor(ViewUtils.parseColor("#A66237"))
                    }
                    findViewById<View>(R.id.k_c)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.hki)!!.visibility = View.GONE
                    if (fallbackTag.isNotNullOrEmpty()) {
                        findViewById<View>(R.id.k_c)!!.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.k_c)!!.text = fallbackTag
                    } else {
                        findViewById<View>(R.id.k_c)!!.visibility = View.GONE
                    }
                }

                // The rate is a fraction: 0.873 becomes 87.3, truncates to 87 and displays as
                // "87%" followed by the fixed suffix; zero or negative hides the row.
                if (recommendRate > 0f) {
                    findViewById<View>(R.id.kxn)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.kxn)!!.text = "${recommendRate.times(100).toInt()}%用户推荐"
                } else {
                    findViewById<View>(R.id.kxn)!!.visibility = View.GONE
                }

                // These margins are set on every bind rather than in XML, so both styles end up
                // with the same title offset and 12 dp right margins.
                ViewUtils.applyLayoutParams(
                    findViewById<View>(R.id.g3z)!!,
                    (findViewById<View>(R.id.g3z)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.topMargin = getDp(0)
                    }
                )
                ViewUtils.applyLayoutParams(
                    findViewById<View>(R.id.bbs)!!,
                    (findViewById<View>(R.id.bbs)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        // Uses the tag-on-top spacing; see getTopMargin for how the value depends
                        // on style and font scale.
                        it.topMargin = getTopMargin(hasTagTop = true)
                    }
                )
                ViewUtils.applyLayoutParams(
                    findViewById<View>(R.id.bha)!!,
                    (findViewById<View>(R.id.bha)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.rightMargin = getDp(12)
                    }
                )
                ViewUtils.applyLayoutParams(
                    findViewById<View>(R.id.dy3)!!,
                    (findViewById<View>(R.id.dy3)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.rightMargin = getDp(12)
                    }
                )
                // Deferred until this card has been laid out, since the posted action depends on
                // measured sizes.
                ViewPostHelper.postAfterLayout(
                    this@DitoPoiCollectCardNew,
                    PostLayoutAction(this@DitoPoiCollectCardNew)
                )
            }

            if (cardData.subtitle.isNotNullOrEmpty()) {
                findViewById<View>(R.id.jn_)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.jn_)!!.text = model?.cardData?.subtitle
            } else {
                findViewById<View>(R.id.jn_)!!.visibility = View.GONE
            }

            if (cardData.badgeText.isNotNullOrEmpty()) {
                findViewById<View>(R.id.jj8)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.gs_)?.text = cardData.badgeText
            } else {
                findViewById<View>(R.id.jj8)?.visibility = View.GONE
            }

            // A null scheduleSpu hides the whole product row; a null image URL for the current
            // mode hides only the icon.
            val spu = cardData.scheduleSpu
            if (spu != null) {
                findViewById<View>(R.id.i4g)!!.visibility = View.VISIBLE
                val url = if (TiktokSkinHelper.isNightMode()) spu.nightImage else spu.dayImage
                if (url == null) {
                    findViewById<View>(R.id.i4j)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.i4j)!!.visibility = View.VISIBLE
                    FrescoHelper.bindImage(findViewById<SimpleDraweeView>(R.id.i4j)!!, url)
                }
                findViewById<TextView>(R.id.i4h)!!.text = spu.spuTitle
                spu.spuPrice?.also {
                    if (it > 0L) {
                        findViewById<View>(R.id.i4n)!!.visibility = View.VISIBLE
                        // The price is in hundredths: 1200 shows "12", 1250 is formatted from 12.5
                        // with one decimal, 1234 from 12.34 with two; the result fills a format
                        // resource string.
                        val priceText = if (it % 100 == 0L) {
                            (it / 100).toString()
                        } else if (it % 10 == 0L) {
                            PriceFormatter.formatPrice(it / 100f, 1)
                        } else {
                            PriceFormatter.formatPrice(it / 100f, 2)
                        }
                        findViewById<TextView>(R.id.i4n)!!.text = String.format(
                            context.resources.getString(2131837050), priceText
                        )
                    } else {
                        findViewById<View>(R.id.i4n)!!.visibility = View.GONE
                    }
                } ?: run {
                    // A null price hides the entire product row, even though it was made visible a
                    // few lines earlier on this bind.
                    findViewById<View>(R.id.i4g)!!.visibility = View.GONE
                }
            } else {
                findViewById<View>(R.id.i4g)?.visibility = View.GONE
            }

            // Card type 4 also changes the cover click area to "video" and the enter method to
            // "click_like_video_label".
            if (cardData.cardType == 4) {
                findViewById<View>(R.id.kxl)?.visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.kxl)?.visibility = View.GONE
            }

            // Only the first tag of type 2 is used, and only its first text; a missing tag or an
            // empty text list logs and hides the label.
            val tagColor = cardData.tags?.firstOrNull { tag -> tag.tagType == 2 }
            if (tagColor != null) {
                val tagColorGroups = tagColor.texts
                if (tagColorGroups != null && tagColorGroups.size > 0) {
                    findViewById<TextView>(R.id.g37)?.text = tagColor.texts?.first()
                    findViewById<View>(R.id.g37)?.visibility = View.VISIBLE
                } else {
                    CrashlyticsWrapper.log("no enough nearby tags")
                    findViewById<View>(R.id.g37)?.visibility = View.GONE
                }
            } else {
                CrashlyticsWrapper.log("no enough nearby tags")
                findViewById<View>(R.id.g37)?.visibility = View.GONE
            }

            // Runs whether or not the label is visible; on API levels below 28 setTextWeight
            // leaves the paint unchanged.
            setTextWeight(500, findViewById<TextView>(R.id.g37)?.paint)

            // The discount row needs a type 1 tag with at least two texts, because index 0 and
            // index 1 are read below without further checks.
            val groupBuyTag = cardData.tags?.firstOrNull { tag -> tag.tagType == 1 }
            val tagTexts = groupBuyTag?.texts
            if (groupBuyTag != null && tagTexts != null && tagTexts.size >= 2) {
                findViewById<View>(R.id.grp)?.visibility = View.VISIBLE
                val url = if (TiktokSkinHelper.isNightMode()) groupBuyTag.nightUrl else groupBuyTag.dayUrl
                // The mode-specific image URL is preferred; when it is null the tag's fallback URL
                // is loaded instead.
                val imageUrl = url ?: groupBuyTag.fallbackUrl
                val builder = Lighten.load(UrlModelConverter.convert(
                    UrlModel().also {
                        it.urlList = mutableListOf(imageUrl)
                    }
                ))
                builder.callerId("collection_groupbuy")
                builder.actualImageScaleType(ScaleType.FIT_CENTER)
                builder.into(findViewById<View>(R.id.gro) as ISmartImageView)
                builder.display()

                // The first text is drawn at weight 400 and the second at weight 600, giving the
                // two parts different emphasis.
                groupBuyTag.texts?.also {
                    findViewById<TextView>(R.id.grn)!!.text = it[0]
                    findViewById<TextView>(R.id.grq)!!.text = it[1]
                }

                setTextWeight(400, findViewById<TextView>(R.id.grn)?.paint)
                setTextWeight(600, findViewById<TextView>(R.id.grq)?.paint)
            } else {
                CrashlyticsWrapper.log("no enough discount tags")
                findViewById<View>(R.id.grp)?.visibility = View.GONE
            }

            // The cover area gets its own click binding so its click_area differs from the
            // whole-card binding that follows.
            findViewById<RoundedFrameLayout>(R.id.gz8)?.also {
                if (model?.cardData?.cardType == 4) {
                    ViewUtils.bindClick(it) {
                        openPoiDetail("video")
                    }
                } else {
                    ViewUtils.bindClick(it) {
                        openPoiDetail("cover")
                    }
                }
            }

            // Taps outside the cover reach this binding and report click_area "card".
            ViewUtils.bindClick(this) {
                openPoiDetail("card")
            }
        }
    }

    /**
     * Unbinding always tears down any running highlight so a recycled view does not carry it onto
     * the next card.
     */
    override fun onUnBindData() {
        super.onUnBindData()
        clearHighlight()
    }

    /**
     * Keeps a copy of the radius so a highlight overlay created later can use the same corners.
     */
    override fun setRadius(radius: Int) {
        super.setRadius(radius)
        this.radius = radius
    }

    /**
     * Typeface.create with an explicit weight exists only from API 28, so older devices keep their
     * current typeface; the italic flag is carried over from the existing typeface, and a null
     * paint is ignored.
     */
    fun setTextWeight(weight: Int, paint: Paint?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            paint?.also {
                it.typeface = Typeface.create(
                    it.typeface,
                    weight,
                    it.typeface?.isItalic == true
                )
            }
        }
    }

    /**
     * Only the top-left corner is kept, so the overlay uses one uniform radius even when the four
     * corners differ.
     */
    override fun setRadius(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        super.setRadius(topLeft, topRight, bottomRight, bottomLeft)
        this.radius = topLeft
    }

    /**
     * Default style, font scale 1.3, no top tag: 20 × 1.15 = 23 dp, plus 6 dp, plus 13 dp, giving
     * 42 dp in pixels; with a top tag it would be 29 dp.
     */
    fun getTopMargin(hasTagTop: Boolean): Int {
        val verticalSpace = if (hasTagTop) {
            25
        } else {
            38
        }

        // Explore style at normal font size uses fixed spacing, 25 dp with a top tag or 38 dp
        // without, ignoring the font scale.
        if (isProfileExploreStyle && !LargeFontUtils.isLargeFontEnabled()) {
            return getDp(verticalSpace)
        }

        // Scales with the font size, capped at 1.15x
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20 * ViewUtils.getAppResources().configuration.fontScale.coerceAtMost(1.15f),
            ViewUtils.getAppResources().displayMetrics
        ).roundToInt() + getDp(if (isProfileExploreStyle) 4 else 6) + getDp(if (hasTagTop) 0 else 13)
    }

    /**
     * Only card type 4 gets the video-label enter method; every other type, and a null model,
     * reports the POI list method.
     */
    private fun getEnterMethod(): String {
        return if (model?.cardData?.cardType == 4) {
            "click_like_video_label"
        } else {
            "click_poi_list"
        }
    }

    /**
     * Flashes a highlight after the card is fully shown. A card that is not highlighted instead
     * clears any leftover highlight, and a POI already shown by this view is skipped.
     */
    override fun onCompleteShow() {
        super.onCompleteShow()
        val cardData = model?.cardData ?: return
        if (!cardData.isHighlighted) {
            clearHighlight()
            return
        }
        // The tag is marked as shown before any animation starts, so a cancelled animation is
        // never replayed for the same POI.
        val tag = cardData.poiInfo?.poiId ?: nodeTag
        val hasShow = showedTags[tag] ?: false
        CrashlyticsWrapper.log("showHighlight tag $tag hasShow ${showedTags[tag]}")
        if (hasShow) {
            return
        }
        showedTags[tag] = true

        // Explore style tints the whole background with a colour drawable whose alpha is animated;
        // the default style instead overlays a bordered frame.
        if (isProfileExploreStyle) {
            val highlightColor = ViewUtils.getColor(
                if (TiktokSkinHelper.isNightMode()) {
                    2131099778
                } else {
                    2131102410
                },
                context
            )
            val colorDrawable = ColorDrawable(highlightColor)
            // The previous background is handed to the end listener so the card's original
            // background is available once the fade-out finishes.
            val previousDrawable = background
            background = colorDrawable

            hideAnimator = AnimatorSet().apply {
                this@apply.play(ObjectAnimator.ofInt(colorDrawable, "alpha", *intArrayOf(255, 0)))
                this@apply.duration = 500
                ViewPostHelper.addAnimatorListener(
                    this,
                    DrawableFadeEndListener(
                        this@DitoPoiCollectCardNew,
                        previousDrawable
                    )
                )
            }

            showAnimator = AnimatorSet().apply {
                this@apply.play(ObjectAnimator.ofInt(colorDrawable, "alpha", *intArrayOf(0, 255)))
                this@apply.duration = 500
                ViewPostHelper.addAnimatorListener(this, DrawableFadeInListener(this@DitoPoiCollectCardNew))
            }

            // Only the fade-in starts here; hideAnimator is left for the listeners, which are
            // given this view.
            showAnimator?.start()
            return
        }

        if (!cardData.isHighlighted) {
            return
        }

        // The overlay has a transparent fill and a 1-pixel border, is added on top of the card's
        // children, and its alpha is what the animators drive.
        val highlightColor = ViewUtils.parseColor("#FE2C55")
        val layout = RoundFrameLayout(context).apply {
            this@apply.setBackgroundColor(0)
            this@apply.setBorder(1f, highlightColor)
            this@apply.setRadius(this@DitoPoiCollectCardNew.radius)
        }
        // Stored before addView so clearHighlight can always find the latest overlay; an overlay
        // from an earlier highlight is no longer referenced here.
        highlightRef = WeakReference(layout)
        addView(layout)

        if (TiktokSkinHelper.isNightMode()) {
            layout.alpha = 0.3f
        }

        hideAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(layout, "alpha", 1f, 0f))
            duration = 500
            ViewPostHelper.addAnimatorListener(this, LayoutFadeEndListener(this@DitoPoiCollectCardNew, layout))
        }

        showAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f))
            duration = 500
            ViewPostHelper.addAnimatorListener(this, LayoutFadeInListener(this@DitoPoiCollectCardNew))
        }

        showAnimator?.start()
    }

    /**
     * Safe to call with nothing running: each step is skipped on null, and cancelling stops
     * animators created by onCompleteShow.
     */
    fun clearHighlight() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        highlightRef?.get()?.removeFromParent()
    }

    /**
     * Builds the exposure event map from the position, view model, POI and tab name, merges the
     * card's own mobMap into it, and stores it under "component_mob_map". The store happens before
     * super.onResume, so the entry is already present when the base implementation runs.
     */
    override fun onResume() {
        val params = params
        val mobMap: Any = CollectEventHelper.buildEvent(
            position, ditoViewModel,
            model?.cardData?.poiInfo, getTabName(), CollectEventParams(this)
        ).builder().also {
            CollectSessionParamsHelper.mergeParams(it, model?.cardData?.mobMap)
        }

        params["component_mob_map"] = mobMap

        super.onResume()
    }

    /**
     * Sends "click_personal_collection" with the caller's lambda adding extra fields, then filter
     * and stat params, then the card's mobMap. It sends nothing when poiInfo is null.
     */
    fun sendCollectEvent(function: (EventMapBuilder) -> Unit) {
        val poiInfo = model?.cardData?.poiInfo
        if (poiInfo != null) {
            ETKit.sendEvent("click_personal_collection",
                CollectEventHelper.buildEvent(
                    this.position,
                    ditoViewModel,
                    poiInfo,
                    getTabName(),
                    CollectEventParams(this),
                    function
                ).also {
                    CollectEventHelper.addFilterParams(it, ditoViewModel)
                    CollectEventHelper.addStatParams(it, ditoViewModel)
                }.builder().also {
                    CollectSessionParamsHelper.mergeParams(it, model?.cardData?.mobMap)
                }
            )
        }
    }

    private fun getTabName(): String {
        return tabNameLazy.value
    }

    /**
     * Routes to the POI detail page with a PoiBundle carrying POI, ranking, filter and session
     * data, then reports the click with the same clickArea. It does nothing when poiInfo is null.
     */
    fun openPoiDetail(clickArea: String?) {
        val poiInfo = model?.cardData?.poiInfo
        if (poiInfo != null) {
            // The server scheme is used only when it is non-empty and its type is 1; in every
            // other case the generic detail route is opened.
            var url = if (!TextUtils.isEmpty(poiInfo.poiSchema?.schemeUrl) &&
                poiInfo.poiSchema?.schemeType == 1
            ) {
                poiInfo.poiSchema?.schemeUrl
            } else {
                "//poi/detail"
            }
            // A missing btm value becomes an empty string, which skips the URL rewrite below; the
            // !! relies on the non-empty check just before it.
            val btm = (model?.ditoNode?.trackParams?.get("btm") ?: "").toString()
            if (url.isNotNullOrEmpty() && btm.isNotNullOrEmpty()) {
                url = addMyShopBTM(this, url!!, btm, null)
            }
            val route = SmartRouter.buildRoute(context, url)

            // Position is written both as collectRank and rankIndex, so both carry the card's list
            // position as a string.
            val poiBundle = PoiBundle().apply {
                this.poiId = poiInfo.poiId
                this.poiBackendTypeCode = poiInfo.backendTypeCode
                this.poiName = poiInfo.name
                this.from = CollectBundleHelper.getFromPage(ditoViewModel)
                this.enterMethod = this@DitoPoiCollectCardNew.getEnterMethod()
                this.filterOption = CollectEventHelper.getFilterOption(ditoViewModel)
                this.sortOption = CollectEventHelper.getSortOption(ditoViewModel)
                this.collectRank = this@DitoPoiCollectCardNew.position.toString()
                // The quick filter type arrives as a pair: the first element is the service type
                // and the second is the class type.
                CollectEventHelper.getQuickFilterType(ditoViewModel).also { type ->
                    quickFilterTypeService = type.first
                    quickFilterTypeClass = type.second
                }

                CollectBundleHelper.fillBundle(ditoViewModel, this)
                this.tabName = this@DitoPoiCollectCardNew.getTabName()
                rankIndex = this@DitoPoiCollectCardNew.position.toString()
                contentType = "poi"
                // Session params start from the card's mobMap, then receive the fresh type, tab
                // city, parsed track params, tab name, content type and click area; the scene JSON
                // is serialised into life_extra_info.
                extraSessionParams = HashMap<String, String?>().also {
                    val sceneJson = JSONObject()
                    CollectSessionParamsHelper.mergeParams(it, model?.cardData?.mobMap)

                    sceneJson.put("poi_list_scene", "personal_favourite_page")
                    CollectBundleHelper.fillJsonParams(sceneJson, ditoViewModel)
                    // The fresh type goes into both the flat map and the scene JSON; a JSON
                    // failure is swallowed, so the map entry stays even if the JSON put fails.
                    if (!TextUtils.isEmpty(ditoViewModel.mobParamsMap["life_homepage_fresh_type"])) {
                        it["life_homepage_fresh_type"] = ditoViewModel.mobParamsMap["life_homepage_fresh_type"]
                        try {
                            sceneJson.put("life_homepage_fresh_type", ditoViewModel.mobParamsMap["life_homepage_fresh_type"])
                        } catch (e: JSONException) {
                            // ignore
                        }
                    }
                    it["tab_city"] = ditoViewModel.mobParamsMap["tab_city"]

                    // Parsed into the same session map only when present; a missing value adds
                    // nothing.
                    val lifeTrackParams = ditoViewModel.mobParamsMap["life_track_params"]
                    if (lifeTrackParams != null) {
                        CollectBundleHelper.parseTrackParams(lifeTrackParams, it)
                    }

                    CollectSessionParamsHelper.mergeJsonParams(model?.cardData?.mobMap, sceneJson)

                    ViewUtils.putParam(it, "tab_name", this@DitoPoiCollectCardNew.getTabName())
                    ViewUtils.putParam(it, "content_type", "poi")
                    ViewUtils.putParam(it, "click_area", clickArea)

                    if (sceneJson.length() > 0) {
                        ViewUtils.putParam(it, "life_extra_info", ViewUtils.toJsonString(sceneJson))
                    }
                }
            }
            // The route opens first and the click event is sent after, so a failure in opening
            // would prevent the event from being sent.
            route.withParam(
                "poi_bundle",
                poiBundle
            ).open()

            sendCollectEvent {
                it.addParam("click_area", clickArea)
            }
        }
    }

    companion object {
        const val CLICK_THROTTLE = 0
    }
}
