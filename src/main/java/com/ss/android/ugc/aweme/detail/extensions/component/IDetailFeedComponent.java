package com.ss.android.ugc.aweme.detail.extensions.component;

import android.os.Bundle;
import android.view.View;

/** A part of a detail feed page that follows the page's activity and view. */
public interface IDetailFeedComponent {
    default void onActivityCreate(Bundle savedInstanceState) {
    }

    default void afterOnViewCreated(View view, Bundle savedInstanceState) {
    }

    default void onActivityResume() {
    }

    default void onActivityStop() {
    }
}
