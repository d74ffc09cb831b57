/*
 * Handles leaving guest mode and showing the dialog that offers to leave it. requestGuestMode
 * sends the on or off state to the server in the background. exitGuestMode2 calls it, resets
 * guest-mode state across several services, posts a change event and restarts the app.
 * showGuestModeDialog uses the static guestModeDialogShown flag so that only one dialog is shown
 * at a time.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode;

import shared.ServiceLocator;
import shared.GuestModeTagProvider;
import shared.GuestModeRequest;
import shared.GuestModeApiClient;
import shared.GuestModePrivacyApi;
import shared.GuestModeResultConsumer;
import shared.GuestModeErrorConsumers;
import shared.TeenFrontierConfig;
import shared.ViewUtils2;

import android.content.Context;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.compliance.api.event.GuestModeChangeEvent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.service.DefaultGuestModeUIService;
import com.ss.android.ugc.aweme.compliance.business.guestmode.service.IGuestModeUIService;
import com.ss.android.ugc.aweme.compliance.business.guestmode.ui.ExitGuestModeDialog;
import com.ss.android.ugc.aweme.compliance.business.guestmode.ui.PrivacyDialogRefuseExitGuestModeDialog;
import com.ss.android.ugc.aweme.compliance.business.guestmode.ui.PrivacyDialogRefuseExitGuestModeDialogPreinstall;
import com.ss.android.ugc.aweme.sec.SecApiImpl;
import com.ss.android.ugc.aweme.serviceimpl.CommonFeedServiceImpl;
import com.ss.android.ugc.aweme.services.MainServiceImpl;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.quota.IBDNetworkTagContextProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuestModeUtils {
    /**
     * Set before a dialog is shown, and cleared only by the destroy observer or the failure path
     * in showGuestModeDialog, not when the dialog is dismissed.
     */
    public static boolean guestModeDialogShown;

    public static void exitGuestMode2() {
        try {
            // The request is asynchronous, so the local reset below goes ahead without waiting for
            // the server response.
            requestGuestMode(new GuestModeTagProvider(), false);
            TeenFrontierConfig.setGuestModeActive(false);
            TeenFrontierConfig.setGuestModeSession(null);
            AppLog.setGuestMode(false);
            SecApiImpl.getInstance().updateModeStatus(false, ComplianceServiceProvider.teenModeService().isTeenModeON());
            CommonFeedServiceImpl.getInstance().exitGuestMode();
            MainServiceImpl.getInstance().closeGuestMode();
            // The setting defaults to true. Only an explicit false requests permission right away;
            // otherwise the deferred-handling flag is set and just_exit_guest_mode is stored for
            // later reads.
            if (!SettingsManager.getInstance().getBooleanValue("enable_change_request_permission_time", true)) {
                MainServiceImpl.getInstance().requestPermission();
            } else {
                MainServiceImpl.getInstance().needHandleAfterPrivacy(true);
                ViewUtils2.getRepo(0, "exit_guest_mode_flag_repo").storeBoolean("just_exit_guest_mode", true);
            }
            // A sticky post keeps the event available to subscribers that register after this
            // call.
            EventBusWrapper.postSticky(new GuestModeChangeEvent(false));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("status", 0);
            AppLogNewUtils.onEventV3("basic_mode_status", jSONObject);
            // The restart comes last so that every state change above is made before the app
            // reloads.
            ComplianceServiceProvider.teenModeService().restartApp();
        } catch (JSONException e) {
            // A JSONException reaches the caller unchanged, and the steps after the failing one
            // are skipped.
            throw sneakyThrow(e);
        }
    }

    public static void showGuestModeDialog(final Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        // While the flag is set, a second call returns without submitting a request or showing
        // anything.
        if (guestModeDialogShown) {
            return;
        }
        // The flag is set before the try so that any exception below can reset it in the catch.
        guestModeDialogShown = true;
        try {
            GuestModeApiClient.submit(new GuestModeRequest(), 8);
            // Only a FragmentActivity gets the destroy observer; for any other context, the flag
            // stays set after a successful show.
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public final void onDestroy() {
                        // Clearing the flag lets a later activity show the dialog again.
                        GuestModeUtils.guestModeDialogShown = false;
                        ((ComponentActivity) context).getLifecycle().removeObserver(this);
                    }

                    @Override
                    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            onDestroy();
                        }
                    }
                });
            }
            // Preinstall builds always get the preinstall dialog. Other builds choose between the
            // privacy-refuse dialog and the plain exit dialog, using the registered UI service or
            // the default singleton.
            if (!AppContextManager.INSTANCE.isPreinstall()) {
                IGuestModeUIService iGuestModeUIService = (IGuestModeUIService) ServiceLocator.getService(IGuestModeUIService.class, false);
                if (iGuestModeUIService == null) {
                    iGuestModeUIService = DefaultGuestModeUIService.getInstance();
                }
                if (iGuestModeUIService.shouldShowPrivacyRefuseDialog()) {
                    ViewUtils2.showDialog(new PrivacyDialogRefuseExitGuestModeDialog(context));
                    return;
                } else {
                    ViewUtils2.showDialog(new ExitGuestModeDialog(context));
                    return;
                }
            }
            ViewUtils2.showDialog(new PrivacyDialogRefuseExitGuestModeDialogPreinstall(context));
        } catch (Exception unused) {
            // Any failure resets the flag so that a later call can try again; the exception itself
            // is dropped.
            guestModeDialogShown = false;
        }
    }

    public static void requestGuestMode(IBDNetworkTagContextProvider iBDNetworkTagContextProvider, boolean z) {
        CheckNpeV2.throwNpe1(iBDNetworkTagContextProvider, 0);
        // The fetch subscribes on the IO scheduler and delivers its result on the main thread. The
        // same flag z goes to the request and to GuestModeResultConsumer, and errors go to the
        // shared ON_ERROR handler.
        GuestModePrivacyApi.fetchGuestMode(iBDNetworkTagContextProvider, z, 40).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GuestModeResultConsumer(z), GuestModeErrorConsumers.ON_ERROR);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end the method.
        throw (T) thrown;
    }
}
