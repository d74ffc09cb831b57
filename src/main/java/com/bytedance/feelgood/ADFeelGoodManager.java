/*
 * Shows in-app satisfaction surveys in a web-view dialog and reports user events to a survey
 * backend. reportEvent ties the manager to the host activity's lifecycle, merges caller parameters
 * and hands off to sendReport, which builds a JSON body from the stored user info and posts it
 * through the API client. show and showForEvent share one dialog slot guarded by dialogShowing,
 * attach different callback types, load a region-specific page and optionally display it. The
 * nested observer cancels pending timeouts on stop and tears down the web view and dialog on
 * destroy.
 */
package com.bytedance.feelgood;

import X.SurveyListener;
import X.LocaleHelper;
import X.ViewUtils2;
import X.DialogHelper;
import X.SurveyCallback;
import X.EventDialogListener;
import X.SurveyDialogListener;
import X.FeelGoodUserInfo;
import X.FeelGoodConfig;
import X.ReportFailureRunnable;
import X.ReportCallback;
import X.EventDialogCallback;
import X.SurveyDialogCallback;
import X.FeelGoodManagerHolder;
import X.FeelGoodApiClient;
import X.ReportResponseCallback;
import X.ShowOnReportCallback;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ADFeelGoodManager {
    /**
     * At most one dialog is held; show and showForEvent replace it and onDestroy clears it.
     */
    public ADFeelgoodDialog dialog;
    /**
     * Set when a dialog is created and reset by onDestroy; together with a non-null dialog it
     * makes show and showForEvent return early.
     */
    public boolean dialogShowing;
    public TransmitHandler mainHandler;
    /**
     * Has its pending callbacks and messages removed, then is nulled, by onStop, onDestroy and at
     * the start of each show call.
     */
    public TransmitHandler timeoutHandler;
    public FeelGoodUserInfo userInfo;
    /**
     * A single observer instance, added to the host activity's lifecycle by reportEvent.
     */
    public final FeelGoodLifecycle lifecycleObserver = new FeelGoodLifecycle();
    public FeelGoodApiClient apiClient;

    /**
     * Stop only cancels timeout work, while destroy also releases the dialog and its web view.
     */
    public class FeelGoodLifecycle implements ByteXGenericLifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (timeoutHandler != null) {
                QmiHandler.removeCallbacksAndMessages2(timeoutHandler, (Object) null);
                timeoutHandler = null;
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // Reset first so a later show call is not blocked by a stale flag.
            dialogShowing = false;
            if (timeoutHandler != null) {
                QmiHandler.removeCallbacksAndMessages2(timeoutHandler, (Object) null);
                timeoutHandler = null;
            }
            ADFeelgoodDialog surveyDialog = dialog;
            if (surveyDialog != null) {
                // The web view is detached from its parent before it is destroyed, then nulled so
                // it cannot be reused.
                if (surveyDialog.webView != null) {
                    ViewUtils2.removeFromParent(surveyDialog.webView);
                    surveyDialog.webView.destroy();
                    surveyDialog.webView = null;
                }
                DialogHelper.dismiss(dialog);
                dialog = null;
            }
        }

        @Override
        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_STOP) {
                onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
    }

    /**
     * Returns silently without user info or an API client. The observer is attached only when the
     * config's activity is a LifecycleOwner. Extra parameters are copied into a fresh map, so a
     * null map simply yields an empty one.
     */
    public final void reportEvent(String eventType, FeelGoodConfig config, SurveyCallback callback) {
        if (this.userInfo == null) {
            return;
        }
        if (this.apiClient == null) {
            return;
        }
        Object lifeObj = config.getActivity();
        if (lifeObj instanceof LifecycleOwner) {
            ((LifecycleOwner) lifeObj).getLifecycle().addObserver(this.lifecycleObserver);
        }
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> extraParams = config.extraParams;
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        sendReport(eventType, new ShowOnReportCallback(this, callback, config), params);
    }

    /**
     * A null region aborts before any request. A blank language is filled from the device locale
     * and written back into the shared user info.
     */
    public final void sendReport(String eventType, ReportCallback listener, Map<String, String> params) {
        if (this.userInfo.region == null) {
            return;
        }
        if (TextUtils.isEmpty(this.userInfo.language)) {
            FeelGoodUserInfo current = this.userInfo;
            current.language = LocaleHelper.getLanguage();
        }
        FeelGoodUserInfo info = this.userInfo;
        String str = "";
        if (info != null) {
            try {
                JSONObject payload = new JSONObject();
                payload.put("token", info.token);
                payload.put("language", info.language);
                payload.put("survey_type", "100");
                payload.put("client_env", "2");
                payload.put("device", info.device);
                JSONObject user = new JSONObject();
                user.put("user_id", info.userId);
                user.put("user_name", info.userName);
                user.put("web_id", info.webId);
                user.put("os_name", "android");
                user.put("os_version", Build.VERSION.RELEASE);
                user.put("device_name", Build.MODEL);
                ADFeelGoodManager manager = FeelGoodManagerHolder.instance;
                if (manager != null) {
                    FeelGoodUserInfo managerInfo = manager.userInfo;
                    if (managerInfo != null) {
                        user.put("app_version", managerInfo.appVersion);
                    }
                }
                // Caller parameters are put after the fixed user fields, so a parameter with the
                // same key, for example user_id, replaces that fixed value.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    user.put(entry.getKey().toString(), entry.getValue().toString());
                }
                payload.put("user", user);
                // The events array is sent only for a non-empty event type, and then as one custom
                // event with a count of one.
                if (!TextUtils.isEmpty(eventType)) {
                    LinkedList<JSONObject> events = new LinkedList<>();
                    JSONObject event = new JSONObject();
                    event.put("type", eventType);
                    event.put("cnt", 1);
                    event.put("is_custom", 1);
                    events.add(event);
                    payload.put("events", new JSONArray(events));
                }
                str = ViewUtils2.toJsonString(payload);
            } catch (JSONException jsonException) {
                // the request body stays empty when the payload cannot be built
            }
        }
        // The "va" region selects one gateway; any other non-null region uses the other.
        String url = ("va".equals(this.userInfo.region) ? "https://global-gateway.example" : "https://cn-gateway.example") + "/athena/survey/platform/action/report/";
        String domain;
        // The same region test picks the origin sent as both the Origin and Referer headers.
        if ("va".equals(this.userInfo.region)) {
            domain = "https://global-portal.example";
        } else {
            domain = "https://cn-portal.example";
        }
        HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json; charset=utf-8");
        headerFields.put("Origin", domain);
        headerFields.put("Referer", domain);
        headerFields.put("x-feelgood-api-version", "v2");
        // A failure thrown by post is delivered to the listener on the main handler instead of
        // propagating.
        try {
            this.apiClient.post(url, headerFields, str, new ReportResponseCallback(this, listener));
        } catch (Exception exception) {
            this.mainHandler.post(new ReportFailureRunnable(listener, exception));
        }
    }

    /**
     * Drives a SurveyCallback through event-specific dialog callbacks and listener; apart from
     * those types the steps match show.
     */
    public final void showForEvent(SurveyCallback callback, final FeelGoodConfig config) {
        if (TextUtils.isEmpty(this.userInfo.language)) {
            FeelGoodUserInfo current = this.userInfo;
            current.language = LocaleHelper.getLanguage();
        }
        // Pending timeout work is cancelled even when the method then returns early because a
        // dialog is already up.
        if (this.timeoutHandler != null) {
            QmiHandler.removeCallbacksAndMessages2(this.timeoutHandler, (Object) null);
            this.timeoutHandler = null;
        }
        // A dialog that exists but is not flagged as showing is replaced by a new one.
        if (this.dialog != null && this.dialogShowing) {
            return;
        }
        if (config.getActivity() == null) {
            return;
        }
        this.dialogShowing = true;
        this.dialog = new ADFeelgoodDialog(config.getActivity(), this.userInfo, config);
        this.dialog.surveyCallback = callback;
        this.dialog.autoShow = config.autoShow;
        this.dialog.managerCallback = new EventDialogCallback(this);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        ViewUtils2.setDialogListener(this.dialog, new EventDialogListener(this, callback, config));
        // A positive timeout becomes an absolute deadline: field 14 is Calendar.MILLISECOND, so
        // 1.5 seconds adds ceil(1500.0) = 1500 ms and 0.0004 seconds rounds up to 1 ms. Zero or
        // negative leaves timeoutDate unset.
        if (config.timeoutSeconds > 0.0) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(14, (int) Math.ceil(config.timeoutSeconds * 1000.0));
            this.dialog.timeoutDate = calendar.getTime();
        }
        final String url;
        if ("va".equals(this.userInfo.region)) {
            url = "https://global-portal.example/athena/survey/embed-survey";
        } else {
            url = "https://cn-poll.example/embed-survey";
        }
        ADFeelgoodDialog surveyDialog = this.dialog;
        // The page loads only when the new dialog already has a web view.
        if (surveyDialog.webView != null && !TextUtils.isEmpty(url)) {
            surveyDialog.url = url;
            ViewUtils2.loadUrl(surveyDialog.webView, url);
        }
        // Without autoShow the dialog is prepared and its page loaded but it is not shown here.
        if (config.autoShow) {
            DialogHelper.show(this.dialog);
        }
    }

    /**
     * Shows a survey for a SurveyListener: the language is defaulted, any prior timeout cancelled,
     * and a dialog already flagged as showing or a missing activity ends the call.
     */
    public final void show(final FeelGoodConfig config, SurveyListener listener) {
        if (TextUtils.isEmpty(this.userInfo.language)) {
            FeelGoodUserInfo current = this.userInfo;
            current.language = LocaleHelper.getLanguage();
        }
        if (this.timeoutHandler != null) {
            QmiHandler.removeCallbacksAndMessages2(this.timeoutHandler, (Object) null);
            this.timeoutHandler = null;
        }
        if (this.dialog != null && this.dialogShowing) {
            return;
        }
        if (config.getActivity() == null) {
            return;
        }
        this.dialogShowing = true;
        // The dialog receives this manager's user info and config; listener, autoShow flag and
        // manager callback are set before the page loads.
        this.dialog = new ADFeelgoodDialog(config.getActivity(), this.userInfo, config);
        this.dialog.surveyListener = listener;
        this.dialog.autoShow = config.autoShow;
        this.dialog.managerCallback = new SurveyDialogCallback(this);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        ViewUtils2.setDialogListener(this.dialog, new SurveyDialogListener(this, listener, config));
        // Same deadline rule as showForEvent: for example 2 seconds adds 2000 ms to the current
        // time.
        if (config.timeoutSeconds > 0.0) {
            Calendar instance = Calendar.getInstance();
            instance.add(14, (int) Math.ceil(config.timeoutSeconds * 1000.0));
            this.dialog.timeoutDate = instance.getTime();
        }
        final String url;
        if ("va".equals(this.userInfo.region)) {
            url = "https://global-portal.example/athena/survey/embed-survey";
        } else {
            url = "https://cn-poll.example/embed-survey";
        }
        ADFeelgoodDialog surveyDialog = this.dialog;
        if (surveyDialog.webView != null && !TextUtils.isEmpty(url)) {
            surveyDialog.url = url;
            ViewUtils2.loadUrl(surveyDialog.webView, url);
        }
        if (config.autoShow) {
            DialogHelper.show(this.dialog);
        }
    }
}
