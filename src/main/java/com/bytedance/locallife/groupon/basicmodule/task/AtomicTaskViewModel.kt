package com.bytedance.locallife.groupon.basicmodule.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The page's atomic tasks: the common resource data a finished task brings. */
class AtomicTaskViewModel : ViewModel() {
    val resourceLiveData = MutableLiveData<Any?>()
}
