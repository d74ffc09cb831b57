/*
 * Hosts a panel list. The inflated layout supplies a height-capped RecyclerView and a loading
 * animation. A main-looper handler's queue is cleared when the view leaves the window, and on pad
 * devices a configuration change calls the dismiss callback.
 */
package app.model

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.drawable.DoubleColorBallAnimationView
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.ui.shareim.layout.MaxHeightRecyclerView
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class PanelContentView(context: Context): FrameLayout(context, null, 0) {
    @JvmField
    var dismissController: (() -> Unit)? = null

    /**
     * Bound to the main looper, and its queue is cleared in onDetachedFromWindow so posted work
     * stops with the view.
     */
    @JvmField
    val mHandler: Handler = TransmitHandler(ViewUtils.getMainLooper()).also {
        QmiHandler.setName2(it, "PanelContentView_<init>_mHandler")
    }

    @JvmField
    val recyclerView: MaxHeightRecyclerView

    @JvmField
    val loadingView: DoubleColorBallAnimationView

    init {
        val view = View.inflate(context, R.layout.panel_content_view, this)
        recyclerView = ViewUtils.findViewById(R.id.shareim_sharelist, view) as MaxHeightRecyclerView
        loadingView = ViewUtils.findViewById(R.id.loading_view, view) as DoubleColorBallAnimationView
        // Caps the list at 90% of screen height minus dp2px(60.0). For example, a 2000 px screen
        // where dp2px(60.0) returns 180 gives 1800 - 180 = 1620 px.
        recyclerView.maxHeight =
            (UIUtils.getScreenHeight(context) * 0.9f - UnitUtils.dp2px(60.0)).toInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token asks for every pending callback and message on mHandler to be dropped.
        QmiHandler.removeCallbacksAndMessages2(mHandler, null)
    }

    fun setDismissController(d: () -> Unit) {
        dismissController = d
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // A configuration change closes the panel only on pads, and nothing happens if no
        // controller was set.
        if (IPadCommonServiceDelegate.isPad()) {
            dismissController?.invoke()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // With the item animator removed, updates redraw without change animations. The layout
        // manager is vertical and not reversed, and it is set before the adapter.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }
}
