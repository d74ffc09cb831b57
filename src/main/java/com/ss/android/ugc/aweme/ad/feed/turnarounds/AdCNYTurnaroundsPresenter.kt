/*
 * Drives an animated image panel from events on AdCNYTurnaroundsVM. init takes the image view from
 * the config, gets the view model for the config's fragment and observes five events; release
 * removes those observers. loadEvent loads the file built from dirPath, fileName and suffix into
 * the drawee. showEvent makes the panel visible and calls refresh, which either hides the panel or
 * starts the animation. The shown, finished, fileReady, animationReady, needsReload and version
 * flags are shared by the observers, show, refresh and onLoadFailed. setPanelVisibility(View.GONE) is the
 * single hide path: it stops the animation and removes timeoutRunnable. Events only take effect
 * after init has registered the observers.
 */
package com.ss.android.ugc.aweme.ad.feed.turnarounds

import X.TurnaroundsCache
import X.TurnaroundsConfig
import X.TurnaroundsEvent
import X.TurnaroundsPresenter
import X.ViewUtils2
import X.ViewPostHelper
import X.CnyEggRunnable
import X.CnyHideRunnable
import X.CnyTimeoutRunnable
import X.CnyLoadListener
import X.CnyCancelRunnable
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.io.File

class AdCNYTurnaroundsPresenter(@JvmField val config: TurnaroundsConfig) : TurnaroundsPresenter {
    @JvmField
    var viewModel: AdCNYTurnaroundsVM? = null

    @JvmField
    var imageView: SimpleDraweeView? = null

    /**
     * Passed to onStateChanged by show and refresh. It is reset to 0 by onLoadFailed and by a true
     * resetEvent.
     */
    @JvmField
    var version = 0

    /**
     * Makes show run only once. onPause and show set it, and it is cleared by a false showEvent or
     * by any resetEvent.
     */
    @JvmField
    var finished = false

    /**
     * Set by show. While it is true, refresh hides the panel and posts panelShown false instead of
     * starting the animation.
     */
    @JvmField
    var shown = false

    /**
     * refresh starts the animation only when this is true. A false resetEvent clears it.
     */
    @JvmField
    var animationReady = false

    /**
     * When true, refresh reports a load failure even if the file is ready.
     */
    @JvmField
    var needsReload = false

    /**
     * Once true, loadEvent does nothing, so the file is loaded only once until a false resetEvent
     * clears it.
     */
    @JvmField
    var fileReady = false

    @JvmField
    var firstLoad = true

    /**
     * Removed from the handler on cancelEvent and every time the panel is hidden.
     */
    @JvmField
    val timeoutRunnable = CnyTimeoutRunnable(this)

    @JvmField
    val hideRunnable = CnyHideRunnable(this)

    /**
     * Runs on the main looper, so queued callbacks run on the UI thread.
     */
    @JvmField
    val handler: TransmitHandler = TransmitHandler(ViewUtils2.getMainLooper())

    init {
        QmiHandler.setName2(handler, "AdCNYTurnaroundsPresenter_<init>_handler")
    }

