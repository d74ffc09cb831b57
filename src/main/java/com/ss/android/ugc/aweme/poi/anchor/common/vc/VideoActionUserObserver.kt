/*
 * Triggers expansion, passing 600, when the observed value is a User whose secUid matches the
 * author of the controller's current model; otherwise nothing happens.
 */
package com.ss.android.ugc.aweme.poi.anchor.common.vc

import app.model.ExpandState
import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.User

class VideoActionUserObserver<T>(private val controller: ExpandState) :
  Observer<KVData<T>> {
    override fun onChanged(t: KVData<T>?) {
      val user = t?.data ?: return
      val currentAweme =
        controller.model.currentModel ?: return
      if (user is User && user.secUid == currentAweme.author?.secUid) {
        controller.triggerExpand(600L)
      }
    }
  }
