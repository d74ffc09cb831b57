package com.ss.android.ugc.aweme.main;

/**
 * Marks the app's main page; callers test for it to tell the home screen from other screens.
 */
public interface IMainActivity {
}
