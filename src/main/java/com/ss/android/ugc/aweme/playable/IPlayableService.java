package com.ss.android.ugc.aweme.playable;

import android.content.Context;
import android.content.Intent;

/**
 * The playable ad's service on a landing page: bound to the page's context and intent when the
 * page opens, unbound when it closes.
 */
public interface IPlayableService {
    void bind(Context context, Intent intent);

    void unBind();
}
