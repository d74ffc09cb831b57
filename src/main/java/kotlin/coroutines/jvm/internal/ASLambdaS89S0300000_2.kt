/*
 * Runs one of nine short suspend bodies, picked by an integer kind, over up to three untyped
 * slots. The bodies update a blocking-words panel, build a danmaku view with a placeholder, apply
 * and report a mask, dismiss a toast before a callback, install a copied or unpacked resource
 * directory, or show a guide, tip or bubble when the host allows it. Callers go through invoke,
 * which calls create to build a fresh instance with the same kind and slots, then runs
 * invokeSuspend once with a success result. No body suspends, so each finishes in that one call
 * and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import androidx.compose.runtime.State
import com.bytedance.common.ultra.danmaku.ddanmaku.DDanmakuComposeView
import com.bytedance.common.utility.io.IOUtils
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.toast.IDuxToastOperation
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuBlockingWordsListPortraitPanel
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import common.AhaFiles
import common.BlockingWordsConfig
import common.BlockingWordsState
import common.BubbleController
import common.BubbleUiState
import common.DanmakuComposeConfig
import common.DanmakuInitConfig
import common.FileResourceInstaller
import common.GuideController
import common.GuideUiState
import common.HostState
import common.MaskConfig
import common.ResourceDirs
import common.ResourceKey
import common.SceneMapper
import common.TipController
import common.TipUiState
import common.ViewUtils2
import common.ZipResourceInstaller
import lambdas.MergedRunnable
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs and
 * what the slots [first], [second] and [third] hold.
 */
