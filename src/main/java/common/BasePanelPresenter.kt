package common

import android.view.View

/**
 * A subscribe panel's presenter: it names its layout and binds the inflated view. The two
 * versions of the presenters name the host and params differently (host/holder,
 * panelContext/paramsHolder); both names read the same values.
 */
abstract class BasePanelPresenter(@JvmField val host: PanelHost, @JvmField val holder: PanelParamsHolder) {
    val panelContext: PanelHost get() = host
    val paramsHolder: PanelParamsHolder get() = holder

    abstract fun getLayoutId(): Int

    abstract fun bindView(view: View)
}
