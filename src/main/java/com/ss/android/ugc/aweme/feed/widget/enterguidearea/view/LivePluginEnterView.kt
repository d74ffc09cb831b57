/*
 * Shows a download-progress entry in the guide area. It inflates a layout that holds a pill
 * progress bar, a percentage label and a tip line, and it leaves most GuideAreaView hooks as
 * no-ops. bindData styles the bar and both texts, and it seeds the label from the shared
 * LivePluginInstallPresenter.downloadProgress. After that, updateDownloadProgress keeps the label
 * and the bar in step. setTipText can replace the tip until unbind restores the default string.
 */
package com.ss.android.ugc.aweme.feed.widget.enterguidearea.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.model.EmptyClickHandler
import app.model.GuideAreaView
import app.model.PreviewLogger
import app.model.StrokeWidthHelper
import app.model.ViewUtils
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext
import com.bytedance.livesdk.preview.viewmodel.VHPreviewUnRecyclableData
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.feed.widget.LivePluginInstallPresenter
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import org.json.JSONObject

/**
 * 直播下载 Item 显示
 */
class LivePluginEnterView(
    context: Context,
    val allGuideContainer: ViewGroup?,
    val previewContext: VHPreviewContext
) : FrameLayout(context, null, 0), GuideAreaView {

    private val guideProgressView: LivePluginGuideProgressView

    private val progressText: TextView

    private val tipText: TextView

    /**
     * Handler bound to the main looper and registered under a fixed name so it can be identified.
     */
    val mainHandler: Handler

    override fun setGuideText(text: String?) {}

    override fun setGuideIconUrl(iconUrl: String) {}

    override fun setRollingTips(tips: List<String>?) {}

    override fun setAdViewTag(jsonObj: JSONObject?) {}

    init {
        FrameLayout.inflate(context, R.layout.i5u, this)
        guideProgressView = ViewUtils.findViewById(R.id.fsk, this) as LivePluginGuideProgressView
        progressText = ViewUtils.findViewById(R.id.j87, this) as TextView
        tipText = ViewUtils.findViewById(R.id.fl4, this) as TextView
        val handler = TransmitHandler(ViewUtils.getMainLooper())
        QmiHandler.setName2(handler, "LivePluginEnterView_<init>_mainHandler")
        mainHandler = handler
    }

    /**
     * Safe to call more than once, because the stroke attributes are written and the shapes
     * rebuilt only when a value actually differs from what the bar already holds.
     */
    override fun bindData(data: VHPreviewUnRecyclableData?) {
        val strokeColor: Int? = ViewUtils.parseColor("#33FFFFFF")
        val strokeWidth: Float? = StrokeWidthHelper.toPx(1)
        var colorChanged = false
        // Only one of the two changes needs to trigger a rebuild. resizeShapes copies the color
        // and width into new Paint objects, so setting the property alone would not affect
        // drawing.
        if (strokeColor != null && strokeColor != guideProgressView.strokeColor) {
            guideProgressView.strokeColor = strokeColor
            colorChanged = true
        }
        // Shapes are rebuilt when either the stroke width or the stroke color changed
        if (strokeWidth != null && strokeWidth != guideProgressView.strokeWidth) {
            guideProgressView.strokeWidth = strokeWidth
            // Uses the current size. Before the first layout this is 0 by 0, and the bar's own
            // onSizeChanged rebuilds the shapes once real dimensions arrive.
            guideProgressView.resizeShapes(guideProgressView.width.toFloat(), guideProgressView.height.toFloat())
            guideProgressView.invalidate()
        } else if (colorChanged) {
            guideProgressView.resizeShapes(guideProgressView.width.toFloat(), guideProgressView.height.toFloat())
            guideProgressView.invalidate()
        }
        progressText.setShadowLayer(1f, 0f, 1f, ViewUtils.parseColor("#80000000"))
        tipText.setShadowLayer(1f, 0f, 1f, ViewUtils.parseColor("#80000000"))
        val resources = context.resources
        // Resets the tip to its default string whenever the view is bound again.
        tipText.text = if (resources == null) null else resources.getString(R.string.cdqd)
        ViewUtils.setOnClickListener(progressText, EmptyClickHandler.INSTANCE)
        // Cleared after the listener is attached, so the label itself takes no clicks.
        progressText.isClickable = false
        // Initial label comes from the presenter's shared progress value. Later changes arrive
        // through updateDownloadProgress.
        progressText.text = context.resources.getString(R.string.cdqh,
            LivePluginInstallPresenter.downloadProgress)
    }

    override fun reset() {}

    override fun unbind() {
        val resources = context.resources
        tipText.text = if (resources == null) null else resources.getString(R.string.cdqd)
    }

    override fun getAnchorView(z: Boolean): View {
        // The argument is ignored. The shared guide container is preferred, and the progress label
        // is used only when no container was passed in.
        return allGuideContainer ?: progressText
    }

    override fun onShow() {}

    override fun onHide() {}

    override fun getView(): View {
        return this
    }

    override fun setTipText(text: String?) {
        tipText.text = text
    }

    fun updateDownloadProgress(progress: Int) {
        progressText.text = context.resources.getString(R.string.cdqh, progress)
        // The percentage is mapped to a 0..1 fraction and clamped. For example, 45 gives 0.45, 150
        // gives 1.0 and -5 gives 0.0. The label still shows the raw value.
        guideProgressView.progress = (progress / 100.0f).coerceIn(0.0f, 1.0f)
        guideProgressView.invalidate()
        PreviewLogger.log(3, "DetailPreviewLive_",
            StringBuilderCache.release(StringBuilderCache.get().append("onDownloadProgressUpdate  ").append(progress)
                .append("  ").append(progress)))
    }
}
