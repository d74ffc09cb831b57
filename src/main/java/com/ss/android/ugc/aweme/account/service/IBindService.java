package com.ss.android.ugc.aweme.account.service;

import android.app.Activity;
import android.os.Bundle;

/** The account service's phone binding: opens the bind-mobile screen for the signed-in user. */
public interface IBindService {
    /**
     * Opens the bind-mobile screen over the activity (enterFrom: where it comes from; skippable:
     * whether the user may skip it); the listener hears how it ended.
     */
    void bindMobile(Activity activity, String enterFrom, boolean skippable, Bundle extras, IAccountService.ILoginOrLogoutListener listener);
}
