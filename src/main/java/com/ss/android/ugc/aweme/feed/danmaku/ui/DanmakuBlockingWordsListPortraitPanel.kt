/*
 * Shows the danmaku blocking words as a bottom panel. The list has an on/off switch row, an
 * optional tip row, one row per word with edit and delete actions, and an empty row when there are
 * no words. The panel shares a DanmakuBlockingWordsVM with its parent fragment. onViewCreated
 * collects that view model's state, and each emission rebuilds the rows and the R.id.kk counter
 * label through refreshWordList. Row callbacks call back into the view model, which emits a new
 * state and closes the loop. onAttach and onDismiss report the panel's showing flag to the host
 * activity.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.AwemeWordFilter
import X.BackgroundDimHelper
import X.BlockingWordEntry
import X.BlockingWordsLimit
import X.BlockingWordsState
import X.DismissListener2
import X.EmptyItem
import X.ListItem
import X.PadFooterItem
import X.SwitchItem
import X.SwitchTipItem
import X.WordItem
import X.WordPosition

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.bytedance.common.utility.UIUtils
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.panel.header.BasicPanelDragHeader
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuVM
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.IPadDialogAdapter
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DanmakuBlockingWordsListPortraitPanel : DuxBasicPanelFragment(), IPadDialogAdapter {
    companion object {
        /**
         * Passed as the code argument when the custom dialog service builds the dialog in
         * onCreateDialog.
         */
        const val DEFAULT_CODE = 0
        private const val TAG = "DanmakuBlockingWordsListPortraitPanel"
        /**
         * One key is used for both setShowing calls, so the true set on attach is paired with the
         * false set on dismiss.
         */
        private const val TAG_DIALOG = "danmaku_shield_list_panel"
    }

    @JvmField
    var canShowSwitch = false
    @JvmField
    var aweme: Aweme? = null
    /**
     * The view model is taken from the parent fragment's store, so the panel shares it with the
     * parent and any other child using that owner. The factory runs only when no instance exists
     * there yet, and then builds one with enabled false. requireParentFragment throws if the panel
     * is not nested in a fragment.
     */
    private val viewModel by viewModels<DanmakuBlockingWordsVM>(
        { requireParentFragment() },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    DanmakuBlockingWordsVM(false) as T
            }
        }
    )
    /**
     * This is assigned only in the coroutine in onViewCreated, once stateIn has its first value.
     * refreshWordList and refreshAddButton read it, so calling either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: StateFlow<BlockingWordsState>
    private val listAdapter = lazy {
        DanmakuBlockingWordsListAdapter()
    }
    @JvmField
    var keyword: String? = null
    /**
     * Resolved on first use in onAttach, when the activity is set. It is null when the host
     * activity is not a DialogShowingManager, which makes both setShowing calls no-ops.
     */
    private val dialogShowingManager = lazy(LazyThreadSafetyMode.NONE) {
        activity as? DialogShowingManager
    }

    private fun superOnCreateDialogCompat(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Adds 14dp of top padding to the root. R.id.irn gets height 0 and weight 1, so it fills the
     * rest of its LinearLayout. R.id.kl loses its background. R.id.kk is centred with no vertical
     * margins; it is given 44dp of height only when it had no FrameLayout params. Each lookup is
     * null-safe, so a missing view is skipped.
     */
    override fun executePadAdaptOperation() {
        super.executePadAdaptOperation()
        val padding = UnitUtils.dp2px(14.0)
        view?.run {
            setPadding(0, padding, 0, 0)
            findViewById<View>(R.id.irn)?.run {
                (layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )).apply {
                    height = 0
                    weight = 1f
                }.also {
                    layoutParams = it
                }
            }
            findViewById<View>(R.id.kl)?.run { background = null }
            findViewById<View>(R.id.kk)?.run {
                (layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                )).apply {
                    topMargin = 0
                    bottomMargin = 0
                    gravity = Gravity.CENTER
                }.also {
                    layoutParams = it
                }
            }
        }
        basicPanelHeader?.view?.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Two builders go to padOrDefault. The first asks IPadCustomViewService for a custom
        // dialog, handing it the base dialog as a lambda; with no context it uses the base dialog
        // directly. The second always uses the base dialog.
        return DefaultPadCommonServiceImpl.getInstance().padOrDefault(
            {
                context?.let {
                    ServiceManager.get().getService(IPadCustomViewService::class.java).createCustomDialog(
                        this,
                        it,
                        DEFAULT_CODE
                    ) { superOnCreateDialogCompat(savedInstanceState) }
                } ?: superOnCreateDialogCompat(savedInstanceState)
            },
            { this.superOnCreateDialogCompat(savedInstanceState) }
        ) as Dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogShowingManager.value?.setShowing(TAG_DIALOG, true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogShowingManager.value?.setShowing(TAG_DIALOG, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 487dp is converted to pixels and truncated toward zero by toInt.
        setMaxPanelHeight(UIUtils.dip2Px(context, 487f).toInt())
        setPanelHeader(BasicPanelDragHeader(requireContext(), false).apply {
            DragHeaderView.setBackgroundColor(context.resources.getColor(R.color.ap0))
        })
        setBackgroundDimEnable(BackgroundDimHelper.isEnabled())
        setAdaptNavBarColor(true)
        setExpandable(false)
        // The dismiss listener is set here, while the showing flag is cleared separately in
        // onDismiss.
        setOnDismissListener(DismissListener2(this))
        CrashlyticsWrapper.log(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.gm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DanmakuVM is scoped to this fragment. Each event it emits reloads the words, and the
        // observer follows the fragment's lifecycle rather than the view's.
        ViewModelProviders.of(this).get(DanmakuVM::class.java).eventLiveData.observe(this) {
            viewModel.loadWords()
        }
        lifecycleScope.launch {
            // stateIn suspends until the upstream flow emits, so uiState is never read before it
            // holds a real value; collect then calls refreshWordList for the current value and for
            // each later change.
            uiState = viewModel.uiStateFlow.stateIn(this)
            uiState.collect {
                refreshWordList()
            }
        }
    }

    private fun refreshWordList() {
        // Rebuilds the whole row list from the current state and submits it, then updates the
        // counter label so it matches the same state.
        listAdapter.value.submitList(buildList<ListItem> {
            add(SwitchItem(uiState.value.enabled, false) { enable: Boolean -> onEnablerChanged(enable) })
            // The tip row appears only when a tip text exists and the caller allowed it. Its
            // callback re-runs this method so the list is rebuilt.
            if (SwitchTipItem.tip != null && canShowSwitch) {
                add(
                    SwitchTipItem(
                        uiState.value.enabled,
                        { tv: TextView -> tv.text = SwitchTipItem.tip },
                        { refreshWordList() }
                    )
                )
            }
            if (uiState.value.words.isNotEmpty()) {
                uiState.value.words.run {
                    val lastIndex = size - 1
                    // The position sets the row style. With 1 word, index 0 equals lastIndex and
                    // the row is SOLO. With 3 words the rows are TOP, MIDDLE and BOTTOM.
                    mapIndexed { index, word ->
                        WordItem(
                            word,
                            when (index) {
                                0 -> if (lastIndex == 0) WordPosition.SOLO else WordPosition.TOP
                                lastIndex -> WordPosition.BOTTOM
                                else -> WordPosition.MIDDLE
                            },
                            false,
                            uiState.value.enabled,
                            { entry: BlockingWordEntry -> showEditDialog(entry) }
                        ) {
                            // A delete tap stores the row's word in keyword and removes it through
                            // the view model, as the landscape panel removes it.
                            keyword = word
                            viewModel.delWord(keyword = word, awemeId = aweme?.aid)
                        }
                    }
                }.also { addAll(it) }

                // The footer row is added only when there are words, after the last word row.
                if (DefaultPadCommonServiceImpl.getInstance().isPad)
                    add(PadFooterItem.instance)
            } else {
                add(EmptyItem.instance)
            }
        }.toList()).also {
            refreshAddButton()
        }
    }

    private fun refreshAddButton() {
        // Adding is shown as possible only while the switch is on and the count is below the
        // limit; for example, 5 words with a limit of 5 gives disabled.
        val enable = uiState.value.enabled && uiState.value.words.size < BlockingWordsLimit.limit()
        view?.findViewById<TextView>(R.id.kk)?.run {
            // The label is dimmed to 0.34 alpha when disabled; only the look changes here.
            alpha = if (enable) 1f else .34f
            // The label text is followed by the count and limit in full-width brackets, for
            // example 3 words with a limit of 20 gives （3/20）.
            text = buildString {
                append("添加屏蔽词")
                append('（')
                append(uiState.value.words.count())
                append('/')
                append(BlockingWordsLimit.limit())
                append('）')
            }
        }
    }

    private fun showEditDialog(word: BlockingWordEntry) {
        // A filter is built for aweme whose callback passes the entered text to editWord for this
        // entry. The result of filterWords is shown by DanmakuService with this fragment as host.
        DanmakuService.getService()
            .filterWords(AwemeWordFilter.create(aweme) { text ->
                viewModel.editWord(word, text)
            }).let { DanmakuService.getService().showDanmakuWord(it, this) }
    }

    private fun onEnablerChanged(enable: Boolean) {
        viewModel.setSwitchEnabled(enable)
    }
}
