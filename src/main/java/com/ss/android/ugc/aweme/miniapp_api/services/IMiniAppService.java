package com.ss.android.ugc.aweme.miniapp_api.services;

import android.app.Application;

/** The mini-app platform as the app uses it. */
public interface IMiniAppService {
    /** The version of the mini-app JS SDK that the platform runs. */
    String getJsSdkVersion(Application application);
}
