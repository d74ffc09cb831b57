/*
 * Holds one process-wide instance of each compliance service in static fields and hands them out
 * through the static getters. Teen mode keeps a volatile flag and a copy-on-write listener list,
 * which it notifies only on real changes; guest mode and personal recommendation are volatile
 * flags. Each time the network control service edits a request's common parameters, it reads the
 * teen-mode and guest-mode flags of these same instances, so a switch takes effect on the next
 * request. The parental service routes scanned links to the web page.
 */
package com.ss.android.ugc.aweme.compliance.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.compliance.api.interfaces.TeenModeStatusListener;
import com.ss.android.ugc.aweme.compliance.api.services.IComplianceBusinessService;
import com.ss.android.ugc.aweme.compliance.api.services.IParentalPlatformService;
import com.ss.android.ugc.aweme.compliance.api.services.ITeenModeService;
import com.ss.android.ugc.aweme.compliance.api.services.network.INetWorkControlService;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The compliance module's services: teen mode, guest mode and personal recommendation, the parental
 * platform and the network parameter control. Teen mode and guest mode start off and personal
 * recommendation on, as for a fresh install.
 */
public final class ComplianceServiceProvider {
    private static final TeenModeService TEEN_MODE = new TeenModeService();
    private static final BusinessService BUSINESS = new BusinessService();
    private static final ParentalService PARENTAL = new ParentalService();
    private static final NetworkControlService NETWORK = new NetworkControlService();

    private ComplianceServiceProvider() {
    }

    public static ITeenModeService teenModeService() {
        return TEEN_MODE;
    }

    public static IComplianceBusinessService businessService() {
        return BUSINESS;
    }

    public static IParentalPlatformService parentalService() {
        return PARENTAL;
    }

    public static INetWorkControlService getNetworkControlService() {
        return NETWORK;
    }

    static final class TeenModeService implements ITeenModeService {
        private volatile boolean teenMode;
        /**
         * Copy-on-write, so a notification loop walks a snapshot and a listener may remove itself
         * inside its callback; addIfAbsent keeps each listener only once, however often it
         * registers.
         */
        private final CopyOnWriteArrayList<TeenModeStatusListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public boolean isTeenModeON() {
            return teenMode;
        }

        @Override
        public boolean isRestrictedMode() {
            // Restricted mode follows teen mode exactly, with no flag of its own.
            return teenMode;
        }

        @Override
        public void setTeenModeON(boolean on) {
            // An unchanged value returns here, so listeners only hear real switches.
            if (teenMode == on) {
                return;
            }
            teenMode = on;
            for (TeenModeStatusListener l : listeners) {
                l.onTeenModeStatusChange(on);
            }
        }

        @Override
        public void onReceiveServerStatus(boolean on) {
            // Listeners hear the server report first, then hear the switch only if it differs.
            // With teen mode off, a report of true gives onReceiveServerStatus(true) and then
            // onTeenModeStatusChange(true), while a report of false gives only
            // onReceiveServerStatus(false).
            for (TeenModeStatusListener l : listeners) {
                l.onReceiveServerStatus(on);
            }
            setTeenModeON(on);
        }

        @Override
        public void registerTeenModeStatusListener(TeenModeStatusListener listener) {
            listeners.addIfAbsent(listener);
        }

        @Override
        public void addTeenModeStatusListener(TeenModeStatusListener listener) {
            listeners.addIfAbsent(listener);
        }

        @Override
        public void registerTeenModeStatusListener(TeenModeStatusListener listener, boolean sticky) {
            listeners.addIfAbsent(listener);
            // Sticky sends the current status even when the listener was already registered, so
            // the listener may hear an unchanged value.
            if (sticky) {
                listener.onTeenModeStatusChange(teenMode);
            }
        }

        @Override
        public void addTeenModeStatusListener(TeenModeStatusListener listener, boolean sticky) {
            registerTeenModeStatusListener(listener, sticky);
        }

        @Override
        public void removeTeenModeStatusListener(TeenModeStatusListener listener) {
            listeners.remove(listener);
        }

        @Override
        public boolean isEnableShowTeenageTip(int tipRes) {
            // Outside teen mode nothing is shown, and false lets the caller go on with the
            // feature.
            if (!teenMode) {
                return false;
            }
            Context ctx = AppContextManager.INSTANCE.getApplicationContext();
            Toast.makeText(ctx, tipRes, Toast.LENGTH_SHORT).show();
            return true;
        }

        @Override
        public boolean showTeenagerVerifyPopView() {
            // Verification is only asked of an account that the server has put in teen mode.
            return false;
        }

        @Override
        public void restartApp() {
            Context ctx = AppContextManager.INSTANCE.getApplicationContext();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            // With no launch intent for the package, nothing restarts.
            if (intent == null) {
                return;
            }
            // The application context has no task, so NEW_TASK is needed to start an activity from
            // it; CLEAR_TASK drops the existing task so the launcher screen starts afresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(intent);
        }
    }

    static final class BusinessService implements IComplianceBusinessService {
        private volatile boolean guestMode;
        private volatile boolean personalRecommend = true;

        @Override
        public boolean isGuestMode() {
            return guestMode;
        }

        @Override
        public void setGuestMode(boolean guestMode) {
            this.guestMode = guestMode;
        }

        @Override
        public boolean isPersonalRecommendOn() {
            return personalRecommend;
        }

        @Override
        public void setPersonalRecommendOn(boolean on) {
            personalRecommend = on;
        }

        @Override
        public void showExitGuestModeDialog(Context context) {
            // Outside guest mode, or with no context, no dialog appears; OK clears guest mode, and
            // cancel leaves it on.
            if (!guestMode || context == null) {
                return;
            }
            new AlertDialog.Builder(context)
                    .setMessage("Exit guest mode?")
                    .setPositiveButton(android.R.string.ok, (d, w) -> setGuestMode(false))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    static final class ParentalService implements IParentalPlatformService {
        @Override
        public boolean handleScanUrl(String url) {
            // The scanned link opens as a web page, by the app's web page schema.
            return !TextUtils.isEmpty(url) && SmartRouter.buildRoute(AppContextManager.INSTANCE.getApplicationContext(), "//webview").withParam("url", url).open();
        }
    }

    static final class NetworkControlService implements INetWorkControlService {
        @Override
        public void processCommonParams(Map<String, String> params, Map<String, String> extraInfo) {
            // A null map is left alone; guest mode and teen mode apply independently, so both
            // edits may land on the same request.
            if (params == null) {
                return;
            }
            // In guest mode the requests carry no account identifiers.
            if (BUSINESS.isGuestMode()) {
                params.remove("uid");
                params.remove("user_id");
                params.remove("sec_user_id");
            }
            if (TEEN_MODE.isTeenModeON()) {
                params.put("minor_status", "1");
            }
        }
    }
}
