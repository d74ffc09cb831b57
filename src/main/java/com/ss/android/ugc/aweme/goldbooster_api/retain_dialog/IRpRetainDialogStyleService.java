/*
 * Contract with a single argument-less applyStyle call that returns nothing.
 */
package com.ss.android.ugc.aweme.goldbooster_api.retain_dialog;

public interface IRpRetainDialogStyleService {
    void applyStyle();
}
