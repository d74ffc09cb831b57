package com.ss.android.ugc.aweme.search.api.back;

import android.app.Activity;

/**
 * Lets search take the back key on the main page while it has results to go back through.
 */
public interface ISearchBackService {
    boolean isDataEmpty();

    boolean handleBack(Activity activity);
}
