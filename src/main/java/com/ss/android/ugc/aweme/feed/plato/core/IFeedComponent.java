package com.ss.android.ugc.aweme.feed.plato.core;

import android.os.Bundle;
import android.view.View;

/** A piece of a feed page that follows the page's lifecycle; the page finds it by its key. */
public interface IFeedComponent {
    String key();

    void onCreate(Bundle savedInstanceState);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    /** The page resumed (by its lifecycle or by being switched to). */
    void handleResumeP(FeedLifecycleParams params);

    /** The page paused (by its lifecycle or by being switched away from). */
    void handlePauseP(FeedLifecycleParams params);
}
