/*
 * Declares a share channel that can also share content with extra action options.
 */
package com.ss.android.ugc.aweme.sharer;

import android.content.Context;

import com.ss.android.ugc.aweme.sharer.ui.ActionOptions;

public interface ShareOptionChannel extends Channel {
    boolean shareWithOptions(ShareContent shareContent, Context context, ActionOptions actionOptions);
}
