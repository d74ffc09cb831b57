/*
 * Drives an alpha-video layer over danmaku items. Binding stores the feed model and looks up the
 * layer's container. observeVM subscribes to two view-model live-data streams, and to the model's
 * entrance and exit events, which show or hide the video view. Unbinding hides the view, detaches
 * it from its player controller and releases that controller. A suspend helper resolves a config
 * file and a video file for test data, and cancels the calling coroutine when either file is
 * missing.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.DanmakuDataBean
import X.DanmakuFeedModel
import X.DanmakuPlayObserver
import X.DanmakuStatusObserver
import X.DanmakuVideoPaths
import X.ViewUtils2
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bytedance.dux.tools.makeGone
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanBasePresenter
import com.ss.android.ugc.aweme.o.common.alphavideo.AlphaVideoView
import com.ss.android.ugc.lifeservices.R
import java.io.File
import java.util.concurrent.CancellationException

class DanmakuActivityLayerPresenter : DanBasePresenter() {
  @Volatile
  private var alphaVideoView: AlphaVideoView? = null
  private var model: DanmakuFeedModel? = null
  private var attached = false
  private var container: ViewGroup? = null

  override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
    model = feedModel
    // The lookup is repeated on every bind; a null view leaves container null, while a view that
    // is not a ViewGroup would throw on the cast.
    container = query.find(R.id.b_9).viewNullable() as ViewGroup?
  }

  override fun onUnBind() {
    // The view is hidden first, then detached from its controller, and only then is the controller
    // released.
    alphaVideoView?.makeGone()
    alphaVideoView?.let {
      it.playerController?.detachAlphaView(it)
      it.playerController?.release()
    }
    // Cleared before super.onUnBind() so the base unbind runs with this layer already torn down.
    attached = false
    super.onUnBind()
  }

  override fun observeVM(fragment: Fragment) {
    ViewModelProviders.of(fragment).get(DanmakuVM::class.java).dataLiveData.observe(
        qContext.lifecycleOwner(),
        DanmakuStatusObserver(this),
        false
    )
    ViewModelProviders.of(fragment).get(DanmakuVM::class.java).extraLiveData.observe(
        qContext.lifecycleOwner(),
        DanmakuPlayObserver(this)
    )

    // One handler shared by the model's entrance and exit events
    val updateLayerVisibility: (Boolean) -> Unit = { visible ->
      alphaVideoView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
    // Entrance shows the view and exit hides it. Both do nothing while alphaVideoView is null, and
    // nothing is registered if no model has been bound yet.
    model?.observeEntrance(qContext.lifecycleOwner(),
      Observer<Any?> { updateLayerVisibility(true) }
    )
    model?.observeExit(qContext.lifecycleOwner(),
      Observer<Any?> { updateLayerVisibility(false) }
    )
  }

  companion object {

    /**
     * Both config.json and output.mp4 must exist in danFile, so a directory holding only
     * output.mp4 yields null. The video path is passed first and the config path second.
     */
    private fun loadDanmakuPaths(danFile: File): DanmakuVideoPaths? {
      val configFile = File(danFile, "config.json")
      val outputFile  = File(danFile, "output.mp4")
      return if (configFile.exists() && outputFile.exists()) {
        DanmakuVideoPaths(
            outputFile.absolutePath,
            configFile.absolutePath
        )
      } else {
        null
      }
    }
  }

  /**
   * Resolves the test video files; cancels when they do not exist.
   */
  suspend fun awaitTestFile(data: DanmakuDataBean): DanmakuVideoPaths {
    // If directoryName() returns null, the !! throws NullPointerException before any file is
    // checked.
    val f = ViewUtils2.resourceDir(qContext.context()).let { File(it, data.resource.directoryName()!!) }
    // A CancellationException makes the calling coroutine end as cancelled rather than failed.
    return loadDanmakuPaths(f) ?: throw CancellationException("Test File Not Found")
  }
}
