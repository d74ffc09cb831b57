package com.ss.android.ugc.aweme.socialnotice.quick.vm;

/** The view model of the notice page's refresh group (NoticePageRefreshGroupPresenter). */
public class NoticeRefreshGroupVM extends BaseNoticeVM {
}
