/*
 * Decides whether a search feedback icon is shown, lays it out and reports its analytics. The base
 * class allows showing only when the global feedback gate is on and the subclass reports itself
 * available. Native keeps the icon plus weak references to its parent, sibling and anchor views.
 * canShow sizes, shows or hides the icon, posts its vertical alignment and sends the show events
 * once for each bindInfo call. Clicking the icon opens the feedback URL with the icon's on-screen
 * bounds in dp, reports click events, then runs the caller's callback, so bindInfo and bindIcon
 * are expected to run before canShow.
 */
package com.ss.android.ugc.aweme.search.feedback

import X.BackgroundReportGate
import X.BaseClickListener
import X.DisplayUtils
import X.FeedbackEntranceGate
import X.FeedbackInfo
import X.FeedbackLayoutListener
import X.FeedbackLayouts
import X.FeedbackOpener
import X.FeedbackParams
import X.GestureHelper
import X.MixFeedHelper
import X.MobParamProvider
import X.ResourceHelper
import X.TouchInterceptor
import X.TouchTarget
import X.ViewPostHelper
import X.ViewUtils2
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bolts.Task
import com.ss.android.ugc.aweme.discover.mixfeed.SearchMixFeed
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setTopOffset
import com.ss.android.ugc.aweme.search.mob.BaseSearchMobEvent
import com.ss.android.ugc.aweme.search.performance.DispatchOnLayoutEventLinearLayout
import java.lang.ref.WeakReference

abstract class IFeedbackEntrance(val mobParamProvider: MobParamProvider?) : TouchInterceptor {

    abstract fun bindInfo(feedbackInfo: FeedbackInfo?)

    abstract fun isAvailable(): Boolean

    /**
     * The gate is checked first, so a disabled gate hides the entrance whatever isAvailable says;
     * the base class does not use context, while Native uses it to load drawables.
     */
    open fun canShow(context: Context): Boolean {
        if (!FeedbackEntranceGate.isEnabled()) {
            return false
        }

        return isAvailable()
    }

    class Native(
        mobParamProvider: MobParamProvider?,
        val searchType: String,
    ) : IFeedbackEntrance(mobParamProvider) {

        /**
         * These references are weak so the entrance does not keep views alive; alignViews returns
         * early once any of them has been collected.
         */
        var parentRef: WeakReference<View>? = null
        var siblingRef: WeakReference<View>? = null
        var anchorRef: WeakReference<View>? = null
        var hasViewRefs = false
        var iconView: ImageView? = null
        var feedbackInfo: FeedbackInfo? = null
        /**
         * Set by bindInfo and cleared in canShow after the show events are sent, so those events
         * fire once for each newly bound info rather than on every canShow.
         */
        var pendingShow = false
        var onClickCallback: (() -> Unit)? = null

        val clickHandler = OnClickListener()
        val gestureHelper = GestureHelper()
        val layoutListener = FeedbackLayoutListener(this)

        /**
         * A null info, or a show flag that is null or false, makes the entrance unavailable.
         */
        override fun isAvailable(): Boolean = feedbackInfo?.isShowFeedback == true

        override fun bindInfo(feedbackInfo: FeedbackInfo?) {
            this.feedbackInfo = feedbackInfo
            pendingShow = true
        }

        // centers the icon vertically against the anchor view inside the parent
        fun alignViews() {
            val iconView = iconView ?: return
            val parentView = parentRef?.get() ?: return
            val anchorView = anchorRef?.get() ?: return
            val siblingView = siblingRef?.get() ?: return
            (iconView.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.TOP
            // Top gravity makes the offset count from the parent's top. Example: parent 100 and
            // sibling 60 give 20, anchor 40 and icon 20 give 10, so the offset is 30; integer
            // division drops halves, so a parent of 101 still gives 20.
            val offset = (parentView.measuredHeight - siblingView.measuredHeight) / 2 +
                    (anchorView.measuredHeight - iconView.layoutParams.height) / 2
            iconView.setTopOffset(offset)

            // Once the offset is applied, layoutListener is detached from a parent that dispatches
            // layout events.
            if (parentView is DispatchOnLayoutEventLinearLayout) {
                parentView.layoutListeners.remove(layoutListener)
            }
        }

        fun bindViews(parent: WeakReference<View>, sibling: WeakReference<View>, anchor: WeakReference<View>) {
            hasViewRefs = true
            parentRef = parent
            siblingRef = sibling
            anchorRef = anchor
        }

        /**
         * Sets the icon's accessibility description and stores the view. The click handler is
         * attached only when needClick is true and v is not null, and onClick is stored either way
         * but runs only through that handler.
         */
        fun bindIcon(v: ImageView?, needClick: Boolean = true, onClick: (() -> Unit)? = null) {
            v?.contentDescription = ResourceHelper.getString(2131838778)
            iconView = v
            if (needClick && v != null) ViewUtils2.setOnClick(v, clickHandler)
            onClickCallback = onClick
        }

        /**
         * Makes the icon visible and picks its drawable only after v has been laid out; style 1
         * selects one drawable and any other style, or missing info, selects the other.
         */
        fun bindIconAndPost(v: ImageView?, needClick: Boolean = true, onClick: (() -> Unit)? = null) {
            bindIcon(v, needClick, onClick)
            if (v != null) {
                ViewPostHelper.postOnLayout(v) {
                    v.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(context, if (feedbackInfo?.searchCardUiInfo?.style == 1) 2131240691 else 2131240686))
                    }
                }
            }
        }