    @JvmField
    val showObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(bool: Boolean?) {
            val adCNYTurnaroundsPresenter = this@AdCNYTurnaroundsPresenter
            val booleanValue: Boolean = bool!!
            // The panel is made visible before the settings read, so it shows even when no delay
            // is configured.
            adCNYTurnaroundsPresenter.setPanelVisibility(View.VISIBLE)
            val intValue = try {
                // The setting is used as a delay in milliseconds. A read failure counts as 0,
                // which skips the post. For example, a value of 500 posts CnyEggRunnable on the
                // image view 500 ms later.
                SettingsManager.getInstance().getIntValue("cny_egg_enable_intercepet", 0)
            } catch (e: Throwable) {
                0
            }
            if (intValue > 0) {
                val view = adCNYTurnaroundsPresenter.imageView
                if (view != null) {
                    ViewPostHelper.postDelayed(view, CnyEggRunnable(adCNYTurnaroundsPresenter), intValue.toLong())
                }
            }
            // A false value clears shown and finished, so refresh goes past its hide branch and
            // show can run again.
            if (!booleanValue) {
                adCNYTurnaroundsPresenter.shown = false
                adCNYTurnaroundsPresenter.finished = false
            }
            adCNYTurnaroundsPresenter.refresh()
        }
    }

    @JvmField
    val hideObserver: Observer<Any> = object : Observer<Any> {
        override fun onChanged(obj: Any?) {
            val adCNYTurnaroundsPresenter = this@AdCNYTurnaroundsPresenter
            // Stops a running animation first. setPanelVisibility(View.GONE) also stops it.
            val animatable = adCNYTurnaroundsPresenter.imageView?.controller?.animatable
            if (animatable != null && animatable.isRunning) {
                adCNYTurnaroundsPresenter.imageView?.controller?.animatable?.stop()
            }
            adCNYTurnaroundsPresenter.setPanelVisibility(View.GONE)
        }
    }

    @JvmField
    val loadObserver: Observer<Any> = object : Observer<Any> {
        override fun onChanged(obj: Any?) {
            val adCNYTurnaroundsPresenter = this@AdCNYTurnaroundsPresenter
            if (!adCNYTurnaroundsPresenter.fileReady) {
                // An empty file name leaves the panel not ready and loads nothing.
                if (adCNYTurnaroundsPresenter.config.fileName.length == 0) {
                    adCNYTurnaroundsPresenter.fileReady = false
                } else {
                    // The parts are joined with no separator added. For example, dirPath "/a/",
                    // fileName "b" and suffix ".webp" give "/a/b.webp", so dirPath must end with a
                    // separator.
                    val file = File(StringBuilderCache.release(StringBuilderCache.get().append(adCNYTurnaroundsPresenter.config.dirPath).append(adCNYTurnaroundsPresenter.config.fileName).append(adCNYTurnaroundsPresenter.config.suffix)))
                    if (!file.exists()) {
                        adCNYTurnaroundsPresenter.fileReady = false
                        return
                    }
                    // Clears shown so the next refresh tries the animation rather than hiding the
                    // panel.
                    adCNYTurnaroundsPresenter.shown = false
                    adCNYTurnaroundsPresenter.fileReady = true
                    val builder: PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                    builder.setUri(Uri.fromFile(file))
                    builder.setControllerListener(CnyLoadListener(adCNYTurnaroundsPresenter))
                    val controller = builder.build()
                    adCNYTurnaroundsPresenter.imageView?.setController(controller)
                    // Posts a default TurnaroundsEvent as soon as the controller is set, without
                    // waiting for CnyLoadListener. The failure path instead posts
                    // TurnaroundsEvent(0, message).
                    adCNYTurnaroundsPresenter.viewModel?.loadResult?.setValue(TurnaroundsEvent())
                }
            }
        }
    }

    @JvmField
    val resetObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(bool: Boolean?) {
            val adCNYTurnaroundsPresenter = this@AdCNYTurnaroundsPresenter
            val booleanValue: Boolean = bool!!
            // A false value clears all readiness flags, so the next loadEvent reloads the file. A
            // true value only resets version. Both cases then clear finished, hide the panel and
            // unmute the video.
            if (!booleanValue) {
                adCNYTurnaroundsPresenter.fileReady = false
                adCNYTurnaroundsPresenter.animationReady = false
                adCNYTurnaroundsPresenter.needsReload = false
            } else {
                adCNYTurnaroundsPresenter.version = 0
            }
            adCNYTurnaroundsPresenter.finished = false
            adCNYTurnaroundsPresenter.firstLoad = true
            adCNYTurnaroundsPresenter.setPanelVisibility(View.GONE)
            adCNYTurnaroundsPresenter.config.videoController?.unMuteVideo()
        }
    }

    @JvmField
    val cancelObserver: Observer<Any> = object : Observer<Any> {
        override fun onChanged(obj: Any?) {
            val adCNYTurnaroundsPresenter = this@AdCNYTurnaroundsPresenter
            QmiHandler.removeCallbacks2(adCNYTurnaroundsPresenter.handler, adCNYTurnaroundsPresenter.timeoutRunnable)
        }
    }

    /**
     * After a pause, show() does nothing until a false showEvent or any resetEvent clears
     * finished.
     */
    override fun onPause() {
        finished = true
    }

    /**
     * Only the first call after finished is cleared does anything: it marks the panel shown, posts
     * panelShown true and reports the current version.
     */
    fun show() {
        if (finished) {
            return
        }
        finished = true
        shown = true
        viewModel?.panelShown?.setValue(true)
        config.onStateChanged.invoke(version)
    }

    /**
     * Has three outcomes. If shown, it hides the panel and reports the version. If the file is
     * missing or needs a reload, it reports a failure. Otherwise it starts the animation when the
     * view is visible and the animation is ready.
     */
    fun refresh() {
        if (shown) {
            setPanelVisibility(View.GONE)
            config.onStateChanged.invoke(version)
            viewModel?.panelShown?.setValue(false)
            return
        }
        if (!fileReady || needsReload) {
            // onLoadFailed hides the image view (8), so the visibility check below always returns
            // after a failure.
            onLoadFailed("img file not exists")
        }
        val simpleDraweeView = imageView
        if (simpleDraweeView == null || simpleDraweeView.visibility != View.VISIBLE || !animationReady) {
            return
        }
        imageView?.controller?.animatable?.start()
        // animationStarted is posted with null as its value.
        viewModel?.animationStarted?.setValue(null)
    }

    override fun init() {
        val turnaroundsConfig = config
        imageView = turnaroundsConfig.imageView
        // Only a non-empty file name clears the cache directory and registers CnyCancelRunnable
        // once on the container.
        if (turnaroundsConfig.fileName.length > 0) {
            TurnaroundsCache.clear(config.dirPath)
            ViewUtils2.observeOnce(config.container, CnyCancelRunnable(this))
        }
        val fragment: Fragment = config.fragment
        // If no provider is returned, viewModel stays null and every observe call below is
        // skipped.
        val provider: ViewModelProvider? = ViewModelProvidersWrapper.of(fragment)
        viewModel = provider?.get(AdCNYTurnaroundsVM::class.java)
        viewModel?.showEvent?.observe(fragment, showObserver)
        viewModel?.hideEvent?.observe(fragment, hideObserver)
        viewModel?.loadEvent?.observe(fragment, loadObserver)
        viewModel?.resetEvent?.observe(fragment, resetObserver)
        viewModel?.cancelEvent?.observe(fragment, cancelObserver)
    }

    override fun release() {
        viewModel?.showEvent?.removeObserver(showObserver)
        viewModel?.hideEvent?.removeObserver(hideObserver)
        viewModel?.loadEvent?.removeObserver(loadObserver)
        viewModel?.resetEvent?.removeObserver(resetObserver)
        viewModel?.cancelEvent?.removeObserver(cancelObserver)
    }

    /**
     * Hides the panel and always reports state 0. loadResult is posted only when a file name is
     * configured.
     */
    fun onLoadFailed(message: String?) {
        setPanelVisibility(View.GONE)
        if (config.fileName.length > 0) {
            viewModel?.loadResult?.setValue(TurnaroundsEvent(0, message))
        }
        version = 0
        config.onStateChanged.invoke(0)
    }

    /**
     * Applies the value to both the image view and the container. For View.VISIBLE, the container
     * fades its alpha from 0 to 1 over 100 ms. For View.GONE, the animation is stopped and the
     * pending timeout is removed. Any other value only sets visibility.
     */
    fun setPanelVisibility(visibility: Int) {
        imageView?.setVisibility(visibility)
        config.container.setVisibility(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // fade the panel in
                val animator = ObjectAnimator.ofFloat(config.container, "alpha", 0.0f, 1.0f)
                animator.setDuration(100L)
                config.container.setVisibility(View.VISIBLE)
                animator.start()
            }
            View.GONE -> {
                imageView?.controller?.animatable?.stop()
                QmiHandler.removeCallbacks2(handler, timeoutRunnable)
            }
        }
    }
}
