package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint;

import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;

/** The view model of the notice page's Duoshan header hint (NoticePageDuoshanHeaderHintPresenter). */
public class NoticePageDuoshanHeaderHintVM extends BaseNoticeVM {
}
