package common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.lighten.core.listener.ImageLoadListener
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel.CommonSubscribeSuccessPanel
import com.ss.android.ugc.aweme.pad_api.fold.IFoldCommonServiceDelegate

/*
 * The pieces the common-subscribe success panel hangs on itself. Where nothing shown says what a
 * piece does, it holds what it is given and does nothing more (said at each).
 */

/** The success panel's header: a plain panel header (nothing shown puts anything in it). */
class PanelHeader(context: Context) : BasicPanelHeader(context)

/** The kinds of panel option the success panel sets. */
enum class PanelOptionType { AUTO_SWITCH_DAY_NIGHT }

/** One panel option: its kind, whether it is on, and a number whose meaning is shown nowhere. */
class PanelOption(val type: PanelOptionType, val enabled: Boolean, val value: Int)

/** Whether the device folds (the success panel's wide-fold check rests on it). */
class FoldSupportChecker : () -> Boolean {
    override fun invoke(): Boolean = IFoldCommonServiceDelegate.isFoldDevice()
}

/**
 * Makes the success panel's layout listener: on each layout of a foldable device the panel
 * re-reads its fold status (read once at creation otherwise).
 */
class GlobalLayoutListener(private val panel: CommonSubscribeSuccessPanel) : () -> ViewTreeObserver.OnGlobalLayoutListener {
    override fun invoke(): ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (panel.isFoldSupported.value) {
            panel.foldStatus = IFoldCommonServiceDelegate.INSTANCE.getFoldStatus()
        }
    }
}

/** The panel's own callback, set on it at creation; nothing shown says what it does. */
class PanelCallback(val panel: CommonSubscribeSuccessPanel)

/** Hears the success panel close; nothing shown says what follows. */
class DismissListener(val panel: CommonSubscribeSuccessPanel) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}

/** Runs once the icon is laid out; nothing shown says what it does with the content and icon. */
class ImageLoadCallback(val contentView: View, val iconView: SmartImageView) : Runnable {
    override fun run() {}
}

/** Hears the icon's load, with the background view; nothing shown says what it changes. */
class ImageDisplayCallback(val backgroundView: SmartImageView?) : ImageLoadListener {
    override fun onCompleted(bitmap: Bitmap?) {}
    override fun onFailed(throwable: Throwable?) {}
}
