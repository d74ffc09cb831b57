package com.ss.android.ugc.aweme.feed.ui;

import X.ViewUnbinder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.utils.EventBusWrapper;

/**
 * Base of the home page's feed tabs. A page that answers isRegisterEventBus() true hears the event
 * bus from onCreate to onDestroy. Page resume starts the time count (startTime, -1 while not
 * counting) and page stop ends it; the views a page binds (mUnBinder) are unbound with its view.
 * eventType is the page's enter-from name for its events.
 */
public class FeedFragment extends Fragment {
    public String eventType;
    public ViewUnbinder mUnBinder;
    public long startTime = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusWrapper.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusWrapper.unregister(this);
        }
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public void handlePageResume(boolean resume) {
        startCalTime();
    }

    public void handlePageStop(boolean resume) {
        stopCalTime();
    }

    public void startCalTime() {
        startTime = System.currentTimeMillis();
    }

    public void stopCalTime() {
        startTime = -1;
    }

    public boolean isViewValid() {
        return isAdded() && getView() != null;
    }

    /** Refreshes the page's feed; true when a refresh was started. The base page has none to refresh. */
    public boolean tryRefresh(boolean isTriggeredByNav) {
        return false;
    }
}
