/*
 * Abstract dialog fragment that hosts the danmaku text input. It builds the dialog and wires an
 * author-tag-aware edit text, an emoji panel and a keyboard popup. Parameters reach the view model
 * in onCreate and are read back as viewModel.inputHolder when the view is built and when text is
 * sent. Each edit pushes through a debounced BehaviorSubject to notifyInputTextChanged on the main
 * thread. Sending checks length and frequency, hands the text to the holder's callback or logs a
 * publish event, posts a DanmakuRefreshEvent to the parent's DanmakuVM, clears the draft and
 * dismisses. The fragment's own dismiss requests go through dismissInputDialog, which waits until
 * the fragment is at least STARTED.
 */
package com.ss.android.ugc.aweme.feed.danmaku.view

import X.BlockingWordEntry
import X.DanmakuAccessibilityDelegate
import X.DanmakuEventLogger
import X.DanmakuInputFilter
import X.DanmakuInputParams
import X.DanmakuItem3
import X.DanmakuPendantLoader
import X.DanmakuRefreshEvent
import X.DanmakuReplyItem
import X.DanmakuSettingReporter
import X.DanmakuWordResult
import X.DecoratedEmojiSwitch
import X.DecorationEmojiType
import X.DefaultInputLength
import X.DialogDismissListener
import X.EditTextFocusListener
import X.EmojiPanelCallback
import X.EventDispatcher
import X.KevaHolder
import X.KeyboardPopupDismissListener
import X.KeyboardStateListener
import X.MaxLengthFilter
import X.NetworkErrorPolicy
import X.PendantItem
import X.PendantSelector
import X.RecentDanmakuCache
import X.RenderItem2
import X.ViewBackListener
import X.ViewPostHelper
import X.ViewTouchListener
import X.ViewUtils2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.tools.makeVisible
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.bytedance.ies.ugc.aha.util.Keyboard
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.common.ui.BaseDialogFragment
import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiChooseParams
import com.ss.android.ugc.aweme.emoji.interfaces.IEmojiChoosePanel
import com.ss.android.ugc.aweme.emoji.service.EmojiServiceProxy
import com.ss.android.ugc.aweme.emoji.service.IEmojiService
import com.ss.android.ugc.aweme.emoji.utils.DouyinEmojiHelper
import com.ss.android.ugc.aweme.emoji.utils.EmojiReplaceParams
import com.ss.android.ugc.aweme.feed.core.service.FeedComponentMonitorService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuVM
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.input.KeyboardFakePopupWindow
import com.ss.android.ugc.aweme.feed.danmaku.utils.DanmakuReplyHintManager
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanmakuInputFragmentVM
import com.ss.android.ugc.aweme.feed.danmaku.widget.DanAuthorEditText
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.kiwi.util.Query
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager
import com.ss.android.ugc.aweme.utils.NetworkUtils
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

/**
 * Subclasses supply the hooks below (duration limit, emoji parameters, icon restyling); everything
 * else, including dialog creation and the dismiss overrides, is final or shared here.
 */
abstract class DanmakuInputFragmentNew : BaseDialogFragment(), DanmakuWordResult {
    val keyboardListener = KeyboardStateListener(this)
    var marginPx: Int = 0
    var maxHeightPx: Int = 0
    var inputSubscription: Disposable? = null
    var keyboardPopup: KeyboardFakePopupWindow? = null
    var emojiPanel: IEmojiChoosePanel? = null
    var viewQuery: Query? = null
    /**
     * Scoped to this fragment, so the input holder set in onCreate stays available to
     * onViewCreated, sendDanmaku and the mode switches for the fragment's lifetime.
     */
    val viewModel: DanmakuInputFragmentVM by viewModels()
    /**
     * Resolved from the activity, so other screens sharing that activity see the
     * "danma_input_panel" flag; it is null when the fragment has no activity at first access.
     */
    val dialogManager: DialogShowingManager? by lazy(LazyThreadSafetyMode.NONE) {
        activity?.let { ViewModelProviders.of(it).get(DialogShowingManager::class.java) }
    }
    /**
     * Set by the caller before the fragment is created; onCreate copies it into the view model,
     * and later code mostly reads the view-model copy.
     */
    var inputParams: DanmakuInputParams? = null
    var pendantInfo: DanmakuItem3? = null
    var pendantSelector: PendantSelector<PendantItem>? = null
    val dismissHelper = EventDispatcher()
    /**
     * Created in onViewCreated; the edit text's textChangeCallback pushes into it, so edits made
     * before that point emit nothing.
     */
    var inputTextSubject: BehaviorSubject<Boolean>? = null

