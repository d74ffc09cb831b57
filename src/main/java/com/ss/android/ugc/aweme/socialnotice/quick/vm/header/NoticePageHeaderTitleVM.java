package com.ss.android.ugc.aweme.socialnotice.quick.vm.header;

import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;

/** The view model of the notice page's header title (NoticePageHeaderTitlePresenter). */
public class NoticePageHeaderTitleVM extends BaseNoticeVM {
}
