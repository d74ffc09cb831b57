package com.ss.android.ugc.aweme.socialnotice.quick.vm;

/** The view model of a notice-page presenter that keeps no state. */
public class EmptyNoticeVM extends BaseNoticeVM {
}
