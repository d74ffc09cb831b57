package com.ss.android.ugc.aweme.socialnotice.quick.vm;

/** The notice page's floater view model: its floater events live in the shared LiveData map of BaseNoticeVM. */
public class NoticeFloaterVM extends BaseNoticeVM {
}
