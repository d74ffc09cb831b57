/*
 * Builds an overlay over a visual-search fragment that shows a preview of the cropped picture, a
 * text box and a list of suggested words, any of which can start a text search. The constructor
 * inflates the layout into the fragment's view and fills the suggestion list. The list holds
 * either loading placeholders, later replaced by sug data, or default words. It also wires
 * listeners, reshapes the layout when the bottom search box experiment is on, and posts show
 * events. searchByText writes the query and text mode into the search view model, then calls
 * onSearchStarted and dismiss. dismiss runs once, guarded by exited, and undoes what the
 * constructor attached; an activity lifecycle observer calls it on destroy.
 */
package com.ss.android.ugc.aweme.search.visualsearch.ui

import X.AccessibilitySettings
import X.BitmapUtils
import X.BottomSearchBoxExperiment
import X.CloseButtonAccessibilityDelegate
import X.DefaultSugWords
import X.DensityUtils
import X.EmptySearchToastText
import X.HorizontalSugItemDecoration
import X.MaskKeyboardListener
import X.MaskLayerAction
import X.MaskLayerExitMethod
import X.SearchBoxTextProvider
import X.SearchEditorActionListener
import X.SearchHintText
import X.SearchInputWatcher
import X.SugClickListener
import X.SugItem
import X.SugItemType
import X.SugLoadingAnimationExperiment
import X.SugLoadingCountDownTimer
import X.SugLoadingDuration
import X.SugLottieFadeListener
import X.TextSizeHelper
import X.VerticalSugItemDecoration
import X.VerticalSugListExperiment
import X.ViewHelper
import X.ViewPostHelper
import X.VisualCirclePageViewModelProvider
import X.VisualSearchGuide
import X.VisualSearchGuideSettings
import X.VisualSearchGuideStore
import X.VisualSearchMode
import X.VisualSearchResultViewModelProvider
import X.VisualSearchViewModelProvider

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.toast.DuxToast
import com.bytedance.dux.widget.DuxRadiusImageView
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils
import com.ss.android.ugc.aweme.search.mob.TrendingWordsShowMobEvent
import com.ss.android.ugc.aweme.search.mob.visualsearch.ShowSearchMobEvent
import com.ss.android.ugc.aweme.search.visualsearch.mob.BottomSearchBoxShow
import com.ss.android.ugc.aweme.search.visualsearch.mob.MaskLayerActionTimeMobEvent
import com.ss.android.ugc.aweme.search.visualsearch.mob.MaskLayerShowEvent
import com.ss.android.ugc.aweme.search.visualsearch.mob.MaskLayerTimeMobEvent
import com.ss.android.ugc.aweme.search.visualsearch.model.VisualSearchParams
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualCirclePageViewModel
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchResultViewModel
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchViewModel
import com.ss.android.ugc.aweme.ui.SearchEditText
import com.ss.android.ugc.lifeservices.R

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * onSearchStarted is invoked by searchByText just before dismiss; onDismissed is invoked by the
 * close button right after dismiss, and by no other exit path here.
 */
