package common

import com.bytedance.dux.panel.DuxBasicPanel

/**
 * The panel callback of a native dynamic pop view's bottom panel. The panel closes itself on an
 * outside click, and the first commit shows nothing more done on it, so it does nothing.
 */
class PopOutsideClickCallback(val params: BottomPopParams) : DuxBasicPanel.PanelCallback {
    override fun onOutsideClick() {
    }
}
