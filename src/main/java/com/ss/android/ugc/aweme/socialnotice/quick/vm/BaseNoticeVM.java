package com.ss.android.ugc.aweme.socialnotice.quick.vm;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

/** The base of the notice page's view models, one per presenter, kept by the page. */
public abstract class BaseNoticeVM extends QViewModel {
}
