/*
 * Drives the loading and error overlays of a LuckyCat web view, along with the timers around a
 * page load. startLoading records the URL and WebView, starts an optional repeating timeout task,
 * queues main-looper messages for the loading timeout and blank-page detection, and shows the
 * loading view. showErrorView cancels the timer, hides loading, shows the error view and blanks
 * the WebView. The retry, close and back paths hide overlays and, when the host is a
 * LuckyCatBrowserActivity, report the exit or state change to it. release cancels the timer and
 * drops pending handler messages.
 */
package com.bytedance.ug.sdk.luckycat.impl.browser.webview;

import common.BlankDetector;
import common.DetailedErrorStatusView;
import common.ErrorStatusView;
import common.ErrorViewConfig;
import common.ErrorViewListener;
import common.TimeoutTimerTask;
import common.UgLogger;
import common.ViewUtils2;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.bytedance.ug.sdk.luckycat.impl.browser.LuckyCatBrowserActivity;
import com.bytedance.ug.sdk.luckycat.impl.manager.LuckyCatConfigManager;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadTimer;

import java.util.Timer;

public final class ErrorViewHelper {
    /**
     * Timer running the repeating TimeoutTimerTask; it is null when none is scheduled, and it is
     * replaced by startLoading and cleared by cancelTimer.
     */
    public volatile PthreadTimer timer;
    /**
     * Not set in this class; when true, startLoading queues the 90010 loading-timeout message.
     */
    public boolean loadingTimeoutEnabled;
    public boolean loadingShown;
    /**
     * Set by the 90010 message when the timeout fires while no error view is showing, and reset by
     * each startLoading that queues that message.
     */
    public boolean timedOut;
    /**
     * Last code passed to showErrorView.
     */
    public int errorCode;
    /**
     * When true, startLoading schedules blank-page detection 5 seconds after each load.
     */
    public boolean blankDetectEnabled;
    public final Activity activity;
    public volatile boolean stopped;
    public ErrorViewListener errorListener;
    public Handler mHandler;
    public final ErrorViewConfig viewConfig;
    /**
     * URL of the latest startLoading, reused by the retry button to reload the same page.
     */
    public String currentUrl;
    public final ErrorStatusView errorView;
    public WebView webView;
    /**
     * When false, startLoading never shows the loading view.
     */
    public final boolean showLoading;
    public volatile boolean timeoutFired;

