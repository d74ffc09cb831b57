/*
 * Base presenter that turns a bound QModel into a valid DanmakuFeedModel that has a fragment, then
 * passes it to subclass hooks. onBind converts or rejects the model, stores the fragment and calls
 * bindModel. observeVM runs only on the first complete bind, and onUnBind calls unBindSafe only
 * after a bind completed.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.DanmakuFeedModel
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter

abstract class DanmakuPresenter : QPresenter() {
  lateinit var fragment: Fragment

  /** The bound item's fragment (the danmaku module's name for fragment). */
  val fragment2: Fragment get() = fragment

  private var bound = false
  private var observing = false

  override fun onUnBind() {
    if (bound) {
      unBindSafe()
      bound = false
    }
  }

  open fun bindModel(model: DanmakuFeedModel) {}
  open fun observeVM(fragment: Fragment) {}
  open fun unBindSafe() {}

  override fun onBind(model: QModel?) {
    model ?: return

    if (qContext.fragment == null) {
      qContext.fragment = qContext.uiManager.fragment
    }

    val feedModel: DanmakuFeedModel = if (model is DanmakuFeedModel) {
      model
    } else {
      // The converter map is empty, so any model of another type yields null here and onBind
      // returns.
      converters.value[model.javaClass]?.convert(qContext, model)
    } ?: return

    val f = feedModel.fragment()
    if (!feedModel.isValid || f == null) return

    fragment = f

    bindModel(feedModel)
    if (!observing) {
      observing = true
      observeVM(fragment)
    }
    bound = true
  }

  companion object {
    // Converters from other model types to a DanmakuFeedModel
    private val converters = lazy<Map<Class<out QModel>, IDanmakuQModelCovert<in QModel>>> {
      emptyMap()
    }
  }
}
