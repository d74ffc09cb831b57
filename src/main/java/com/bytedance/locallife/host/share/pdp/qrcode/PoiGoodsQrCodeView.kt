/*
 * Builds the views for a place or goods QR code share: inflateDisplayView creates the on-screen
 * preview with a loading spinner, onQrDataLoaded records that the QR data is ready and hides that
 * spinner, and expandDisplayImage animates the cover to 250dp. inflateDynamicView builds a
 * separate poster laid out at a fixed 375 by 677 dp from the bitmaps held in
 * config.dymModel.imageMap, with its bottom bar colored from the cover. Both inflate paths read
 * the QrCodeShareInfo stored under "spu_info" in the extra params and fill the goods card through
 * bindGoodsInfo, which uses larger sizes for the poster.
 */
package com.bytedance.locallife.host.share.pdp.qrcode

import X.FeatureSwitch
import X.QrCodeViewProvider
import X.DimenUtils
import X.ViewUtils2

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.locallife.host.share.QrCodeShareInfo
import com.bytedance.locallife.pdp.utils.palette.PaletteUtils
import com.ss.android.ugc.aweme.share.LifeServicesShareMultiAppResServiceImp
import com.ss.android.ugc.aweme.share.config.QrShowInfo
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig
import com.ss.android.ugc.lifeservices.R

