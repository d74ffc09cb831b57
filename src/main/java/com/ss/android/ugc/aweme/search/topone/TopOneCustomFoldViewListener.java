/*
 * Single-method callback that receives onFold when folding happens.
 */
package com.ss.android.ugc.aweme.search.topone;

public interface TopOneCustomFoldViewListener {
    public void onFold();
}
