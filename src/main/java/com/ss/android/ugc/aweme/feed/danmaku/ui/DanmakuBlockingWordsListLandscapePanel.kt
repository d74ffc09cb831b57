/*
 * Shows a right-side landscape dialog that lists the danmaku blocking words under an on/off switch
 * and lets each word be edited or deleted. The list and its title are rebuilt from the view
 * model's state flow, which is collected from onViewCreated. Edits, deletes and switch changes go
 * to the view model and come back through that flow. Opening and dismissing the panel flip the
 * activity's PanelStateHolder showing flag, and each dismissal also reloads the words and hides
 * the system bars again.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.AwemeWordFilter
import X.BlockingWordEntry
import X.BlockingWordsLimit
import X.BlockingWordsState
import X.EmptyItem
import X.ListItem
import X.PanelStateHolder
import X.SwitchItem
import X.ViewUtils2
import X.WordItem
import X.WordPosition
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bytedance.common.utility.UIUtils
import com.bytedance.memoryx.StringBuilderCache
import com.gyf.barlibrary.BarHide
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuVM
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuNoNavigationDialog
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.lifeservices.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DanmakuBlockingWordsListLandscapePanel : DialogFragment() {

    /**
     * Video context for word edits and deletes; deletes send its aid, or null when it is unset.
     */
    var aweme: Aweme? = null
    var keyword: String? = null

    private val viewModel: DanmakuBlockingWordsVM by viewModels(factoryProducer = { DanmakuBlockingWordsVMFactory })
    private val adapter by lazy {
        DanmakuBlockingWordsListAdapter()
    }

    /**
     * Assigned only inside the coroutine started in onViewCreated; updateWordList and updateTitle
     * read it and throw if they are called before that.
     */
    lateinit var stateFlow: StateFlow<BlockingWordsState>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DanmakuNoNavigationDialog(requireActivity()).apply {
            val touchOutsideCancelable = true
            setCanceledOnTouchOutside(touchOutsideCancelable)
            window?.apply {
                setGravity(Gravity.RIGHT)

                val widthDp = 315f
                // 315dp is converted to pixels (945px at density 3), and the window takes the full
                // height.
                val width = UIUtils.dip2Px(window!!.context, widthDp).roundToInt()
                setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each dismissal asks the view model to load the words again.
        viewModel.loadWords()
        activity?.run {
            // Clears the flag set in onViewCreated, then applies bar hiding again through
            // ImmersionBar.
            PanelStateHolder.get(this@run).showing.value = false

            activity?.run {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ViewUtils2.inflate(R.layout.k_, inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity ?: return
        // Marks the panel as showing for this activity; with no activity the method returns first,
        // so the state collection below never starts.
        PanelStateHolder.get(fragmentActivity).showing.value = true
        ViewModelProviders.of(this).get(DanmakuVM::class.java).eventLiveData.observe(this, Observer {
            when (it) {
                else -> {
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // The state is collected here, so every change refreshes the list and the title.
            stateFlow = viewModel.state
            // A StateFlow emits its current value to a new collector, so the list is filled as
            // soon as collection starts.
            stateFlow.collectLatest { updateWordList() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsWrapper.log("DanmakuListPortraitPanel", "onCreate")
    }

    fun updateWordList() {
        val enabled = stateFlow.value.enabled
        val blockingWordSwitch = SwitchItem(
            enabled = enabled,
            landscape = true,
            onSwitch = { onEnabledSwitch(it) },
        )
        // The switch row always comes first; EmptyItem follows it when there are no words.
        val items = mutableListOf<ListItem>(blockingWordSwitch)
        val words = stateFlow.value.words
        if (words.isEmpty()) {
            items.add(EmptyItem)
        } else {
            // Only the last word is BOTTOM and the rest are MIDDLE: three words give MIDDLE,
            // MIDDLE, BOTTOM, and a single word gives BOTTOM.
            val wordItems = words.mapIndexed { index, s ->
                val position =
                    if (index == stateFlow.value.words.size - 1) WordPosition.BOTTOM else WordPosition.MIDDLE
                WordItem(
                    word = s,
                    position = position,
                    landscape = true,
                    blockingEnabled = stateFlow.value.enabled,
                    onEdit = { onEditWord(it) },
                    onDelete = { onDeleteWord(it) }
                )
            }
            items.addAll(wordItems)
        }
        // A copy is submitted, so the adapter gets a list that this method no longer changes.
        adapter.submitList(items.toList())
        updateTitle()
    }

    private fun onEditWord(entry: BlockingWordEntry) {
        showWordInput(entry)
    }

    private fun onDeleteWord(entry: BlockingWordEntry) {
        // Deletion is keyed by the word text, not by the entry object.
        viewModel.delWord(keyword = entry.word, awemeId = aweme?.aid)
    }

    private fun onEnabledSwitch(load: Boolean) {
        viewModel.applyEnabled(load)
    }

    fun showWordInput(entry: BlockingWordEntry) {
        // The filter's callback passes the entered text to editWord together with the original
        // entry; the service filters the words and then binds the result to this fragment.
        val awemeWordFilter = AwemeWordFilter.create(aweme) { text ->
            viewModel.editWord(entry, text)
        }
        val wordsResult = DanmakuService.getService().filterWords(awemeWordFilter)
        DanmakuService.getService().bindWordResult(wordsResult, this)
    }

    fun updateTitle() {
        val enabled = stateFlow.value.enabled
        // Adding counts as possible only while blocking is on and the count is below the limit;
        // otherwise the title is dimmed to 0.34 alpha.
        val canAddMore =
            enabled && stateFlow.value.words.size < BlockingWordsLimit.limit
        // Does nothing when the fragment has no view or the title view is not found.
        view?.let { ViewUtils2.findView(R.id.kk, it) as TextView? }?.run {
            alpha = if (canAddMore) 1f else 0.34f
            // The label ends with the word count over the limit in full-width parentheses, so 5
            // words read 5/limit; the cached builder is handed back through release, whose result
            // becomes the text.
            text = StringBuilderCache.get()
                .append("添加屏蔽词（")
                .append("${stateFlow.value.words.size}")
                .append('/')
                .append(BlockingWordsLimit.limit)
                .append('）')
                .let { StringBuilderCache.release(it) }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