object PoiGoodsQrCodeView: QrCodeViewProvider {
    override fun inflateDisplayView(config: ShareQrcodeConfig): ViewGroup? {
        val qrCodeDataBuilder: QrShowInfo = config.qrShowInfo
        val context = config.context
        // With a root passed, inflate attaches the layout to the new FrameLayout and returns that
        // FrameLayout, so the returned view wraps the dialog layout as its child 0.
        return (LayoutInflater.from(context).inflate(R.layout.review_qrcode_poi_goods_dialog, FrameLayout(context)) as? ViewGroup)?.apply {
            // bind
            val extras = qrCodeDataBuilder.extraParams
            if (extras != null) {
                val shareParams: QrCodeShareInfo? =
                    extras.getSerializable("spu_info") as? QrCodeShareInfo
                // false selects the preview sizes in bindGoodsInfo: 154dp card width, 9dip text
                // and a 12dp icon.
                bindGoodsInfo(shareParams, this, false)
            }
            val titleTv = ViewUtils2.findView(R.id.tv_title, this) as TextView?
            titleTv?.text = qrCodeDataBuilder.title
            titleTv?.paint?.applyMediumTypeface()
            // 封面图
            val cover = ViewUtils2.findView(R.id.hbp, this) as ImageView?
            cover?.apply { this.scaleType = ImageView.ScaleType.CENTER_CROP }
            // 二维码Loading
            val loadingView = ViewUtils2.findView(R.id.li1, this) as DmtStatusView?
            loadingView?.apply {
                // The spinner gets a default builder before showLoading; onQrDataLoaded later
                // finds it by the same id to hide it.
                setBuilder(DmtStatusView.Builder.createDefaultBuilder(loadingView.context))
                visibility = View.VISIBLE
                showLoading()
            }
            // Child 0 is the inflated layout with FrameLayout.LayoutParams; when the switch is on
            // it is centered horizontally inside the wrapper.
            if (FeatureSwitch.isEnabled() && childCount != 0) {
                (getChildAt(0)?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }
    }

    override fun onQrDataLoaded(loadFinished: Boolean, config: ShareQrcodeConfig) {
        // The load flag is stored even when no display view exists yet, in which case the spinner
        // is left as it is.
        config.qrShowInfo.setQrDataLoadFinish(loadFinished)
        config.dymModel.displayView?.let { dv ->
            // 加载中的loading要去掉
            val loadingView = ViewUtils2.findView(R.id.li1, dv) as DmtStatusView?
            loadingView?.apply {
                setBuilder(DmtStatusView.Builder.createDefaultBuilder(loadingView.context))
                visibility = View.GONE
            }
        }
    }

    override fun expandDisplayImage(id: Int, config: ShareQrcodeConfig) {
        // Only the cover id is handled; any other id does nothing.
        if (id == R.id.hbp) {
            val displayView = config.dymModel.displayView
            displayView?.apply {
                val imgView = ViewUtils2.findView(R.id.hbp, displayView)
                imgView?.let { v ->
                    v.layoutParams.apply {
                        val wrapper = Wrapper(v)
                        // Both animators run together for 300 ms from the current layout-param
                        // size to 250dp; ObjectAnimator calls Wrapper.setHeight and setWidth by
                        // property name on each frame.
                        ObjectAnimator.ofInt(wrapper, "height", this.height, DimenUtils.dp2px(v.context, 250f).toInt())
                            .setDuration(300).start()
                        ObjectAnimator.ofInt(wrapper, "width", width, DimenUtils.dp2px(v.context, 250f).toInt())
                            .setDuration(300).start()
                    }
                }
            }
        }
    }

    /**
     * Gives ObjectAnimator the setHeight and setWidth setters it looks up, writing into the
     * target's layout params and requesting a new layout so each animated value takes effect.
     */
    class Wrapper(val target: View) {
        fun setHeight(height: Int) {
            target.layoutParams.height = height
            target.requestLayout()
        }

        fun setWidth(width: Int) {
            target.layoutParams.width = width
            target.requestLayout()
        }
    }

    override fun getViewType(): Int {
        return 40
    }

    override fun inflateDynamicView(config: ShareQrcodeConfig): ViewGroup? {
        val context = config.context
        val dymModel = config.dymModel
        val shareDataModel = config.qrShowInfo
        // Inflated without a parent; a root that is not a ViewGroup makes the whole method return
        // null.
        return LayoutInflater.from(context).inflate(R.layout.review_qrcode_poi_goods_dialog_dynamic, null).let { layout ->
            if(layout is ViewGroup) {
                layout
            } else {
                return@let null
            }
        }?.apply {
            // 二维码
            val qrcodeView = ViewUtils2.findView(R.id.hcv, this) as ImageView?
            qrcodeView?.setImageBitmap(dymModel.imageMap[R.id.hcv] as Bitmap?)
            // bind
            val extras = shareDataModel.extraParams
            extras?.also {
                val shareParams: QrCodeShareInfo? =
                    extras.getSerializable("spu_info") as? QrCodeShareInfo
                // true selects the poster sizes: 180dp card width, 11dip text and a 14dp icon.
                bindGoodsInfo(shareParams, this, true)
            }
            // 封面图
            val pic = ViewUtils2.findView(R.id.hbp, this) as ImageView?
            pic?.apply {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
                // The cover bitmap comes from imageMap under its own view id, and the view is
                // fixed at 300 by 300 dp.
                this.setImageBitmap(dymModel.imageMap[R.id.hbp] as Bitmap?)
                setViewSizeDp(300, 300)
            }

            // 染色区域
            (ViewUtils2.findView(R.id.vs, this) as ImageView?)?.apply {
                // Tints the three decorative images with the #99FFFFFF color; a view without a
                // drawable is left untouched.
                drawable?.let { d-> DrawableCompat.setTint(d, ViewUtils2.parseColor("#99FFFFFF")) }
            }
            (ViewUtils2.findView(R.id.gmk, this) as ImageView?)?.apply {
                drawable?.let { d -> DrawableCompat.setTint(d, ViewUtils2.parseColor("#99FFFFFF")) }
            }
            (ViewUtils2.findView(R.id.dmg, this) as ImageView?)?.apply {
                drawable?.let { d -> DrawableCompat.setTint(d, ViewUtils2.parseColor("#99FFFFFF")) }
            }
            // 标题
            val titleTv = ViewUtils2.findView(R.id.tv_title, this) as TextView?
            titleTv?.text = shareDataModel.title
            titleTv?.paint?.applyMediumTypeface()

            // 底部布局
            val bottomLayout = ViewUtils2.findView(R.id.frt, this)
            bottomLayout?.let { vv ->
                dymModel.getImageMap()[R.id.hbp]?.let {
                    val bitmap = it as Bitmap?
                    bitmap?.let {
                        // The bar color comes from the cover bitmap, so with no cover bitmap the
                        // bar keeps its layout background.
                        val pickedColor = PaletteUtils.pickColor(bitmap)
                        val hsvColor = floatArrayOf(0f, 0f, 0f) // color[0] -> hue, color[1]--saturation, color[2]--value
                        Color.colorToHSV(pickedColor,hsvColor)
                        // Colors that are dim and saturated (value at most 0.7, saturation above
                        // 0) are kept. Any gray with saturation 0 gets value 0.5, e.g. white 0/0/1
                        // becomes 0/0/0.5; a bright colored pick gains 0.3 saturation and drops to
                        // value 0.7, e.g. hue 200, s 0.4, v 0.9 becomes s 0.7, v 0.7.
                        if (!(hsvColor[2] <= 0.7f && hsvColor[1] > 0)) {
                            if (hsvColor[1] == 0f) {
                                hsvColor[2] = 0.5f
                            } else if (hsvColor[1] > 0f) {
                                hsvColor[1] = hsvColor[1] + 0.3f
                                hsvColor[2] = 0.7f
                            }
                        }
                        vv.setBackgroundColor(Color.HSVToColor(hsvColor))
                    }
                }
            }

            // 扫一扫图标
            (ViewUtils2.findView(R.id.his, this) as ImageView?)?.setImageResource(LifeServicesShareMultiAppResServiceImp.getInstance().getScanIconRes())
            (ViewUtils2.findView(R.id.ke9, this) as TextView?)?.setText(LifeServicesShareMultiAppResServiceImp.getInstance().getScanText(context))

            // 测量并布局
            this.measure(
                View.MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 375f).toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 677f).toInt(), View.MeasureSpec.EXACTLY)
            )
            // Measuring at exactly 375 by 677 dp and laying out at the origin gives the poster a
            // size and child positions without it being attached to a window.
            this.layout(0, 0, this.measuredWidth, this.measuredHeight)
        }
    }

    /**
     * A null view is ignored; with no layout params the size is skipped but applyLayoutParams
     * still gets the null params.
     */
    fun View?.setViewSizeDp(width: Int, height: Int) {
        if (this == null) return
        val param = this.layoutParams
        if (param != null) {
            param.width = DimenUtils.dp2px(this.context, width.toFloat()).toInt()
            param.height = DimenUtils.dp2px(this.context, height.toFloat()).toInt()
        }
        ViewUtils2.applyLayoutParams(this, param)
    }

    fun bindGoodsInfo(shareParams: QrCodeShareInfo?, dialogView: View, isDymQrCode: Boolean) {
        // Without share info the goods card keeps its inflated defaults.
        if (shareParams == null) return
        if (shareParams != null) {
            val baseWidth = if(isDymQrCode) 180 else 154
            (ViewUtils2.findView(R.id.i7m, dialogView) as GoodsStoreInfoView?)?.apply {
                ViewUtils2.applyLayoutParams(this, this.layoutParams.apply {
                    width = DimenUtils.dp2px(dialogView.context, baseWidth.toFloat()).toInt()
                })

                var isSimpleMode = false // 完整模式or简洁模式
                // 商品预览框 推荐信息
                Pair(shareParams.getNewRecommendCount() ?: 0 > 0, shareParams.getNewRecommendCount()).let {
                    isSimpleMode = it.first
                    if (isSimpleMode) {
                        it.second
                    } else {
                        shareParams.getRecommendCount()
                    } ?: 0
                }.let { recommendAmount ->
                    (if (isSimpleMode) {
                        shareParams.getNewRecommendInfo()?.getReason() ?: ""
                    } else {
                        shareParams.getRecommendInfo()?.getReason()
                    } ?: "").let { recommendReason ->
                        if(recommendAmount > 0 && recommendReason.isNotEmpty()) {
                            if (isDymQrCode) {
                                this.reasonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                                this.countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                                this.iconView.setViewSizeDp(14, 14)
                            } else {
                                this.reasonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                                this.countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                                this.iconView.setViewSizeDp(12, 12)
                            }
                            (this.iconView as? ImageView?).also {
                                it?.drawable?.let { d ->
                                    DrawableCompat.setTint(d, ViewUtils2.getColor(R.color.color_FF5A28, context))
                                }
                            }
                            (this.reasonView as TextView?).apply {
                                this?.text = recommendReason
                            }
                            // The count label appears only from 2 up; a single recommendation
                            // shows just the reason.
                            if (recommendAmount > 1) {
                                this.countView.visibility = View.VISIBLE
                                this.countView.text = if(isSimpleMode) {
                                    context.getString(R.string.platform_life_share_poi_goods_config_recommonend_second_new_label, recommendAmount)
                                } else {
                                    context.getString(R.string.platform_life_share_poi_goods_config_recommonend_second, recommendAmount)
                                }
                            } else {
                                this.countView.visibility = View.GONE
                            }
                        } else {
                            // No positive count or no reason hides the whole GoodsStoreInfoView,
                            // not only the recommend row.
                            this.visibility = View.GONE
                        }
                    }
                }
            }

            val shopName = shareParams.getShopName() ?: ""
            (ViewUtils2.findView(R.id.dmc, dialogView) as TextView?)?.apply {
                this.text = shopName
            }
            (ViewUtils2.findView(R.id.dme, dialogView))?.apply {
                ViewUtils2.applyLayoutParams(this, this.layoutParams?.let { lp ->
                    if (lp is ConstraintLayout.LayoutParams) {
                        lp.apply {
                            // The 2dp start gap after the shop name collapses to 0 when the name
                            // is blank; layout params of any other type pass null to
                            // applyLayoutParams.
                            marginStart = if(shopName.isNullOrBlank()) 0 else DimenUtils.dp2px(context, 2f).toInt()
                        }
                    } else {
                        null
                    }
                })
            }

            // minPrice is only used to compare against the market price; the shown price is the
            // server text, empty when null.
            val minPrice = shareParams.getMinPrice() ?: 0f
            val dpcStr = (shareParams.getMinPriceText() ?: "")
            (ViewUtils2.findView(R.id.dmd, dialogView) as TextView?)?.apply {
                this.text = dpcStr
            }

            (ViewUtils2.findView(R.id.dlz, dialogView) as TextView?)?.apply {
                shareParams.getStock()?.let {
                    // A stock above 0 is shown in the stock string; 0, a negative value or null
                    // hides the label.
                    if (it > 0) {
                        this.text = context.getString(R.string.platform_life_share_poi_goods_config_stock, it)
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                } ?: run {
                    this.visibility = View.GONE
                }
            }

            (ViewUtils2.findView(R.id.price_origin_l_label, dialogView) as TextView?)?.apply {
                val marketPrice = shareParams.getMarketPrice() ?: 0f
                val marketPriceStr = shareParams.getMarketPriceText() ?: ""
                // The struck-through original price shows only when it is positive and above the
                // minimum price; e.g. min 59 and market 99 shows it, while market 59 or a null
                // market (0) hides it.
                if (marketPrice <= 0 || marketPrice <= minPrice) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = context.getString(R.string.platform_lifemgr_card_ticket_original_price_label_text, marketPriceStr)
                    // 加删除线
                    this.paint?.apply {
                        // Assigning flags replaces every other paint flag, so anti-aliasing is set
                        // again right after.
                        this.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        this.isAntiAlias = true
                    }
                }
            }

            (ViewUtils2.findView(R.id.dl6, dialogView) as TextView?)?.apply {
                (shareParams.getScore() ?: 0f).let { score ->
                    if (score.toDouble() > 0.1 && score.toDouble() < 9.8) {
                        // Reached only for scores strictly between 0.1 and 9.8; e.g. 4.5 shows as
                        // "4.5", while a null score (0) or 9.9 hides the label.
                        this.text = context.getString(R.string.platform_lifemgr_store_score_label_text, score.toString())
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }

            }
        }
    }

    fun Paint?.applyMediumTypeface() {
        // Weight 500 needs the weight-taking Typeface.create from API 28; older devices keep the
        // current typeface. An italic style, plain or bold, stays italic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this?.typeface = Typeface.create(this?.typeface, 500, this?.typeface?.isItalic == true)
        }
    }
}