class VisualCircleSearchPageMaskView(
    val fragment: Fragment,
    val activity: FragmentActivity,
    val onSearchStarted: (() -> Unit)?,
    val onDismissed: (() -> Unit)?
) {
    /**
     * Created later in a runnable posted to the decor view, so it is null until that runs; onPause
     * and dismiss reach it through safe calls.
     */
    var maskAnimationView: LottieAnimationView? = null

    var maskConfig: VisualSearchGuide? = null

    var guideShown: Boolean = false

    /**
     * Set after the first reportAction, so each mask posts at most one action-time event.
     */
    var actionReported = false

    /**
     * Close button, search and activity destroy can each call dismiss; this flag makes the second
     * and later calls return at once.
     */
    var exited: Boolean = false

    /**
     * Inflated without attaching, then added by hand; if fragment.view is not a ViewGroup the
     * layout is never attached, yet the lookups below still search it.
     */
    val rootLayout: ConstraintLayout = run {
        val rootLayout = fragment.view as? ViewGroup
        (ViewHelper.inflate(
            2131563782,
            LayoutInflater.from(fragment.context),
            rootLayout,
            false
        ) as ConstraintLayout).also {
            rootLayout?.addView(it)
        }
    }

    /**
     * These lookups run during construction in declaration order, so they need rootLayout above to
     * be built first; any may be null and every use is a safe call.
     */
    val contentLayout = ViewHelper.findViewById(R.id.k6c, rootLayout) as ConstraintLayout?
    val backButtonContainer = ViewHelper.findViewById(R.id.k6h, rootLayout) as LinearLayout?
    val searchEditText = ViewHelper.findViewById(R.id.k56, rootLayout) as SearchEditText?
    val previewImage = ViewHelper.findViewById(R.id.k57, rootLayout) as DuxRadiusImageView?
    val guideLayout = ViewHelper.findViewById(R.id.k6f, rootLayout) as LinearLayout?
    val searchBoxText = ViewHelper.findViewById(R.id.k6g, rootLayout) as TextView?
    val closeButton: View? = ViewHelper.findViewById(R.id.atz, rootLayout)

    /**
     * All three view models are fetched per activity and may be null, so each read or write below
     * is guarded.
     */
    val searchViewModel: VisualSearchViewModel? = VisualSearchViewModelProvider.get(activity)
    val resultViewModel: VisualSearchResultViewModel? = VisualSearchResultViewModelProvider.get(activity)
    val circlePageViewModel: VisualCirclePageViewModel? = VisualCirclePageViewModelProvider.get(activity)

    val searchButton: View? = ViewHelper.findViewById(R.id.k58, rootLayout)
    val sugRecyclerView = ViewHelper.findViewById(R.id.k6e, rootLayout) as RecyclerView?

    val searchParams: VisualSearchParams? = searchViewModel?.paramsData()?.value
    /**
     * Start point for the durations reported by dismiss and reportAction.
     */
    val enterTimeMillis = System.currentTimeMillis()

    /**
     * Backing list of the adapter, which reads this property on every call, so a reassigned list
     * is picked up after notifyDataSetChanged.
     */
    var sugItems: MutableList<SugItem> = ArrayList()

    val keyboardListener = MaskKeyboardListener(this)

    /**
     * Only set when the loading animation experiment is on; cancelled when sug data arrives and
     * again in dismiss.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Assigned at the end of init and removed in dismiss.
     */
    val lifecycleObserver: DefaultLifecycleObserver

    init {
        resultViewModel?.croppedBitmap?.value?.let { bitmap ->
            val bitmapSize = DensityUtils.dpToPx(32).toInt() * 2
            val scaledBitmap = BitmapUtils.scale(bitmapSize, bitmapSize, bitmap)
            previewImage?.setImageBitmap(scaledBitmap)
        }

        sugRecyclerView?.layoutManager = LinearLayoutManager(activity, if (VerticalSugListExperiment.isEnabled()) {
            RecyclerView.VERTICAL
        } else {
            RecyclerView.HORIZONTAL
        }, false)

        if (SugLoadingAnimationExperiment.enabled.value) {
            // Seconds to milliseconds, e.g. 1.5 becomes 1500.
            val countDownMillis = (SugLoadingDuration.seconds.value.toFloat() * 1000).toLong()
            countDownTimer = SugLoadingCountDownTimer(countDownMillis, this).start()
            // The vertical list shows one placeholder, the horizontal list two placeholders of
            // different lottie styles.
            sugItems = if (VerticalSugListExperiment.isEnabled()) {
                mutableListOf(
                    SugItem(SugItemType.LOTTIE_STYLE_1, null),
                )
            } else {
                mutableListOf(
                    SugItem(SugItemType.LOTTIE_STYLE_1, null),
                    SugItem(SugItemType.LOTTIE_STYLE_2, null),
                )
            }
            // Once sug data arrives, the countdown is cancelled and its words replace the
            // placeholders. This observer is removed in dismiss.
            circlePageViewModel?.sugData?.value?.observe(activity) { words ->
                countDownTimer?.cancel()
                sugItems = words.map { SugItem(SugItemType.AI_SUG, it) }.toMutableList()
                sugRecyclerView?.adapter?.notifyDataSetChanged()
            }
        } else {
            // Without the loading experiment no timer starts, and the default words are appended
            // in order as DEFAULT_SUG items.
            for (word in DefaultSugWords.words.value.toList()) {
                sugItems.add(SugItem(SugItemType.DEFAULT_SUG, word))
            }
        }
        // Set after sugItems is filled, so the first layout already sees the items.
        sugRecyclerView?.adapter = createSugListAdapter()

        // The spacing is kept in an IntRef handed to HorizontalSugItemDecoration: 12dp normally,
        // 16dp when the bottom search box is on.
        val decoration = Ref.IntRef()
        decoration.element = DensityUtils.dpToPx(12).toInt()
        if (BottomSearchBoxExperiment.isEnabled()) {
            decoration.element = DensityUtils.dpToPx(16).toInt()
        }
        if (VerticalSugListExperiment.isEnabled()) {
            // The vertical list is indented by the spacing instead of using a spacing decoration
            (sugRecyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.leftMargin = decoration.element
                sugRecyclerView?.let { ViewHelper.setLayoutParams(it, params) }
            }
            sugRecyclerView?.addItemDecoration(VerticalSugItemDecoration())
        } else {
            sugRecyclerView?.addItemDecoration(HorizontalSugItemDecoration(decoration))
        }

        searchEditText?.let { ViewHelper.addTextChangedListener(it, SearchInputWatcher(this)) }
        searchEditText?.hint = SearchHintText.hint.value
        // The pair's first value is passed as the TextView size unit and the second as the size.
        val textSize = TextSizeHelper.scaledTextSize(15f, 2)
        searchEditText?.setTextSize(textSize.first.toInt(), textSize.second.toFloat())

        searchButton?.let {
            ViewHelper.setOnClickListener(it) {
                // Passes no result id; searchByText shows a toast instead of searching when the
                // box is empty.
                searchByText(searchEditText?.text?.toString(), null, MaskLayerExitMethod.SEARCH_BUTTON)
            }
        }

        searchEditText?.let { ViewHelper.setOnEditorActionListener(it, SearchEditorActionListener(this)) }

        closeButton?.let {
            ViewHelper.setOnClickListener(it) {
                // dismiss runs first, so the time event and view removal happen before the host
                // callback.
                dismiss(MaskLayerExitMethod.CLOSE_BUTTON)
                onDismissed?.invoke()
            }
        }

        if (AccessibilitySettings.isEnabled()) {
            closeButton?.let { ViewHelper.setAccessibilityDelegate(it, CloseButtonAccessibilityDelegate(this)) }
        }

        val decorView = activity.window?.let { ViewHelper.getDecorView(it) }
        (decorView as? ViewGroup)?.let { decorGroup ->
            ViewPostHelper.post(decorGroup, Runnable {
                // Created and added on a later message, so maskAnimationView stays null between
                // construction and this runnable.
                maskAnimationView = LottieAnimationView(activity).also { decorGroup.addView(it) }
            })
        }

        MaskLayerShowEvent().apply {
            this.fromGroupId(fragment, "c0.d0")
            this.enterFrom(searchParams?.enterFrom)
            this.requestId(searchParams?.requestId)
            this.groupId(searchParams?.groupId)
            this.searchId(searchParams?.searchId)
            this.appendParam("page_name", "draw_circle_middle_page_show")
        }.post()

        // Posted only when the back button container is visible at construction time.
        backButtonContainer?.takeIf { it.visibility == View.VISIBLE }?.let {
            ShowSearchMobEvent().apply {
                this.fromGroupId(fragment, "c955743.d0")
                this.enterFrom(searchParams?.enterFrom)
                this.requestId(searchParams?.requestId)
                this.searchId(searchParams?.searchId)
                this.searchResultId(searchParams?.searchResultId)
            }.post()
        }

        // Moves the close button to a 48dp square at the parent start and places the back
        // container after it (R.id.atz is the close button's id), stretched to the parent end with
        // a 10dp start margin.
        if (BottomSearchBoxExperiment.isEnabled()) {
            (closeButton?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = DensityUtils.dpToPx(48).toInt()
                height = DensityUtils.dpToPx(48).toInt()
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
            (backButtonContainer?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = DensityUtils.dpToPx(48).toInt()
                startToEnd = R.id.atz
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToStart = ConstraintLayout.LayoutParams.UNSET
                marginStart = DensityUtils.dpToPx(10).toInt()
                marginEnd = 0
            }
            backButtonContainer?.setBackgroundResource(2131240966)
            contentLayout?.setPadding(
                DensityUtils.dpToPx(16).toInt(),
                DensityUtils.dpToPx(6).toInt(),
                DensityUtils.dpToPx(16).toInt(),
                DensityUtils.dpToPx(10).toInt()
            )
            previewImage?.layoutParams?.apply {
                width = DensityUtils.dpToPx(36).toInt()
                height = DensityUtils.dpToPx(36).toInt()
            }

            searchBoxText?.text = SearchBoxTextProvider.text()

            // Posted once per construction, only under the bottom search box experiment.
            BottomSearchBoxShow()
                .apply {
                    if (BottomSearchBoxExperiment.isEnabled()) {
                        this.appendParam("page_name", "draw_circle_middle_page_show")
                    }
                    this.enterFrom(searchParams?.enterFrom)
                    this.requestId(searchParams?.requestId)
                    this.appendParam("element_name", "bottom_search_box")
                    this.fromGroupId(fragment, "c32843.d0")
                }
                .post()
        }

        // Registered now and again on every onStart of the activity.
        KeyboardUtils.addListener(fragment, fragment.view, keyboardListener)
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // SIDE_BACK makes dismiss leave maskShowing unchanged.
                dismiss(MaskLayerExitMethod.SIDE_BACK)
            }

            override fun onStart(owner: LifecycleOwner) {
                KeyboardUtils.addListener(fragment, fragment.view, keyboardListener)
            }

            override fun onPause(owner: LifecycleOwner) {
                // Only pauses the mask animation; nothing in this observer resumes it.
                maskAnimationView?.pauseAnimation()
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    companion object {
        @JvmStatic
        fun cancelLottieAnimations(rootView: ViewGroup?) {
            if (rootView == null) {
                return
            }
            (ViewHelper.findViewById(R.id.k6i, rootView) as LottieAnimationView?)?.run {
                cancelAnimation()
                ViewHelper.removeView(this, rootView)
            }
            (ViewHelper.findViewById(R.id.k6j, rootView) as LottieAnimationView?)?.run {
                cancelAnimation()
                ViewHelper.removeView(this, rootView)
            }
        }
    }

    fun showGuideIfNeeded() {
        // Shows the guide once the stored count reaches the threshold: a stored 3 with a threshold
        // of 2 shows it. A missing key reads as 0, and the layout is never hidden here.
        val guideConfig = VisualSearchGuideSettings.config.value
        if (VisualSearchGuideStore.keva().getInt("visual_search_result_bg_guide", 0)
            >= guideConfig.showThreshold()
        ) {
            guideLayout?.visibility = View.VISIBLE
        }
    }

    private fun createSugListAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> =
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return sugItems.size
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val view = ViewHelper.inflate(2131563783, LayoutInflater.from(activity), parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // sugItems is read at bind time, so after a reassignment the new list is bound.
                val item = sugItems[position]
                val hint = item.sug
                val rootView = holder.itemView as? FrameLayout
                // Placeholder items inflate their animation only if the holder doesn't hold it
                // yet, so rebinding adds no copies; they get no click listener and post no show
                // event.
                if (item.type == SugItemType.LOTTIE_STYLE_1) {
                    if (rootView?.let { ViewHelper.findViewById(R.id.k6i, it) } == null) {
                        ViewHelper.inflate(2131563784, LayoutInflater.from(activity), rootView, true)
                    }
                    return
                }
                if (item.type == SugItemType.LOTTIE_STYLE_2) {
                    if (rootView?.let { ViewHelper.findViewById(R.id.k6j, it) } == null) {
                        ViewHelper.inflate(2131563785, LayoutInflater.from(activity), rootView, true)
                    }
                    return
                }
                // A null sug is shown as an empty string.
                bindSugText(rootView, hint ?: "")
                val textView = rootView?.let { ViewHelper.findViewById(R.id.ar7, it) as DuxTextView? }

                val mobEventPosition = Ref.ObjectRef<String>()
                // AI_SUG items report "visual_recom_search_ai" and others "visual_recom_search";
                // with the bottom search box both become the middle-page token, and
                // SugClickListener receives the same ref.
                mobEventPosition.element = if (item.type == SugItemType.AI_SUG) {
                    "visual_recom_search_ai"
                } else {
                    "visual_recom_search"
                }
                if (BottomSearchBoxExperiment.isEnabled()) {
                    mobEventPosition.element = "visual_recom_search_middle_page"
                }

                if (textView != null) {
                    ViewHelper.setOnClickListener(
                        textView,
                        SugClickListener(this@VisualCircleSearchPageMaskView, textView, item, position, mobEventPosition)
                    )
                }

                // Posted on every bind, so a word that is rebound after notifyDataSetChanged or
                // scrolled back into view is reported again.
                TrendingWordsShowMobEvent().apply {
                    fromGroupId(fragment, "c72566.d0")
                    searchId(searchParams?.searchId)
                    words(item.sug)
                    pageId(position)
                    pageToken(mobEventPosition.element)
                    appendParam("is_draw_page", "1")
                    appendParam("picture_id", circlePageViewModel?.pictureIdData()?.value)
                    enterFrom(searchParams?.enterFrom)
                    requestId(searchParams?.requestId)
                    if (BottomSearchBoxExperiment.isEnabled()) {
                        appendParam("page_name", "draw_circle_middle_page_show")
                    }
                }.post()
            }

            override fun getItemViewType(position: Int): Int {
                // Each position has its own view type, so a holder is only reused at the same
                // position and lottie children inflated at one position never show at another.
                return position
            }
        }

    // Shows the sug text in the item, fading out a loading lottie if one is still there
    private fun bindSugText(rootView: ViewGroup?, text: String) {
        if (rootView == null) {
            return
        }
        val textView = ViewHelper.findViewById(R.id.ar7, rootView) as DuxTextView? ?: return
        // Before the item is laid out its width is 0, so 80dp is used as the starting width.
        val maxTextWidth = rootView.width.takeIf { it > 0 } ?: DensityUtils.dpToPx(80).toInt()
        textView.visibility = View.VISIBLE
        textView.text = text
        val firstLottie = ViewHelper.findViewById(R.id.k6i, rootView)
        val secondLottie = ViewHelper.findViewById(R.id.k6j, rootView)
        // When both styles are present, the style-1 lottie is the one faded out.
        val masterButton = firstLottie ?: secondLottie
        if (masterButton != null) {
            val fadeOutAnimator = ObjectAnimator.ofFloat(masterButton, "alpha", 1f, 0f)
            fadeOutAnimator.duration = 200L
            ViewPostHelper.addAnimatorListener(fadeOutAnimator, SugLottieFadeListener(this, rootView))
            fadeOutAnimator.start()
            // Width animates from the current width to the text width plus 20dp, rounded: 100px of
            // text with dpToPx(20) at 60 gives 160.5, which rounds to 161.
            val resizeAnimator = ValueAnimator.ofInt(
                maxTextWidth,
                (textView.paint.measureText(text) + DensityUtils.dpToPx(20).toInt() + 0.5f).roundToInt()
            )
            resizeAnimator.addUpdateListener { animation ->
                rootView.layoutParams?.let {
                    it.width = animation.animatedValue as Int
                    rootView.layoutParams = it
                }
            }
            // The resize takes 100ms when replacing a style-1 placeholder and 200ms for style 2.
            resizeAnimator.duration = if (firstLottie != null) 100L else 200L
            resizeAnimator.start()
            val fadeInAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f)
            fadeInAnimator.duration = 200L
            // In the horizontal list the text starts fading in 100ms later, after a style-1 resize
            // has ended.
            if (!VerticalSugListExperiment.isEnabled()) {
                fadeInAnimator.startDelay = 100L
            }
            fadeInAnimator.start()
        } else if (SugLoadingAnimationExperiment.enabled.value) {
            rootView.alpha = 0f
            textView.alpha = 1f
            if (VerticalSugListExperiment.isEnabled()) {
                // In the vertical list the item also grows in height from 0 to 36dp over 100ms
                // while fading in.
                val expandAnimator = ValueAnimator.ofInt(0, DensityUtils.dpToPx(36).toInt())
                expandAnimator.addUpdateListener { animation ->
                    rootView.layoutParams?.let {
                        it.height = animation.animatedValue as Int
                        rootView.layoutParams = it
                    }
                }
                expandAnimator.duration = 100L
                expandAnimator.start()
                val fadeInAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f)
                fadeInAnimator.duration = 200L
                fadeInAnimator.start()
            } else {
                // In the horizontal list the fade-in waits 150ms before starting.
                val fadeInAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f)
                fadeInAnimator.duration = 200L
                fadeInAnimator.startDelay = 150L
                fadeInAnimator.start()
            }
        } else {
            // Without the loading experiment the text is shown at once, with no animation.
            textView.alpha = 1f
        }
    }

    fun dismiss(exitType: MaskLayerExitMethod) {
        if (exited) {
            return
        }
        exited = true
        // Reports how long the mask stayed open and how it was left, before any view is removed.
        MaskLayerTimeMobEvent().apply {
            this.fromGroupId(fragment, "c0.d0")
            this.enterFrom(searchParams?.enterFrom)
            this.requestId(searchParams?.requestId)
            this.groupId(searchParams?.groupId)
            this.searchId(searchParams?.searchId)
            this.appendParam("exit_method", exitType.mobValue())
            this.enterMillis(System.currentTimeMillis() - enterTimeMillis)
        }.post()
        // For every exit but SIDE_BACK, maskShowing is reset to false.
        if (exitType != MaskLayerExitMethod.SIDE_BACK) {
            searchViewModel?.maskShowing?.value?.value = false
        }
        KeyboardUtils.dismissKeyboard(searchEditText)
        maskAnimationView?.cancelAnimation()
        (fragment.view as? ViewGroup)?.let { ViewHelper.removeView(rootLayout, it) }
        val decorView = fragment.activity?.window?.let { ViewHelper.getDecorView(it) }
        (decorView as? ViewGroup)?.let { ViewHelper.removeView(maskAnimationView, it) }
        activity.lifecycle.removeObserver(lifecycleObserver)
        // removeObservers clears every observer tied to the activity on these two LiveData, not
        // only the one added in init, so sug data arriving later no longer touches the list.
        circlePageViewModel?.sugData?.value?.removeObservers(activity)
        circlePageViewModel?.pictureIdData()?.removeObservers(activity)
        cancelLottieAnimations(sugRecyclerView)
        sugRecyclerView?.layoutManager?.removeAllViews()
        countDownTimer?.cancel()
    }

    /**
     * Only the first call posts; a null point reports null coordinates.
     */
    fun reportAction(actionType: MaskLayerAction, point: PointF?) {
        if (actionReported) {
            return
        }
        MaskLayerActionTimeMobEvent().apply {
            this.fromGroupId(fragment, "c0.d0")
            this.enterFrom(searchParams?.enterFrom)
            this.requestId(searchParams?.requestId)
            this.groupId(searchParams?.groupId)
            this.searchId(searchParams?.searchId)
            this.appendParam("action_method", actionType.mobValue())
            this.enterMillis(System.currentTimeMillis() - enterTimeMillis)
            this.appendParam("point_x", point?.x?.toString())
            this.appendParam("point_y", point?.y?.toString())
            this.appendParam("picture_id", circlePageViewModel?.pictureIdData()?.value)
        }.post()
        actionReported = true
    }

    fun searchByText(text: String?, resultId: String?, exitSource: MaskLayerExitMethod) {
        // Null or empty text only shows a toast, and the mask stays open.
        if (!text.isNullOrEmpty()) {
            resultViewModel?.searchResultId = resultId
            searchViewModel?.also {
                it.queryType = "text"
                it.searchTypeCode = 1
            }
            searchViewModel?.also {
                it.query = text
                it.searchModeData()?.value = VisualSearchMode.TEXT_SEARCH
            }
            // Query, query type and text mode are already written when onSearchStarted runs, and
            // the mask is dismissed after it.
            onSearchStarted?.invoke()
            dismiss(exitSource)
            return
        }
        searchEditText?.context?.let {
            DuxToast.showToast(it, EmptySearchToastText.text.value, null)
        }
    }
}
