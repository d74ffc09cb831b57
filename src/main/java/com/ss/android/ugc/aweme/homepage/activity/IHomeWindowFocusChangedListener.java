/*
 * Callback that receives the home window's focus changes, with true meaning focus was gained.
 */
package com.ss.android.ugc.aweme.homepage.activity;

public interface IHomeWindowFocusChangedListener {
    void onWindowFocusChanged(boolean hasFocus);
}