open class ASLambdaS89S0300000_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction and copied by create into the new instance. A value outside 0 to 8
     * makes invokeSuspend throw and invoke return null.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 leaves this null at construction and takes its BlockingWordsState from the value
     * passed to create. Every other kind fills it in the constructor.
     */
    @JvmField
    var first: Any? = null

    /**
     * The second input of the chosen kind, such as the panel, config, callback, installer, key or
     * controller. The casts in invokeSuspend fix its type for each kind.
     */
    @JvmField
    var second: Any? = null

    /**
     * The third input, such as the button, the presenter, the response, the file to copy or
     * unpack, or a State whose value carries a shown flag.
     */
    @JvmField
    var third: Any? = null

    /**
     * Only kind 0 uses this constructor. Arity 2 matches the two arguments of invoke, and first
     * stays null until create assigns it.
     */
    constructor(
        panel: DanmakuBlockingWordsListPortraitPanel?,
        button: DuxButton?,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        second = panel
        third = button
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Every branch calls getOrThrow first, so a failed result is rethrown before any slot is read.
     * Each branch then casts the slots to the types its kind expects, and a slot of the wrong type
     * throws ClassCastException.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                // With 3 words and a maximum of 10, canAddMore becomes true and the button text
                // reads 3/10 between the fixed prefix and the closing mark. At 10 of 10,
                // canAddMore becomes false.
                val uiState = first as BlockingWordsState
                (second as DanmakuBlockingWordsListPortraitPanel).canAddMore =
                    uiState.words.size < BlockingWordsConfig.maxCount()
                (third as DuxButton).setText(
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("\u6dfb\u52a0\u5c4f\u853d\u8bcd\uff08").append(uiState.words.size).append('/')
                            .append(BlockingWordsConfig.maxCount())
                            .append('\uff09')
                    )
                )
                (second as DanmakuBlockingWordsListPortraitPanel).refreshViews()
            }
            1 -> {
                result.getOrThrow()
                val module = first as DanmakuModule
                val context = module.container.context
                val space = Space(context)
                // The placeholder takes zero size and is added to the container before the danmaku
                // view, so it comes first in child order.
                ViewUtils2.applyLayoutParams(space, ViewGroup.LayoutParams(0, 0))
                module.placeholder = space
                val placeholder = module.placeholder
                placeholder.id = 2131366815
                SceneContextHookUtil.setViewInvokePoint(
                    placeholder,
                    "com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule\$DDanmakuPresenter\$onActiveInitBlock\$2.invokeSuspend()"
                )
                module.container.addView(module.placeholder)
                val dDanmakuComposeView = DDanmakuComposeView(second as DanmakuComposeConfig, context)
                // MATCH_PARENT width, WRAP_CONTENT height and top gravity inside the FrameLayout
                // container.
                ViewUtils2.applyLayoutParams(dDanmakuComposeView, FrameLayout.LayoutParams(-1, -2, 48))
                module.container.addView(dDanmakuComposeView)
                (third as DanmakuModule.DDanmakuPresenter).danmakuView = dDanmakuComposeView
                // When the flag is set, initialization is handed to a posted runnable instead of
                // running inside this call.
                if (DanmakuInitConfig.postDeferred) {
                    ThreadUtils.post(MergedRunnable(dDanmakuComposeView, 13))
                } else {
                    dDanmakuComposeView.initialize()
                }
            }
            2 -> {
                result.getOrThrow()
                val presenter = first as DanmakuModule.Presenter
                val danmakuMaskCompat = presenter.maskCompat
                if (danmakuMaskCompat != null) {
                    // The mask is applied only when a maskCompat exists. presenter.danmakuView
                    // must already be set, or the !! throws.
                    danmakuMaskCompat.applyMask(presenter.danmakuView!!, second as MaskConfig)
                }
                val maskPresenter = first as DanmakuModule.Presenter
                val maskTracker = maskPresenter.maskTracker
                if (maskTracker != null) {
                    // The tracker is told separately from the mask step, with the mapped scene,
                    // the module's report params and the same MaskConfig's params. It is skipped
                    // when the tracker is null.
                    maskTracker.onMaskUpdated(
                        SceneMapper.map(maskPresenter.qContext),
                        (third as DanmakuModule).reportParams,
                        (second as MaskConfig).maskParams()
                    )
                }
            }
            3 -> {
                result.getOrThrow()
                val iDuxToastOperation = first as IDuxToastOperation?
                if (iDuxToastOperation != null) {
                    // A null toast operation is skipped, and the callback still runs with the
                    // response, which may itself be null.
                    iDuxToastOperation.dismiss()
                }
                (second as (CommonRequestResponse?) -> Any?).invoke(third as CommonRequestResponse?)
            }
            4 -> {
                result.getOrThrow()
                val name = (first as File).name
                // The target directory depends only on the resource key, and the copied file keeps
                // its original name inside it.
                val file = (second as FileResourceInstaller).fileStorage.dirFor(third as ResourceKey)
                // The directory is created if missing, so the copy and the later onInstalled call
                // both have a directory to use.
                if (!file.exists()) {
                    file.mkdirs()
                }
                val target = File(file, name)
                IOUtils.copyFile(first as File, target)
                ResourceDirs.onInstalled(file)
            }
            5 -> {
                result.getOrThrow()
                // The zip path resolves its directory through zipStorage, and the archive in third
                // is unpacked into it before onInstalled is told about that directory.
                val file2 = (first as ZipResourceInstaller).zipStorage.dirFor(second as ResourceKey)
                if (!file2.exists()) {
                    file2.mkdirs()
                }
                AhaFiles.unpack(third as File, file2)
                ResourceDirs.onInstalled(file2)
            }
            6 -> {
                result.getOrThrow()
                val hostState = first as HostState
                // The guide is shown only when the host is not loading, is visible, and the
                // current GuideUiState is not marked shown. Any failed check skips it.
                if (!(hostState.isLoading() as Boolean) && hostState.isVisible() &&
                    !((third as State<*>).value as GuideUiState).shown
                ) {
                    (second as GuideController).show()
                }
            }
            7 -> {
                result.getOrThrow()
                val hostState = first as HostState
                // Same gate as kind 6, applied to the tip state and controller.
                if (!(hostState.isLoading() as Boolean) && hostState.isVisible() &&
                    !((third as State<*>).value as TipUiState).shown
                ) {
                    (second as TipController).show()
                }
            }
            8 -> {
                result.getOrThrow()
                val hostState = first as HostState
                // Same gate as kind 6, applied to the bubble state and controller.
                if (!(hostState.isLoading() as Boolean) && hostState.isVisible() &&
                    !((third as State<*>).value as BubbleUiState).shown
                ) {
                    (second as BubbleController).show()
                }
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
        return Unit
    }

    /**
     * Builds a new instance with the same kind and slot contents, cast to each kind's types. Only
     * kind 0 uses value, storing it in first; every other kind ignores it. Kinds outside 0 to 8
     * fall through to the superclass.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> {
                val lambda = ASLambdaS89S0300000_2(
                    second as DanmakuBlockingWordsListPortraitPanel?,
                    third as DuxButton?,
                    continuation,
                    0
                )
                // Kind 0 receives the BlockingWordsState here, which invokeSuspend reads back from
                // first.
                lambda.first = value
                lambda
            }
            1 -> ASLambdaS89S0300000_2(
                first as DanmakuModule?,
                second as DanmakuComposeConfig?,
                third as DanmakuModule.DDanmakuPresenter?,
                continuation,
                1
            )
            2 -> ASLambdaS89S0300000_2(
                first as DanmakuModule.Presenter?,
                second as MaskConfig?,
                third as DanmakuModule?,
                continuation,
                2
            )
            3 -> ASLambdaS89S0300000_2(
                first as IDuxToastOperation?,
                second as Function1<*, *>?,
                third as CommonRequestResponse?,
                continuation,
                3
            )
            4 -> ASLambdaS89S0300000_2(
                first as File?,
                second as FileResourceInstaller?,
                third as ResourceKey?,
                continuation,
                4
            )
            5 -> ASLambdaS89S0300000_2(
                first as ZipResourceInstaller?,
                second as ResourceKey?,
                third as File?,
                continuation,
                5
            )
            6 -> ASLambdaS89S0300000_2(
                first as HostState?,
                second as GuideController?,
                third as State<*>?,
                continuation,
                6
            )
            7 -> ASLambdaS89S0300000_2(
                first as HostState?,
                second as TipController?,
                third as State<*>?,
                continuation,
                7
            )
            8 -> ASLambdaS89S0300000_2(
                first as HostState?,
                second as BubbleController?,
                third as State<*>?,
                continuation,
                8
            )
            else -> super.create(value, completion)
        }
    }

    /**
     * Each kind runs a fresh instance from create rather than this one, so the slots of this
     * object are never changed by a call.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 1, 3, 4, 5, 6, 7, 8 ->
                (create(p1, p2 as Continuation<*>) as ASLambdaS89S0300000_2).invokeSuspend(Result.success(Unit))
            2 -> {
                // Kind 2 requires p1 to be a non-null Boolean or this cast throws. The value is
                // then stored nowhere, because create ignores it for this kind.
                val booleanValue = p1 as Boolean
                val continuation = p2 as Continuation<*>
                (create(booleanValue, continuation) as ASLambdaS89S0300000_2).invokeSuspend(Result.success(Unit))
            }
            else -> null
        }
    }
}