    /**
     * Passed to the monitor service on every dismiss; null is passed through as is.
     */
    var monitorKey: String? = null

    /**
     * Decides what the toggle button does: in keyboard mode it opens the emoji board, in emoji
     * mode it returns to the keyboard.
     */
    var inputMode: Int = INPUT_MODE_KEYBOARD

    // Set when a dismiss is requested before the fragment reached STARTED
    var dismissPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only copies non-null params, so a recreated fragment whose inputParams field is empty
        // keeps whatever holder the view model already has.
        inputParams?.let { viewModel.inputHolder = it }
        setStyle(1, 2131887495)
        // Both values are pixel conversions of dp sizes; at a density of 3.0, 12dp gives 36 px and
        // 76dp gives 228 px.
        marginPx = UIUtils.dip2Px(context, 12.0f).toInt()
        maxHeightPx = UIUtils.dip2Px(context, 76.0f).toInt()
        CrashlyticsWrapper.log("DanmakuInputFragmentNew", "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ViewUtils2.inflate(2131560748, inflater, container, false)
        // The tip view only appears for reply inputs, and only while the "need_input_tip" flag is
        // still true, defaulting to true when it was never stored.
        if (inputParams?.feedInfo is DanmakuReplyItem) {
            if (DanmakuReplyHintManager.keva.getBoolean("need_input_tip", true)) {
                val tipView: View = ViewUtils2.findView(2131366826, view)
                tipView.makeVisible()
            }
        }
        // Every later view lookup goes through this Query; it is nulled in onDestroyView, so
        // lookups after that quietly return null.
        viewQuery = Query(view)
        return view
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The dialog uses the fragment's theme, so the style chosen in onCreate applies to it.
        val dialog: Dialog = DanmakuInputDialog(context, theme)

        dialog.window?.setWindowAnimations(2131887500)
        dialog.window?.let { AhaUtil.ui().statusBar().transparentStatusBar(it) }
        // Routes the dialog's own dismiss listener through the helper with this fragment as the
        // receiver.
        ViewUtils2.setDialogListener(dialog, DialogDismissListener(this))
        return dialog
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Marks the panel as showing as soon as the fragment attaches; onDismiss resets the flag
        // to false.
        dialogManager?.setShowing("danma_input_panel", true)
    }

