package com.ss.android.ugc.aweme.im.service;

import com.ss.android.ugc.aweme.im.IMProxy;

/** The messaging module as a service (META-INF/services): its sharing and its event params. */
public interface IIMService {
    IMProxy.IShareService getShareService();

    IMProxy.IMobService getMobService();
}