        /**
         * Sends nothing when no info is bound. Missing mob params pass nulls to each setter, and
         * the query is empty unless the info is a SearchMixFeed.
         */
        fun reportEvent(eventName: String) {
            val feedbackInfo = feedbackInfo ?: return
            val provider = mobParamProvider
            val mobParam = provider?.getItemMobParam()
            Event(eventName).apply {
                setEnterFrom(mobParam?.enterFrom)
                setLogPb(mobParam?.logPb)
                setEventType(mobParam?.eventType)
                setRequestId(mobParam?.requestId)
                setQuery(MixFeedHelper.wrap(feedbackInfo as? SearchMixFeed))
                setImprId(mobParam?.imprId)
                setParam("search_content_type", searchType)
                setParam("token_type", feedbackInfo.searchCardInfo_?.token())
            }.post()
        }

        /**
         * Differs from reportEvent by leaving out search_content_type and adding is_aladdin, which
         * falls back to "0" when mob params or their flag are missing.
         */
        fun reportEventWithAladdin(eventName: String) {
            val feedbackInfo = feedbackInfo ?: return
            val provider = mobParamProvider
            val mobParam = provider?.getItemMobParam()
            Event(eventName).apply {
                setEnterFrom(mobParam?.enterFrom)
                setLogPb(mobParam?.logPb)
                setEventType(mobParam?.eventType)
                setRequestId(mobParam?.requestId)
                setQuery(MixFeedHelper.wrap(feedbackInfo as? SearchMixFeed))
                setImprId(mobParam?.imprId)
                setParam("token_type", feedbackInfo.searchCardInfo_?.token())
                setParam("is_aladdin", mobParam?.isAladdin ?: "0")
            }.post()
        }

        /**
         * Has side effects on top of the base decision: it resizes and shows the icon and sends
         * show events when allowed, or hides it otherwise.
         */
        override fun canShow(context: Context): Boolean {
            return super.canShow(context).also { can ->
                if (can) {
                    iconView?.layoutParams?.width = FeedbackLayouts.LAYOUT_SIZE
                    iconView?.layoutParams?.height = FeedbackLayouts.LAYOUT_SIZE
                    iconView?.visibility = View.VISIBLE
                    iconView?.setImageDrawable(ContextCompat.getDrawable(context, if (feedbackInfo?.searchCardUiInfo?.style == 1) 2131240691 else 2131240686))
                    // Alignment is posted only while all three view references still resolve and
                    // an icon is bound; it waits for the anchor's layout so measured heights are
                    // available.
                    if (hasViewRefs && parentRef?.get() != null && siblingRef?.get() != null && anchorRef?.get() != null && iconView != null) {
                        ViewPostHelper.postOnLayout(anchorRef!!.get()!!) { alignViews() }
                    }
                    if (pendingShow) {
                        pendingShow = false
                        // The gate only moves search_feedback_show onto a background task; the
                        // module show event is always sent on the calling thread.
                        if (BackgroundReportGate.isEnabled()) {
                            Task.callInBackground {
                                reportEvent("search_feedback_show")
                            }
                        } else {
                            reportEvent("search_feedback_show")
                        }
                        reportEventWithAladdin("search_feedback_module_show")
                    }
                } else {
                    // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
                    iconView?.visibility = View.GONE
                }
            }
        }

        /**
         * Touch handling is passed straight to gestureHelper, whose result is returned as is.
         */
        override fun onTouch(target: TouchTarget, event: MotionEvent): Boolean {
            return gestureHelper.handleTouch(target, event)
        }

        inner class OnClickListener : BaseClickListener() {
            override fun onClick(v: View?) {
                // Only clicks on the currently bound icon are handled; other views fall through
                // with no effect.
                when (v) {
                    iconView -> {
                        if (FeedbackEntranceGate.isEnabled()) {
                            // getGlobalVisibleRect fills screen coordinates, which are converted
                            // to dp before being handed to the opener.
                            val visibleRect = Rect()
                            val feedbackInfo = feedbackInfo
                            val url = feedbackInfo?.feedbackUrl
                            // Without a feedback URL nothing is opened and no click events are
                            // sent, though the callback below still runs.
                            if (url != null) {
                                iconView?.getGlobalVisibleRect(visibleRect)
                                val params = FeedbackParams().also {
                                    it.top = DisplayUtils.toDp(visibleRect.top)
                                    it.left = DisplayUtils.toDp(visibleRect.left)
                                    it.width = DisplayUtils.toDp(visibleRect.width())
                                    it.height = DisplayUtils.toDp(visibleRect.height())
                                }
                                FeedbackOpener.open(url, params, null)
                                if (BackgroundReportGate.isEnabled()) {
                                    Task.callInBackground {
                                        reportEvent("search_feedback_click")
                                    }
                                } else {
                                    reportEvent("search_feedback_click")
                                }
                                reportEventWithAladdin("search_feedback_module_click")
                            }
                        }
                        // Runs on every icon click, even when the gate is off or the URL is
                        // missing.
                        onClickCallback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Concrete analytics event that passes itself as the type parameter of BaseSearchMobEvent, so
     * the setters used in the report methods apply to Event.
     */
    class Event(eventName: String) : BaseSearchMobEvent<Event>(eventName)
}
