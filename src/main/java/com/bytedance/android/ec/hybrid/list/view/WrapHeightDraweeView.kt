package com.bytedance.android.ec.hybrid.list.view

import X.ControllerListener3
import X.DraweeViewReleaser
import android.net.Uri
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView

internal class WrapHeightDraweeView : SimpleDraweeView {

    var listener: ControllerListener3? = null

    protected constructor() : super(null)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        DraweeViewReleaser.release(this as SimpleDraweeView?)
    }

    private var mImageUri: Uri? = null

    override fun setImageURI(uri: Uri?, callerContext: Any?) {

        // A null uri is ignored and the current image stays.
        if (uri == null) {
            return
        }

        // Skip when the uri is unchanged.
        if (uri == mImageUri) {
            return
        }

        mImageUri = uri

        val controllerBuilder = this.controllerBuilder
        // The builder is shared, so the listener is set each time to keep an earlier one out of the new
        // controller.
        controllerBuilder.setControllerListener(listener)
        controllerBuilder.setCallerContext(callerContext)
        val pipelineBuilder = controllerBuilder as PipelineDraweeControllerBuilder
        pipelineBuilder.setUri(uri)
        // Passing the old controller lets Fresco reuse it rather than create a new one.
        pipelineBuilder.setOldController(this.controller)

        this.controller = pipelineBuilder.build()
    }
}
