package app.model

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.ies.bullet.service.base.api.IBulletUILifecycleListener
import com.bytedance.ies.bullet.service.popup.ui.AbsPopupFragment

/** Makes the popup fragments that show a hybrid page over the current screen. */
object PopupFragmentFactory {

    /** Told when a popup opens and when it closes. */
    interface PopupCallback {
        fun onOpen()
        fun onClose()
    }

    /**
     * A popup for [config]'s page, as a [type] (the container's popup fragment); [listener] hears
     * the container's UI stages.
     */
    @JvmStatic
    fun create(config: BulletContainerConfig, listener: IBulletUILifecycleListener, type: Class<out AbsPopupFragment>): BulletPopupFragment =
        BulletPopupFragment().also {
            it.config = config
            it.listener = listener
        }

    /** The popup: a dialog whose window holds the container; it tells its callback of open and close. */
    class BulletPopupFragment : AbsPopupFragment() {
        var config: BulletContainerConfig? = null
        var listener: IBulletUILifecycleListener? = null
        private var callback: PopupCallback? = null

        fun setPopupCallback(callback: PopupCallback?) {
            this.callback = callback
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(requireContext()).apply { setContentView(FrameLayout(context)) }

        override fun onStart() {
            super.onStart()
            callback?.onOpen()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            callback?.onClose()
        }
    }
}
