/*
 * Hosts a point-of-interest comment card inside the Dito view framework and decides whether it
 * appears, and when. onCreate reads the card style, adds the lazily built CommentLayoutView with
 * dp margins, and registers for events. Binding then goes through bindPoiDetail, which picks a
 * layout, styles the block, checks a per-poi stored date in a Keva repo and either hides the view
 * or fills the comment layout after a delay. The delayed bind's subscription and the event
 * registration are released in onDestroy. CommentEvent posts only work on the main thread.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.CardStyle
import X.CardStyleMargins
import X.CommentBindCallback
import X.CommentEvent
import X.CommentLayoutAction
import X.CommentLayoutAction2
import X.CommentLayoutView
import X.DitoBinder
import X.ListUtils
import X.PoiCommentModel
import X.SkinStyle
import X.ViewPostHelper
import X.ViewUtils2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.feed.component.PoiRateEntryScoreIconView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.model.PoiTagRateCardExpGroupStruct
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.roundToInt

class PoiCommentDitoView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<PoiCommentModel>(context, attrs, defStyleAttr) {

    /**
     * Built on first access, which is normally the addView call in onCreate, so one instance lives
     * for the view's lifetime.
     */
    private val commentLayoutLazy = lazy { CommentLayoutView(context, attrs, defStyleAttr) }
    private val commentLayout: CommentLayoutView
        get() = commentLayoutLazy.value
    /**
     * Set before the hide checks, so only the first call with a non-null PoiDetail does any work,
     * even if that call hides the card.
     */
    var hasBind = false
    private var cardStyle: CardStyle? = null
    private var skinStyle: SkinStyle? = null
    /**
     * Kept so onDestroy can cancel a pending delayed bind; otherwise the bind could run on a
     * destroyed view.
     */
    private var commentDisposable: Disposable? = null

    constructor(context: Context) : this(context, null, 0)

    override fun onCreate() {
        super.onCreate()
        cardStyle = ditoViewModel.paramsMap["card_style"] as? CardStyle
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The four values are used as left, top, right and bottom in dp, each converted to pixels;
        // for example, 12 dp at density 3 becomes 36 px.
        val cardMargins = CardStyleMargins.getCommentCardMargins(cardStyle)
        layoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cardMargins[0].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cardMargins[1].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cardMargins[2].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cardMargins[3].toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
        )
        addView(commentLayout, layoutParams)
        // Registration here is paired with unregister in onDestroy, so events reach the view only
        // between these two callbacks.
        EventBusWrapper.register(this)
    }

    override fun onBindData() {
        // Binding is routed through DitoBinder with a callback that holds this view, rather than
        // binding directly here.
        DitoBinder.bind(ditoViewModel, model?.nodeId, CommentBindCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        commentDisposable?.dispose()
        EventBusWrapper.unregister(this)
    }

    /**
     * delayTime is in seconds and postpones only the content bind; visibility and layout setup
     * happen at once.
     */
    fun bindPoiDetail(delayTime: Int) {
        // Calls the base class's onBindData directly, bypassing this class's override and its
        // DitoBinder route.
        super.onBindData()
        val poiDetail = ditoViewModel.paramsMap["poi_detail"] as? PoiDetail
        val poiBundle = ditoViewModel.paramsMap["poi_bundle"] as? PoiBundle
        skinStyle = ditoViewModel.paramsMap["skin_style"] as? SkinStyle
        if (poiDetail == null || hasBind) {
            return
        }
        hasBind = true

        val commentInfoList: List<PoiTagRateCardExpGroupStruct>? =
            poiDetail.poiExtension?.commentInfo?.tagRateCardExpGroups
        // Inflating with commentLayout as root attaches the chosen layout to it; which one is used
        // depends only on whether the tag-rate group list is non-empty.
        val view = LayoutInflater.from(commentLayout.context).inflate(
            if (ListUtils.isNotEmpty(commentInfoList)) 2131562739 else 2131562734,
            commentLayout
        )
        // The lookups are cast to nullable types, so a view missing from the inflated layout
        // leaves the field null instead of throwing.
        commentLayout.textureBgView = ViewUtils2.findView(R.id.jmu, view) as PoiRepeatTextureBgView?
        commentLayout.contentLayout = ViewUtils2.findView(R.id.content, view) as ConstraintLayout?
        commentLayout.recyclerView = ViewUtils2.findView(R.id.gtv, view) as RecyclerView?
        commentLayout.scoreIconView = ViewUtils2.findView(R.id.hkx, view) as PoiRateEntryScoreIconView?
        commentLayout.recyclerView?.isNestedScrollingEnabled = false
        commentLayout.requestLayout()
        val cardMargininfo = CardStyleMargins.getCommentBlockMargins(cardStyle)
        commentLayout.setContentPadding(cardMargininfo)
        commentLayout.setRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CardStyleMargins.getCommentCardRadius(
                    cardStyle
                ).toFloat(),
                ViewUtils2.getAppResources().displayMetrics
            ).roundToInt()
        )
        //auto close
        val poiId = poiDetail.poiId
        val repo = Keva.getRepo("poi_repo")
        // If the repo is missing, the card counts as hidden.
        val cardHided = if (repo == null) {
            true
        } else {
            val commentShowDate = repo.getString("poi_comment_show" + poiId, "")!!
            // If no date has been stored for this poi, the card is shown.
            if (commentShowDate.isEmpty()) {
                false
            } else {
                val currentTime = Date()
                val today = SimpleDateFormat("yyyy-MM-dd").format(currentTime)
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val l1 = sdf.parse(today).time
                    val l2 = sdf.parse(commentShowDate).time
                    // Both dates are parsed at midnight, so this is a whole-day difference. If the
                    // stored date is today, the result is 0 and the card hides; if it is one day
                    // earlier, the result is 1 and the card shows.
                    val day = ((l1 - l2) / (24 * 60 * 60 * 1000)).toInt()
                    day <= 0
                } catch (e: Exception) {
                    // An unparsable stored date also hides the card.
                    true
                }
            }
        }

        if (cardHided) {
            visibility = View.GONE
            return
        }

        // With no commentInfo, the view is hidden instead of left at its previous visibility.
        poiDetail.poiExtension?.commentInfo?.let {
            visibility = View.VISIBLE
            // Captured in a local so the delayed lambda binds with the value read during this
            // call.
            val skinStyle = this.skinStyle
            commentLayout.poiBundle = poiBundle
            ViewPostHelper.post(commentLayout, CommentLayoutAction2(commentLayout))
            commentDisposable = Observable.just("")
                .delay(delayTime.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread after the delay and fills the layout with the
                    // PoiDetail captured at call time.
                    commentLayout.bind(poiDetail, skinStyle)
                }, {
                    // On error, only the inner comment layout is hidden; this view's own
                    // visibility stays VISIBLE.
                    commentLayout.setVisibility(View.GONE)
                })
        } ?: run {
            visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, and the action is posted to commentLayout rather than run at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: CommentEvent) {
        ViewPostHelper.post(commentLayout, CommentLayoutAction(commentLayout))
    }
}
