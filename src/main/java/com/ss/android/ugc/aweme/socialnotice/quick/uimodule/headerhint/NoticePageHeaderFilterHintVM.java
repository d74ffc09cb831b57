package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint;

import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;

/** The view model of the notice page's filter hint (NoticePageHeaderFilterHintPresenter). */
public class NoticePageHeaderFilterHintVM extends BaseNoticeVM {
}
