/*
 * Shows an animated image, loaded from a local file, inside a fragment's container, driven by
 * events on AdCNYTurnaroundsVM. init must run first: it takes the image view, starts the resource
 * load when a resource name is set, and registers four observers tied to the fragment's lifecycle;
 * release removes them again. The image-name event builds a Fresco controller for the file, the
 * show event makes the view visible and tries to start playback, and the hide and enabled events
 * hide it. The flags imageFileLoaded, imageReady and loadFailed are shared state between these
 * observers and startAnimation.
 */
package com.ss.android.ugc.aweme.ad.feed.turnarounds

import X.AdMoreTurnaroundsParams
import X.AdPresenter
import X.TurnaroundsControllerListener
import X.TurnaroundsLoadResult
import X.TurnaroundsResourceLoader
import X.ViewMode
import X.ViewUtils2

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View

import com.bytedance.qmi.handler.base.QmiHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.io.File

class AdMoreTurnaroundsPresenter(val params: AdMoreTurnaroundsParams):
    AdPresenter {
    var viewModel: AdCNYTurnaroundsVM? = null
    var imageView: SimpleDraweeView? = null
    /**
     * Set once an image file exists, and then blocks later image-name events from rebuilding the
     * controller until the enabled observer resets it.
     */
    var imageFileLoaded: Boolean = false

    init {
        QmiHandler.setName2(TransmitHandler(ViewUtils2.getLooper()), "AdMoreTurnaroundsPresenter_<init>_handler")
    }

    /**
     * Makes the view visible before calling startAnimation, so the visibility check there can
     * pass.
     */
    val showObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(it: Boolean?) {
            it!!
            updateVisibility(View.VISIBLE)
            startAnimation()
        }
    }
    val hideObserver: Observer<Any> = object : Observer<Any> {
        override fun onChanged(it: Any?) {
            imageView?.controller?.animatable?.stop()
            updateVisibility(View.GONE)
        }
    }
    val imageObserver: Observer<Any> = object : Observer<Any> {
        override fun onChanged(it: Any?) {
            // Only the first existing file is used, and a resource name of length zero turns image
            // loading off entirely.
            if (!imageFileLoaded && params.resourceName.isNotEmpty()) {
                if (it != null && it is String) {
                    // The path is plain concatenation: baseDir "/a/", resourceName "res" and name
                    // "/x.webp" give "/a/res/x.webp", so each part must carry its own separators.
                    val file = File(StringBuilder().append(params.baseDir).append(params.resourceName).append(it).toString())
                    if (!file.exists()) {
                        // A missing file leaves the flag false, so a later name event can try
                        // again.
                        imageFileLoaded = false
                    } else {
                        imageFileLoaded = true
                        val controller = Fresco.newDraweeControllerBuilder()
                                .setUri(Uri.fromFile(file))
                                .setControllerListener(TurnaroundsControllerListener(this@AdMoreTurnaroundsPresenter))
                                .build()
                        imageView?.controller = controller
                        // Publishes a default TurnaroundsLoadResult once the controller is
                        // attached.
                        viewModel?.loadResult?.setValue(TurnaroundsLoadResult())
                    }
                }
            }
        }
    }
    /**
     * Hides the view on every change, but clears the three flags only when the value is false, so
     * that the next image-name event can load again.
     */
    val enabledObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(it: Boolean?) {
            if (!it!!) {
                imageFileLoaded = false
                imageReady = false
                loadFailed = false
            }
            updateVisibility(View.GONE)
        }
    }
    /**
     * startAnimation only starts playback when imageReady is true, and it reports an error when
     * loadFailed is true.
     */
    var imageReady = false
    var loadFailed = false


    override fun onDestroy() {
    }

    /**
     * Detaches the four observers that init registered, but the fields keep their references.
     */
    override fun release() {
        viewModel?.showTurnarounds?.removeObserver(showObserver)
        viewModel?.hideTurnarounds?.removeObserver(hideObserver)
        viewModel?.turnaroundsImageName?.removeObserver(imageObserver)
        viewModel?.turnaroundsEnabled?.removeObserver(enabledObserver)
    }

    /**
     * The observers are registered only if a view model is obtained for params.fragment, and they
     * follow that fragment's lifecycle.
     */
    override fun init() {
        imageView = params.imageView
        if (params.resourceName.isNotEmpty()) {
            TurnaroundsResourceLoader.load(params.baseDir)
            ViewUtils2.applyViewMode(params.container, ViewMode.DEFAULT)
        }
        val controller = ViewModelProvidersWrapper.of(params.fragment)?.get(AdCNYTurnaroundsVM::class.java)
        viewModel = controller
        if (controller != null) {
            controller.showTurnarounds?.observe(params.fragment, showObserver)
        }
        if (controller != null) {
            controller.hideTurnarounds?.observe(params.fragment, hideObserver)
        }
        if (controller != null) {
            controller.turnaroundsImageName?.observe(params.fragment, imageObserver)
        }
        if (controller != null) {
            controller.turnaroundsEnabled?.observe(params.fragment, enabledObserver)
        }
    }

    /**
     * Hides the view and reports code 0 to resultCallback, but publishes the failure result with
     * its message only when a resource name is set.
     */
    fun onError(message: String) {
        updateVisibility(View.GONE)
        if (params.resourceName.isNotEmpty()) {
            viewModel?.loadResult?.value = TurnaroundsLoadResult(0, message)
        }
        params.resultCallback.invoke(0)
    }

    fun updateVisibility(aweme: Int) {
        if (aweme == View.GONE) {
            val controller = imageView
            if (controller != null) {
                // Only a change from a non-GONE state emits turnaroundsDismissed, so repeated
                // hides fire it once.
                if (controller?.visibility != View.GONE) {
                    viewModel?.turnaroundsDismissed?.setValue(null as Nothing?)
                }
            }
        }
        imageView?.visibility = aweme
        params.container.visibility = aweme
        if (aweme == View.VISIBLE) {
            // Fades the container's alpha from 0 to 1 over 100 ms.
            val animation = ObjectAnimator.ofFloat(params.container, "alpha", 0.0f, 1.0f).apply {
                duration = 100
            }
            params.container.visibility = View.VISIBLE
            animation?.start()
        } else if (aweme == View.GONE) {
            imageView?.controller?.animatable?.stop()
        }
    }

    fun startAnimation() {
        // onError sets the view to GONE, so the visibility check below then skips playback.
        if (!imageFileLoaded || loadFailed) {
            onError("img file not exists")
        }
        val controller = imageView
        if (controller != null && controller?.visibility == View.VISIBLE) {
            // A start is announced through animationStarted only when playback actually starts.
            if (imageReady) {
                imageView?.controller?.animatable?.start()
                viewModel?.animationStarted?.value = null
            }
        }
    }
}