    public ErrorViewHelper(FragmentActivity activity, ErrorStatusView view, ErrorViewConfig config, boolean showLoading) {
        // 90010: loading timed out, 90011: run blank page detection
        TransmitHandler handler = new TransmitHandler(ViewUtils2.mainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // The replay and restore calls bracket each message; restore sits in finally,
                    // so it runs even if detection throws.
                    StackCarrier.replay(msg);
                    switch (msg.what) {
                        case 90010:
                            // A timeout is recorded only when no error view is up; if an error is
                            // already shown, timedOut keeps its value.
                            if (errorView != null && !errorView.isErrorShowing()) {
                                timedOut = true;
                            }
                            break;
                        case 90011:
                            LuckyCatConfigManager manager = LuckyCatConfigManager.getInstance();
                            // Detection runs against the WebView from the latest startLoading and
                            // is skipped when the config manager has no blank detector.
                            WebView currentView = webView;
                            BlankDetector detector = manager.blankDetector;
                            if (detector != null) {
                                detector.detect(currentView);
                            }
                            break;
                        default:
                            break;
                    }
                } finally {
                    StackCarrier.restore();
                }
            }
        };
        QmiHandler.setName2(handler, "ErrorViewHelper_<init>_mHandler");
        this.mHandler = handler;
        this.activity = activity;
        this.viewConfig = config;
        this.errorView = view;
        this.showLoading = showLoading;
        // Retry hides the loading overlay and reloads the last URL; with no URL recorded or no
        // WebView, it only hides.
        view.setOnRetryClickListener((v) -> {
            hideErrorView("retry_btn");
            if (TextUtils.isEmpty(currentUrl)) {
                return;
            }
            if (webView != null) {
                webView.loadUrl(currentUrl);
            }
        });
        // The embedded style is applied only to hosts other than LuckyCatBrowserActivity, and only
        // when the config manager's app id equals 2329.
        if (!(activity instanceof LuckyCatBrowserActivity)) {
            if (LuckyCatConfigManager.getInstance().getAppId() == 2329) {
                view.applyEmbeddedStyle();
            }
        }

        // Close hides loading and, for the browser activity, hands the exit to it with the reason
        // close_btn.
        view.setOnCloseClickListener((v) -> {
            hideErrorView("close_btn");
            if (activity instanceof LuckyCatBrowserActivity) {
                ((LuckyCatBrowserActivity)activity).handleErrorViewExit("close_btn");
            }
        });
    }

    /**
     * Hides a showing error view and reports a back_btn exit to the browser activity; it does
     * nothing when no error is showing.
     */
    public final void handleBack() {
        if (errorView != null && errorView.isErrorShowing()) {
            errorView.hideError();
            if (activity != null && activity instanceof LuckyCatBrowserActivity) {
                ((LuckyCatBrowserActivity)activity).handleErrorViewExit("back_btn");
            }
        }
    }

    /**
     * Passing null removes every pending callback and message, so queued 90010 and 90011 work no
     * longer fires.
     */
    public final void release() {
        cancelTimer();
        if (mHandler != null) {
            QmiHandler.removeCallbacksAndMessages2(mHandler, null);
        }
    }

    /**
     * cancel stops future runs and purge drops cancelled tasks from the queue; nulling the field
     * lets later calls see that no timer exists.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public final void hideErrorView(String action) {
        LuckyCatConfigManager.getInstance();
        StringBuilderCache.release(StringBuilderCache.get().append("isEnableShowWebViewLoading:").append(true));

        // The listener hears about hiding only if loading was actually showing, so repeated calls
        // report once.
        if (errorView != null && errorView.isLoadingShowing()) {
            errorView.hideLoadingView();
            if (errorListener != null) {
                errorListener.onLoadingHidden(action);
            }
        }
        // The browser activity is told of a state change even when nothing was hidden.
        if (activity != null && activity instanceof LuckyCatBrowserActivity) {
            ((LuckyCatBrowserActivity)activity).onPageStateChanged();
        }
    }

    public final void startLoading(WebView view, String url) {
        // The target is remembered so that retry and blank detection can reuse it.
        this.currentUrl = url;
        this.webView = view;
        this.timeoutFired = false;

        if (LuckyCatConfigManager.getInstance().isTimeoutTimerEnabled()) {
            UgLogger.log(4, "ErrorViewHelper", "startTimer");
            if (view != null) {
                // Any earlier timer is cancelled first, so each helper keeps at most one timeout
                // timer.
                this.cancelTimer();
                this.timer = new PthreadTimer("ErrorViewHelper");
                TimeoutTimerTask timeoutTask = new TimeoutTimerTask(this, view);
                Timer currentTimer = this.timer;
                LuckyCatConfigManager.getInstance();
                StringBuilderCache.release(StringBuilderCache.get().append("webviewTimeOut:").append(10));
                // The first run comes after 10000 ms, then the task repeats every 86400000 ms (24
                // hours) until cancelled.
                currentTimer.schedule(timeoutTask, 10000L, 86400000L);
                UgLogger.log(4, "ErrorViewHelper", "startTimer start task");
            }
        }

        // Starting a load dismisses a showing error view through the back path, which also reports
        // back_btn to the browser activity.
        this.handleBack();
        if (this.loadingTimeoutEnabled) {
            this.timedOut = false;
            // Removing an earlier 90010 first restarts the 10 s countdown, so only the latest load
            // can mark a timeout.
            QmiHandler.removeMessages2(this.mHandler, 90010);
            LuckyCatConfigManager.getInstance();
            StringBuilderCache.release(StringBuilderCache.get().append("webviewTimeOut:").append(10));
            this.mHandler.sendEmptyMessageDelayed(90010, 10 * 1000L);
        }

        if (this.blankDetectEnabled) {
            // Blank detection is restarted the same way, so only the last load's 5 s check stays
            // queued.
            if (QmiHandler.hasMessages2(this.mHandler, 90011)) {
                QmiHandler.removeMessages2(this.mHandler, 90011);
            }
            LuckyCatConfigManager.getInstance();
            StringBuilderCache.release(StringBuilderCache.get().append("webviewTabDetectBlankTime:").append(5));
            this.mHandler.sendEmptyMessageDelayed(90011, 5 * 1000L);
        }

        LuckyCatConfigManager.getInstance();
        StringBuilderCache.release(StringBuilderCache.get().append("isEnableShowWebViewLoading:").append(true));
        if (this.showLoading) {
            // Loading is shown and reported only when not already visible, so the listener gets
            // one onLoadingShown per visible period.
            if (errorView != null && !errorView.isLoadingShowing()) {
                errorView.showLoadingView();
                if (errorListener != null) {
                    errorListener.onLoadingShown();
                }
            }
        }
    }

    public final void showErrorView(final WebView view, final int code, final String description) {
        // Timer cancellation is tied to the same feature flag that started the timer in
        // startLoading.
        if (LuckyCatConfigManager.getInstance().isTimeoutTimerEnabled()) {
            cancelTimer();
        }

        // Without an error view nothing happens at all, including the WebView reset below.
        if (errorView != null) {
            hideErrorView("show_error_view");
            // The code is stored even when an error is already showing, while the view and
            // listener are updated only for the first error.
            errorCode = code;

            if (errorView != null && !errorView.isErrorShowing()) {
                // Detailed views get their own presentation; plain views just call showError.
                if (errorView instanceof DetailedErrorStatusView) {
                    DetailedErrorStatusView detailedView = (DetailedErrorStatusView) errorView;
                    StringBuilderCache.release(StringBuilderCache.get().append(code).append(",").append(description));
                    detailedView.showDetailedError();
                } else {
                    errorView.showError();
                }

                if (activity != null && activity instanceof LuckyCatBrowserActivity) {
                    ((LuckyCatBrowserActivity)activity).onPageStateChanged();
                }

                if (errorListener != null) {
                    errorListener.onErrorShown(code, description);
                }
            }

            // The WebView stops and loads about:blank so the failed page is cleared; failures here
            // are only logged at level 3.
            try {
                view.stopLoading();
                ViewUtils2.loadUrl(view, "about:blank");
            } catch (Throwable t) {
                UgLogger.log(3, "ErrorViewHelper", t.getMessage());
            }
        }
    }
}
