/*
 * Asks the expand state to expand, passing 900, when an Int code equal to 5 arrives; nulls and
 * other values are ignored.
 */
package com.ss.android.ugc.aweme.poi.anchor.common.vc

import app.model.ExpandState
import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.compat.nullable.Observer

class VideoActionCodeObserver<T>(private val controller: ExpandState) :
  Observer<KVData<T>> {
    override fun onChanged(t: KVData<T>?) {
      val code = t?.data ?: return
      if (code is Int && code == 5) {
        controller.triggerExpand(900L)
      }
    }
  }
