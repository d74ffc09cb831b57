/*
 * Shows a product sticker as a one-line bold label followed by an arrow, and opens a goods detail
 * page when the row is tapped. bindStruct first lets the base class store the struct, then reads
 * product_id from the struct's JSON attr into productId. openProductPage later combines that field
 * with the base class's aweme, data and interactStickerParams. On a tap it builds an entrance_info
 * JSON, puts it into an sslocal URL as meta_params, routes there and posts a ProductEntranceEvent,
 * so bindStruct has to run before a tap can open anything.
 */
package com.ss.android.ugc.aweme.sticker.common.product

import X.StickerBindCallback
import X.ViewUtils
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.AutoRTLImageView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.router.SmartRouter
import com.ss.android.common.util.UrlBuilder
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.common.CommonInteractStickerView
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.lifeservices.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProductInteractStickerView(context: Context) : CommonInteractStickerView(context) {

    /**
     * Stays empty until bindStruct finds a product_id; while it is empty, openProductPage returns
     * before routing or logging.
     */
    private var productId = ""

    override fun bindStruct(struct: InteractStickerStruct, params: InteractStickerParams?, type: InteractSceneType, aweme: Aweme?, callback: StickerBindCallback) {
        super.bindStruct(struct, params, type, aweme, callback)
        try {
            // Any exception while parsing is swallowed, so productId keeps its previous value,
            // which starts out empty.
            val addition = JSONObject(JSONTokenerGetter.get(struct.attr ?: ""))
            productId = addition.optString("product_id")
        } catch (e: Exception) {
        }
    }

    override fun onBindView() {

    }

    /**
     * The click listener is set on the whole horizontal row, so tapping either the label or the
     * arrow opens the product page.
     */
    override fun createContentView(): View {
        val containerLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
        }
        val layout = LinearLayout(context).apply {
            ViewUtils.setLayoutParams(this, containerLayoutParams)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val title = DmtTextView(context).apply {
            setTextColor(ViewUtils.getColor(context.resources, R.color.ConstTextInverse))
            textSize = 12f
            val inapplayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The 4dp gap between the label and the arrow is converted to pixels and truncated to
            // an int.
            inapplayoutParams.rightMargin = UIUtils.dip2Px(context, 4f).toInt()
            ViewUtils.setLayoutParams(this, inapplayoutParams)
            maxLines = 1
            text = context.getString(R.string.xbn)
            gravity = Gravity.CENTER_VERTICAL
            // Fake bold makes the paint draw bold strokes without needing a bold typeface.
            paint?.isFakeBoldText = true
        }
        val arrowImage = AutoRTLImageView(context, null)
        arrowImage.setImageResource(R.drawable.b3t)

        layout.addView(title)
        layout.addView(arrowImage)
        ViewUtils.setOnClickListener(layout, View.OnClickListener {
            openProductPage()
        })
        return layout
    }

    override fun onRelease() {

    }

    override fun getBubbleTitle(): String {

        return ""
    }

    override fun openProductPage() {
        val aweme = aweme
        val structs = data
        val structAttr = structs?.attr
        // Nothing happens unless the bound struct has a non-empty attr, even when productId is
        // already set.
        if (structs != null && structAttr != null && structAttr.isNotEmpty()) {
            val rawParams = interactStickerParams?.entranceParams
            val entranceInfoStr = rawParams?.extraJson ?: ""
            // A missing or malformed extraJson becomes an empty object, so every later optString
            // on it returns an empty string.
            val extra = try {
                val extra1 = JSONObject(JSONTokenerGetter.get(entranceInfoStr))
                extra1
            } catch (e: Exception) {
                JSONObject()
            }
            // An explicit entranceInfo takes priority. If it is null or empty, the entrance_info
            // string nested in extraJson is used instead, for example
            // {"entrance_info":"{\"a\":1}"} yields the inner string.
            val entranceInfoGetRealStr = if (!TextUtils.isEmpty(rawParams?.entranceInfo)) {
                rawParams?.entranceInfo
            } else {
                var tempStr: String? = ""
                try {
                    tempStr = extra.optString("entrance_info")
                } catch (e: Exception) {
                }
                tempStr
            }
            // Adds tracking fields to the entrance info and serialises it. If anything outside the
            // inner JSONException catch throws, the raw entrance info string is used unchanged.
            val entranceInfo = try {
                if (entranceInfoGetRealStr != null) {
                    val cp = if (entranceInfoGetRealStr.isNotEmpty()) {
                        JSONObject(JSONTokenerGetter.get(entranceInfoGetRealStr))
                    } else {
                        JSONObject()
                    }

                    cp.put("previous_page", rawParams?.previousPage)
                    cp.put("source_method", "product_card")
                    cp.put("request_id", extra.optString("request_id"))
                    cp.put("ecom_icon", 0.toString())
                    cp.put("fast_type", MobUtils.getFastType(aweme))
                    // Calling toString on a null awemeType gives the text "null", not a null
                    // value.
                    cp.put("aweme_type", aweme?.awemeType.toString())
                    // Reads element 0 of the anchor extra array, decodes its anchor_content
                    // string, then the pack_info string inside that, and takes anchor_source. A
                    // JSONException here only skips the share fields.
                    try {
                        val rawAnchorExtra = aweme?.anchorInfo?.extra
                        val anchorExtraJson = JSONArray(JSONTokenerGetter.get(rawAnchorExtra))
                        val anchorSource = if (anchorExtraJson?.length() ?: 0 > 0) {
                            val json = JSONArrayProtectorUtils.optJSONObject(anchorExtraJson, 0)
                            val anchor = json?.optString("anchor_content")?.let { anchorInfo ->
                                val contentJson = JSONObject(JSONTokenerGetter.get(anchorInfo))
                                val rawPackInfo = contentJson.optString("pack_info")?.let {

                                    JSONObject(JSONTokenerGetter.get(it)).optString("anchor_source")
                                }
                                rawPackInfo
                            }
                            anchor
                        } else {
                            null
                        }
                        // optString turns a numeric 1 into "1", so both the number and the string
                        // mark a share-to-story product detail.
                        if (anchorSource == "1") {
                            cp.put("share_object", "share_to_story")
                            cp.put("share_content", "product_detail")
                        }
                    } catch (e: JSONException) {
                    }

                    ViewUtils.toJsonString(cp)
                } else {

                    null
                }


            } catch (e: Exception) {
                // Falls back to the unmodified entrance info
                entranceInfoGetRealStr
            }

            // This check runs only after entranceInfo is built, so an empty productId throws that
            // work away and no page or event follows.
            if (productId.isEmpty()) {
                return
            }

            val urlBuilder = UrlBuilder("sslocal://ec_goods_detail/")
            urlBuilder.addParam("kol_id", aweme?.authorUid)
            urlBuilder.addParam("source_page", rawParams?.sourcePage)
            urlBuilder.addParam("promotion_id", productId)
            urlBuilder.addParam("ecom_entrance_form", "product_card")
            // entranceInfo is stored as a string value, so meta_params carries JSON nested inside
            // JSON. A null entranceInfo is dropped by put, which leaves an empty object.
            urlBuilder.addParam("meta_params", ViewUtils.toJsonString(JSONObject().apply {
                put("entrance_info", entranceInfo)
            }))
            urlBuilder.addParam("request_additions", ViewUtils.toJsonString(JSONObject().apply {
                put("sec_author_id", aweme?.secAuthorUid)
            }))
            val schemaUrl = urlBuilder.toString()
            // overridePendingTransition affects the activity start that was just issued, so it has
            // to come after open().
            SmartRouter.buildRoute(context, schemaUrl).open()
            val ctx = context
            if (ctx is Activity) {
                ctx.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            // The event is posted after navigation and reuses the source page, previous page, icon
            // and fast type that were also put into entranceInfo.
            ProductEntranceEvent().apply {
                this.enterFrom = rawParams?.sourcePage
                this.previousPage = rawParams?.previousPage
                this.groupId = aweme?.aid?.let { aweme.aid }
                this.productId = this@ProductInteractStickerView.productId
                // A null promotion is logged as the text "null".
                this.commodityType = aweme?.promotion?.getCommodityType().toString()
                this.commodityId = aweme?.promotion?.getCommodityId()
                this.followStatus = aweme?.followStatus
                this.authorId = aweme?.authorUid
                this.ecomIcon = 0.toString()
                this.awemeType = aweme?.awemeType.toString()
                this.fastType = MobUtils.getFastType(aweme)
            }.post()
        }
    }

}
