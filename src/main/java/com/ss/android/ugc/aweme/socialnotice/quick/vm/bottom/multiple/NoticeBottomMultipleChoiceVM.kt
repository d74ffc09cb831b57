package com.ss.android.ugc.aweme.socialnotice.quick.vm.bottom.multiple

import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM

/**
 * The view model of the notice page's bottom multiple-choice bar: the current selection, which the
 * header filter observes.
 */
class NoticeBottomMultipleChoiceVM : BaseNoticeVM() {
    val selectionData = MutableLiveData<Any?>()
}