    final override fun onResume() {
        super.onResume()
        // Completes a dismissal that dismissInputDialog deferred while the fragment was below
        // STARTED; returning here skips the panel resume and the timing records.
        if (dismissPending) {
            dismissPending = false
            dismissInputDialog()
            return
        }
        emojiPanel?.onResume()
        // Writing Unit to the parent's DanmakuVM wakes its observers each time this input resumes.
        parentFragment?.let { fragment ->
            ViewModelProviders.of(fragment).get(DanmakuVM::class.java).unitLiveData.value = Unit
        }
        inputParams?.aweme?.aid?.let { aid ->
            val showTimeMap = DanmakuSettingReporter.inputShowTimeMap
            // Only the first resume per aweme id is recorded; a later resume for the same aid
            // keeps the earlier timestamp, and both maps follow the same rule.
            if (showTimeMap.get(aid) == null) {
                showTimeMap.put(aid, System.currentTimeMillis())
            }
            val stayTimeMap = DanmakuSettingReporter.inputStayTimeMap
            if (stayTimeMap.get(aid) == null) {
                stayTimeMap.put(aid, System.currentTimeMillis())
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        emojiPanel?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an input holder none of the view wiring below runs, but the text subject,
        // keyboard popup and pendant loading further down still do.
        viewModel.inputHolder?.let { inputHolder ->
            inputHolder.replyHint?.let { hint ->
                viewQuery?.find(2131366827)?.text(hint)
            }
            // The close control goes through dismissInputDialog rather than dismiss, so a tap
            // during a lifecycle transition is deferred instead of thrown.
            viewQuery?.find(2131366811)?.click(View.OnClickListener {
                dismissInputDialog()
            })
            viewQuery?.find(R.id.b__)?.viewNullable<View>()
                ?.let { touchView ->
                    ViewUtils2.setTouchListener(touchView, ViewTouchListener())
                }
            // Tapping the reply hint hides it and brings the keyboard back through
            // showKeyboardInput, which also resets the mode to keyboard.
            viewQuery?.find(2131366827)?.viewNullable<View>()?.let { replyView ->
                ViewUtils2.setClickListener(replyView, View.OnClickListener {
                    replyView.visibility = View.GONE
                    showKeyboardInput()
                })
            }
            viewQuery?.find(2131366842)?.gone()

            viewQuery?.find(2131366810)?.viewNullable<DanAuthorEditText>()?.let { editText ->
                editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_SEND
                editText.setSupportDecorationEmoji(DecoratedEmojiSwitch.enable() && inputHolder.enableDecoratedEmoji)
                ViewUtils2.setEditorActionListener(editText, EditTextFocusListener(this))
                editText.requestFocus()
                // An unsent draft wins over the preset content
                val draftText = inputHolder.danmakuState?.draftText
                // An unsent draft wins unless it is empty; with draft "abc" and content "xyz" the
                // field shows "abc", with draft "" it shows "xyz", and with both null it is empty.
                val inputText = if (draftText != null && draftText.length > 0) draftText else inputHolder.content ?: ""
                val limit = getDurationLimit()
                val emojiList = inputHolder.danmakuState?.decorationEmojiList
                // Filters run in order: the author-tag filter first, then the length cap, which
                // uses the duration limit and whether the author tag is shown, then
                // DanmakuInputFilter.
                editText.filters = arrayOf<InputFilter>(
                    editText.authorTagFilter,
                    MaxLengthFilter(editText, { editText.showAuthorTag }, limit),
                    DanmakuInputFilter()
                )
                editText.originalHint = editText.hint
                editText.setText(inputText)
                if (editText.decorationEmojiEnabled && emojiList != null) {
                    DouyinEmojiHelper.tryReplaceEmoji(EmojiReplaceParams(editText, decorationEmojiList = emojiList))
                }
                // Every edit saves the draft back into danmakuState and publishes whether the
                // field is non-empty, which feeds the debounced subscription set up below.
                editText.textChangeCallback = {
                    inputHolder.danmakuState?.draftText = editText.text?.toString()
                    inputTextSubject?.onNext(editText.text?.isNotEmpty() == true)
                }
                // Places the cursor after the restored text, or at 0 if the editable is null.
                editText.setSelection(editText.editableText?.length ?: 0)
                // A locked input shows the locked tag as an author tag, turns a tap into a toast
                // of that tag, swaps in ViewBackListener as the key listener and hides the cursor.
                // The else branch restores focusability, default key handling and the cursor.
                if (inputHolder.inputLocked) {
                    editText.authorTagFilter.authorTag = inputHolder.lockedTag
                    editText.showAuthorTag = true
                    ViewUtils2.setClickListener(editText, View.OnClickListener {
                        DuxToastV2.makeShowSystemToast(editText.context, inputHolder.lockedTag)
                    })
                    ViewUtils2.setKeyListener(editText, ViewBackListener())
                    editText.isCursorVisible = false
                } else {
                    ViewUtils2.setClickListener(editText, null)
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                    ViewUtils2.setKeyListener(editText, null)
                    editText.isCursorVisible = true
                }
            }

            var hint2: CharSequence? = inputHolder.hint
            val customHint = inputHolder.customHint
            // A custom hint always wins; otherwise the author viewing their own post gets a string
            // resource, which falls back to an empty hint if lookup throws. Any other viewer keeps
            // inputHolder.hint.
            if (customHint == null) {
                if (isOwnAweme()) {
                    hint2 = try {
                        AppContextManager.applicationContext.resources.getString(2131828876)
                    } catch (e: Exception) {
                        ""
                    }
                }
            } else {
                hint2 = customHint
            }

            viewQuery?.find(2131366810)?.viewNullable<DanAuthorEditText>()?.let { editText ->
                editText.originalHint = hint2
                // The hint is applied in a posted runnable, after the view's pending layout work,
                // and it reads originalHint at that moment rather than capturing hint2.
                ViewPostHelper.post(editText, Runnable {
                    editText.hint = editText.originalHint
                })
            }
            viewQuery?.find(2131366816)?.viewNullable<View>()?.let { panelHeight ->
                panelHeight.layoutParams?.let { layoutParams ->
                    val isLand = isLandscape()
                    val keva = KevaHolder.kevaLazy.value as Keva
                    // The stored height is chosen by orientation, with separate keys for landscape
                    // and portrait; when nothing was stored the panel gets 800 px.
                    layoutParams.height = keva.getInt(if (isLand) "height_land" else "height", 800)
                }
            }
            // Always a dark panel with search off and a delete button; the decoration tab is
            // enabled only when both the global switch and the holder allow decorated emoji. The
            // subclass hook on the next call can then override any of these.
            val params = EmojiChooseParams(2)
            params.darkMode = true
            params.showSearchEmoji = false
            params.showDeleteButton = true
            if (DecoratedEmojiSwitch.enable() && inputHolder.enableDecoratedEmoji) {
                params.enableDecorationEmoji = true
                params.showDecorationEmojiTab = true
            } else {
                params.showDecorationEmojiTab = false
            }

            configureEmojiParams(params)
            val inputEditText = viewQuery?.find(2131366810)?.viewNullable<DanAuthorEditText>()
            // The non-null assertions here and for the container throw if either view is absent
            // from the inflated layout. The callback receives sendDanmaku so a send from the panel
            // takes the same path as the IME action.
            val emojiCallback = EmojiPanelCallback(inputEditText!!, inputHolder, { sendDanmaku() })
            val service: IEmojiService = EmojiServiceProxy.get()
            val panelContainer = viewQuery?.find(2131366815)?.viewNullable<ViewGroup>()
            val panel = service.getEmojiChoosePanel(
                4,
                emojiCallback,
                panelContainer!!,
                params
            )
            // The panel is added to its container, then the container is hidden at once, so the
            // screen opens in keyboard mode.
            viewQuery?.find(2131366815)?.viewNullable<ViewGroup>()?.addView(panel.view)
            emojiPanel = panel
            viewQuery?.find(2131366815)?.viewNullable<View>()?.visibility = View.GONE
            viewQuery?.find(R.id.b_8)
                ?.click(View.OnClickListener {
                    if (inputMode == INPUT_MODE_KEYBOARD) showEmojiBoard() else showKeyboardInput()
                })

            // The landscape entry appears only if the holder allows landscape and the service does
            // not hide it for this aweme in portrait; it also switches the bar to a different
            // background.
            var landscapeEntryShown = false
            if (inputHolder.canLandscape) {
                val danmakuService: IDanmakuService = DanmakuService.get()
                if (!danmakuService.isLandscapeEntryHidden("portrait", inputHolder.aweme?.aid)) {
                    viewQuery?.find(2131366840)?.visibility(View.VISIBLE)
                    viewQuery?.find(2131366813)?.viewNullable<View>()?.setBackgroundResource(2131234501)
                    landscapeEntryShown = true
                }
            }
            // When the landscape entry is not shown, the default bar background is set through a
            // CallScope, and only when the scope reports no match.
            if (!landscapeEntryShown) {
                val scope = CallScope<Unit>()
                getCurrentAppTarget()
                if (!scope.hasMatched) {
                    scope.callResult.value =
                        viewQuery?.find(2131366813)?.viewNullable<View>()?.setBackgroundResource(2131234498)
                }
                scope.callResult
            }
            ViewCompat.setAccessibilityDelegate(
                requireView(),
                DanmakuAccessibilityDelegate(this)
            )
        }
        // Whenever the text state changes quickly, only the last value within 50 ms reaches
        // notifyInputTextChanged. For example, three keystrokes 10 ms apart produce a single call
        // carrying the final state.
        val subject = BehaviorSubject.create<Boolean>()
        inputTextSubject = subject
        inputSubscription = subject.debounce(50L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                notifyInputTextChanged(it)
            }
        // Seeds the initial state without waiting for an edit; a prefilled draft therefore reports
        // true right away.
        val inputNotEmpty = (viewQuery?.find(2131366810)?.view as? TextView)?.text
            ?.let { it.length > 0 } == true
        notifyInputTextChanged(inputNotEmpty)
        if (inputParams?.transparentBg == true) {
            view.setBackgroundColor(0x1A000000)
        }
        // Needs requireView, so it can only run once the view exists, which is why it sits at the
        // end of onViewCreated.
        setupKeyboardPopup()
        // Disposing here and again in onDestroyView covers both orders; the second call finds
        // inputSubscription null or already disposed.
        dismissHelper.addListener { inputSubscription?.dispose() }
        CrashlyticsWrapper.log("DanmakuInputFragmentNew", "onViewCreated")
        // Pendant loading runs on the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            DanmakuPendantLoader.load(this@DanmakuInputFragmentNew)
        }
    }

    fun setupKeyboardPopup() {
        keyboardPopup = KeyboardFakePopupWindow(requireContext(), requireView()).apply {
            keyboardCallback = KeyboardPopupDismissListener(this@DanmakuInputFragmentNew)
        }
        keyboardPopup?.let {
            // The popup listens to global layout changes of its own content view; the
            // KeyboardPopupDismissListener callback tells this fragment what the popup detects.
            ViewUtils2.addGlobalLayoutListener(it.contentView.viewTreeObserver, it)
            // Showing is posted onto the anchor so it happens after the anchor is attached;
            // showing a popup on a view with no window token can throw.
            ViewPostHelper.post(it.anchorView, Runnable {
                it.showAtLocation(it.anchorView, Gravity.NO_GRAVITY, 0, 0)
            })
        }
    }

    @Deprecated(
        message = "不要直接使用",
        replaceWith = ReplaceWith("com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew.dismissInputDialog")
    )
    /**
     * Both dismiss variants hide the keyboard from the edit text and report the monitor key before
     * the real dismissal; callers are meant to use dismissInputDialog instead.
     */
    final override fun dismiss() {
        Keyboard.hideKeyboard(viewQuery?.find(2131366810)?.viewNullable<View>())
        FeedComponentMonitorService.instance.onDanmakuInputDismiss(monitorKey)
        super.dismiss()
    }

    @Deprecated(
        message = "不要直接使用",
        replaceWith = ReplaceWith("com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew.dismissInputDialog")
    )
    final override fun dismissAllowingStateLoss() {
        Keyboard.hideKeyboard(viewQuery?.find(2131366810)?.viewNullable<View>())
        FeedComponentMonitorService.instance.onDanmakuInputDismiss(monitorKey)
        super.dismissAllowingStateLoss()
    }

    /**
     * Disposing the subscription and dropping the Query means later callbacks that reach for views
     * get null instead of touching the destroyed view.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        inputSubscription?.let {
            it.dispose()
            inputSubscription = null
        }
        viewQuery = null
    }

    final override fun onStart() {
        super.onStart()
    }

    /**
     * If the lifecycle already reads below STARTED at this point, the call only sets
     * dismissPending, and the dialog is then closed at the next onResume.
     */
    final override fun onStop() {
        super.onStop()
        dismissInputDialog()
    }

    /**
     * Below STARTED the request is remembered and completed in onResume; at STARTED or above the
     * dialog is dismissed at once.
     */
    fun dismissInputDialog() {
        if (lifecycle.currentState < Lifecycle.State.STARTED) {
            dismissPending = true
            return
        }
        // A normal dismiss throws IllegalStateException once state has been saved; the fallback
        // then dismisses without committing to saved state.
        try {
            dismiss()
        } catch (t: IllegalStateException) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns true only when the text was accepted and the dialog was asked to close. An empty,
     * too long, too frequent or callback-rejected send returns false and keeps the text.
     */
    fun sendDanmaku(): Boolean {
        val inputHolder = viewModel.inputHolder ?: return false
        val text: CharSequence? = (viewQuery?.find(2131366810)?.view as? TextView)?.text
        if (text != null) {
            // Trims, then removes every run of CR or LF; "  hi\r\n there " becomes "hi there" of
            // length 8, and input made only of spaces and newlines becomes blank and falls to the
            // empty toast.
            val raw = LINE_BREAK_REGEX.replace(text.trim(), "")
            if (!raw.isBlank()) {
                // The length checked is the cleaned text's; the limit comes from the params when
                // set, otherwise from the default.
                if (raw.length > getMaxInputLength()) {
                    DuxToastV2.makeShowSystemToast(AppContextManager.applicationContext, inputHolder.tooLongToast)
                    return false
                }
                // Sends closer than 5000 ms apart are refused without moving lastSendTime; after a
                // send at 10000 ms, one at 13000 ms is refused and one at 15000 ms passes.
                if (inputHolder.limitFrequency) {
                    if (System.currentTimeMillis() - lastSendTime < 5000L) {
                        DuxToastV2.makeShowSystemToast(
                            AppContextManager.applicationContext, inputHolder.tooFrequentToast, forceShow = true
                        )
                        return false
                    }
                    // The timestamp is taken before the network check and the callback, so a send
                    // the callback later rejects still starts a new 5-second window.
                    lastSendTime = System.currentTimeMillis()
                }
                // With no network and the policy open for this entry point, only a toast is shown;
                // the method then carries on with the send.
                if (!NetworkUtils.isNetworkAvailable(AppContextManager.applicationContext) &&
                    NetworkErrorPolicy.ifOpen(inputHolder.enterFrom)
                ) {
                    DuxToastV2.makeShowSystemToast(AppContextManager.applicationContext, "无网络，操作失败")
                }
                // requireParentFragment throws when there is no parent; that is logged and
                // danmakuVM becomes null, so no event is posted but the draft is still cleared and
                // the dialog dismissed.
                val result = kotlin.runCatching {
                    ViewModelProviders.of(requireParentFragment()).get(DanmakuVM::class.java)
                }
                result.exceptionOrNull()?.let { CrashlyticsWrapper.catchException(it as? Exception) }
                val danmakuVM = result.getOrNull()
                val isAuthor =
                    viewQuery?.find(2131366810)?.viewNullable<DanAuthorEditText>()?.showAuthorTag == true
                // With an event callback, the callback decides whether the send goes ahead and no
                // publish event is logged here. Without one, this fragment logs
                // "pub_danmaku_click" and also attaches pendant data.
                val callback = inputHolder.eventCallback
                if (callback != null) {
                    // A false result leaves the text, draft and dialog untouched.
                    if (!callback.invoke(raw, inputHolder.feedInfo)) {
                        return false
                    }
                    danmakuVM?.eventLiveData?.let { liveData ->
                        val event = DanmakuRefreshEvent(raw, inputHolder.feedInfo)
                        event.showAuthorTag = isAuthor
                        if (DecoratedEmojiSwitch.enable()) {
                            val aweme = inputHolder.aweme
                            if (aweme != null && aweme.enableDecoratedEmoji) {
                                // Decoration ranges are parsed from the original text, not from
                                // the cleaned string, and each becomes a RenderItem2 of the
                                // decorated-emoji type.
                                event.decorationEmojiList = DouyinEmojiHelper.parseDecorationEmojiInfo(text)?.map {
                                    RenderItem2(
                                        it.start,
                                        it.end,
                                        DecorationEmojiType.DecoratedEmoji.type,
                                        it.uniqueId,
                                        it.url
                                    )
                                }
                            }
                        }
                        liveData.postValue(event)
                    }
                } else {
                    val enterFrom = inputHolder.enterFrom
                    val aweme = inputHolder.aweme
                    val landscapeStatus = if (isLandscape()) 1 else 0
                    // raw is non-blank here; the recent-content cache is cleared first, so it only
                    // ever holds the latest sent text with its send time.
                    if (raw.length != 0) {
                        val cache = RecentDanmakuCache.contentTimeMap
                        cache.clear()
                        val currentTime = System.currentTimeMillis()
                        ViewUtils2.putValue(cache, raw, currentTime)
                        val builder = EventMapBuilder.newBuilder()
                        builder.appendParam("enter_from", enterFrom)
                        builder.appendParam("group_id", aweme?.aid)
                        builder.appendParam("content", raw as Any)
                        builder.appendParam("current_time", currentTime)
                        builder.appendParam("is_landscape_status", landscapeStatus)
                        MobClickHelper.onEventV3("pub_danmaku_click", builder.builder())
                    }
                    danmakuVM?.eventLiveData?.let { liveData ->
                        val event = DanmakuRefreshEvent(raw, inputHolder.feedInfo)
                        event.showAuthorTag = isAuthor
                        // Pendant fields are filled only when the edit text shows a pendant; -1
                        // marks no pendant or no selection in both fields.
                        val showPendant =
                            viewQuery?.find(2131366810)?.viewNullable<DanAuthorEditText>()?.showPendant
                        if (showPendant == true) {
                            event.pendantId = pendantInfo?.id ?: -1
                            event.pendantIndex = pendantSelector?.selectedIndex ?: -1
                        } else {
                            event.pendantId = -1
                            event.pendantIndex = -1
                        }
                        if (DecoratedEmojiSwitch.enable()) {
                            val currentAweme = inputHolder.aweme
                            if (currentAweme != null && currentAweme.enableDecoratedEmoji) {
                                event.decorationEmojiList = DouyinEmojiHelper.parseDecorationEmojiInfo(text)?.map {
                                    RenderItem2(
                                        it.start,
                                        it.end,
                                        DecorationEmojiType.DecoratedEmoji.type,
                                        it.uniqueId,
                                        it.url
                                    )
                                }
                            }
                        }
                        liveData.postValue(event)
                    }
                }
                // Like the show and stay maps, the send time is recorded only for the first send
                // per aweme id.
                inputHolder.aweme?.aid?.let { aid ->
                    val sendTimeMap = DanmakuSettingReporter.sendTimeMap
                    if (sendTimeMap.get(aid) == null) {
                        sendTimeMap.put(aid, System.currentTimeMillis())
                    }
                }
                // Clearing the text fires the change callback, which writes an empty draft; the
                // state reset below also clears the selection range and the edited flag.
                viewQuery?.find(2131366810)?.viewNullable<AppCompatEditText>()?.text?.clear()
                inputHolder.danmakuState?.apply {
                    draftText = ""
                    selectionStart = -1
                    selectionEnd = -1
                    hasEdited = false
                }
                // Dismissal goes through the deferring path, so a send during a lifecycle
                // transition still closes the dialog later.
                dismissInputDialog()
                return true
            }
        }
        // Reached when the text view is missing or the cleaned text is blank.
        DuxToastV2.makeShowSystemToast(AppContextManager.applicationContext, inputHolder.emptyToast)
        return false
    }

    /**
     * Passed to MaxLengthFilter when the edit text is set up; subclasses return their own value, 0
     * by default.
     */
    open fun getDurationLimit(): Long = 0L

    /** Called when the emoji panel or the keyboard comes up; subclasses restyle their icons. */
    open fun onEmojiPanelShown() {}

    open fun onKeyboardShown() {}

    open fun configureEmojiParams(emojiParams: EmojiChooseParams) {}

    /**
     * Subclasses that override this should call super, or the emoji panel stops hearing whether
     * the field has text.
     */
    open fun notifyInputTextChanged(hasText: Boolean) {
        emojiPanel?.onInputTextChanged(hasText)
    }

    /**
     * Switches to keyboard mode: the toggle shows the emoji icon and label, the panel container is
     * hidden and the keyboard opens on the edit text.
     */
    open fun showKeyboardInput() {
        inputMode = INPUT_MODE_KEYBOARD
        viewQuery?.find(R.id.b_8)
            ?.viewNullable<AppCompatImageView>()?.apply {
                contentDescription = "表情"
                setImageResource(2131235811)
            }
        viewQuery?.find(2131366815)?.gone()
        KeyboardUtils.openKeyboardImplicit(viewQuery?.find(2131366810)?.viewNullable<View>())
    }

    /**
     * Does nothing without an input holder. Otherwise it switches to emoji mode, swaps the toggle
     * to the keyboard icon, shows the panel, hides the keyboard and logs "show_emoji_board" with
     * the system tab and danmaku scene.
     */
    open fun showEmojiBoard() {
        val inputHolder = viewModel.inputHolder ?: return
        inputMode = INPUT_MODE_EMOJI
        viewQuery?.find(R.id.b_8)
            ?.viewNullable<AppCompatImageView>()?.apply {
                contentDescription = "键盘"
                setImageResource(2131235945)
            }
        viewQuery?.find(2131366815)?.visibility(View.VISIBLE)
        KeyboardUtils.dismissKeyboard(viewQuery?.find(2131366810)?.viewNullable<View>())
        val aweme = inputHolder.aweme
        val enterFrom = inputHolder.enterFrom
        val authorUid = aweme?.authorUid
        val groupId = inputHolder.aweme?.aid
        val isLand = isLandscape()
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam("enter_from", enterFrom)
        builder.appendParam("tab_name", "system")
        builder.appendParam("scene", "danmaku")
        builder.appendParam("author_id", authorUid)
        builder.appendParam("group_id", groupId)
        DanmakuEventLogger.appendLandscapeParam(builder, isLand)
        DanmakuEventLogger.appendAwemeParams(builder, aweme)
        MobClickHelper.onEventV3("show_emoji_board", builder.builder())
    }

    /**
     * Blocking-word entries never count as the viewer's own post; otherwise the aweme author's uid
     * must equal the current user id, and a missing uid gives false.
     */
    fun isOwnAweme(): Boolean {
        val params = inputParams
        if (params?.feedInfo is BlockingWordEntry) {
            return false
        }
        val authorUid = params?.aweme?.authorUid
        return authorUid != null && AccountProxyService.userService().curUserId == authorUid
    }

    /**
     * A value set in the params always wins, even 0; only when it is null does the lazily loaded
     * default apply.
     */
    fun getMaxInputLength(): Int {
        inputParams?.maxInputLength?.let { return it }
        return (DefaultInputLength.lazyValue.value as Number).toInt()
    }

    /**
     * Only screenMode 1 counts as portrait; any other mode, or no holder at all, is treated as
     * landscape.
     */
    fun isLandscape(): Boolean {
        val inputHolder = viewModel.inputHolder
        return !(inputHolder != null && inputHolder.screenMode == 1)
    }

    /**
     * Runs on every dialog dismissal, however started: the popup is released, the showing flag
     * cleared, the caller's listener run and the registered listeners dispatched, which disposes
     * the input subscription.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        keyboardPopup?.release()
        keyboardPopup = null
        dialogManager?.setShowing("danma_input_panel", false)
        viewModel.inputHolder?.onDismissListener?.invoke()
        dismissHelper.dispatch()
    }

    companion object {
        /**
         * Values for inputMode; the toggle click compares against the keyboard value.
         */
        private const val INPUT_MODE_KEYBOARD = 0
        private const val INPUT_MODE_EMOJI = 1

        /**
         * Matches one or more consecutive CR or LF characters, so "a\r\n\nb" collapses to "ab" in
         * sendDanmaku.
         */
        @JvmField
        val LINE_BREAK_REGEX = Regex("[\r\n]+")

        // Shared by all instances so the send interval survives reopening the dialog
        @JvmField
        var lastSendTime: Long = 0L
    }
}
