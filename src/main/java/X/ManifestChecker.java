/*
 * Compares the package manager's record of this app's own package against the permissions and
 * components a caller expects. Each check looks the package up once, with only the flags it needs,
 * and finds each wanted component by class name. It then compares process, permission or
 * authority, and for services and receivers asks which components resolve each intent-filter
 * action. Every mismatch goes through missing, which logs and yields false; results are folded
 * with &= so all mismatches are logged before returning. The class keeps no state.
 */
package X;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Checks that the app's manifest declares what a push channel needs: its permissions, and its
 * services, receivers and providers with the process, permission, authorities and intent-filter
 * actions given. Each thing missing is logged as an error; the check holds only when none is.
 */
public final class ManifestChecker {
    private ManifestChecker() {
    }

    /**
     * A missing package or a null requested list counts as empty, so every wanted permission is
     * then reported. An empty wanted list returns true.
     */
    public static boolean checkPermissions(Context context, String prefix, List<String> permissions) {
        PackageInfo info = packageInfo(context, PackageManager.GET_PERMISSIONS);
        List<String> requested = info == null || info.requestedPermissions == null
                ? java.util.Collections.<String>emptyList() : Arrays.asList(info.requestedPermissions);
        boolean correct = true;
        for (String permission : permissions) {
            if (!requested.contains(permission)) {
                DebugLog2.e("BDPush", prefix + " permission " + permission + " is not declared");
                correct = false;
            }
        }
        return correct;
    }

    /**
     * When several declared services share the wanted name, the last one is compared. When none
     * matches, only the absence is logged and the other checks for that service are skipped.
     */
    public static boolean checkServices(Context context, String tag, String channel, List<ComponentInfo> services) {
        PackageInfo info = packageInfo(context, PackageManager.GET_SERVICES);
        boolean correct = true;
        for (ComponentInfo wanted : services) {
            ServiceInfo found = null;
            if (info != null && info.services != null) {
                for (ServiceInfo service : info.services) {
                    if (wanted.name.equals(service.name)) {
                        found = service;
                    }
                }
            }
            if (found == null) {
                correct &= missing(tag, channel, "service " + wanted.name);
                continue;
            }
            correct &= sameProcess(tag, channel, wanted, found.processName);
            // A null wanted permission accepts anything declared. Otherwise the declared value
            // must equal it exactly, so a service declared with no permission fails.
            if (wanted.permission != null && !wanted.permission.equals(found.permission)) {
                correct &= missing(tag, channel, "permission " + wanted.permission + " of service " + wanted.name);
            }
            for (IntentFilterInfo filter : wanted.intentFilters) {
                for (String action : filter.actions) {
                    // setPackage limits resolution to this app, and the action counts only if the
                    // wanted service itself is among the answers. For example, an action resolved
                    // only by another service of the app is still reported.
                    List<ResolveInfo> answers = context.getPackageManager()
                            .queryIntentServices(new Intent(action).setPackage(context.getPackageName()), 0);
                    correct &= handles(answers, wanted.name) || missing(tag, channel, "action " + action + " of service " + wanted.name);
                }
            }
        }
        return correct;
    }

    /**
     * Follows the same steps as checkServices, without the permission check. Actions are resolved
     * as broadcasts, and errors are logged under the fixed BDPush tag.
     */
    public static boolean checkReceivers(Context context, String channel, List<ComponentInfo> receivers) {
        PackageInfo info = packageInfo(context, PackageManager.GET_RECEIVERS);
        boolean correct = true;
        for (ComponentInfo wanted : receivers) {
            android.content.pm.ActivityInfo found = null;
            if (info != null && info.receivers != null) {
                for (android.content.pm.ActivityInfo receiver : info.receivers) {
                    if (wanted.name.equals(receiver.name)) {
                        found = receiver;
                    }
                }
            }
            if (found == null) {
                correct &= missing("BDPush", channel, "receiver " + wanted.name);
                continue;
            }
            correct &= sameProcess("BDPush", channel, wanted, found.processName);
            for (IntentFilterInfo filter : wanted.intentFilters) {
                for (String action : filter.actions) {
                    List<ResolveInfo> answers = context.getPackageManager()
                            .queryBroadcastReceivers(new Intent(action).setPackage(context.getPackageName()), 0);
                    correct &= handles(answers, wanted.name) || missing("BDPush", channel, "action " + action + " of receiver " + wanted.name);
                }
            }
        }
        return correct;
    }

    public static boolean checkProviders(Context context, String channel, List<ComponentInfo> providers) {
        PackageInfo info = packageInfo(context, PackageManager.GET_PROVIDERS);
        boolean correct = true;
        for (ComponentInfo wanted : providers) {
            ProviderInfo found = null;
            if (info != null && info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (wanted.name.equals(provider.name)) {
                        found = provider;
                    }
                }
            }
            if (found == null) {
                correct &= missing("BDPush", channel, "provider " + wanted.name);
                continue;
            }
            correct &= sameProcess("BDPush", channel, wanted, found.processName);
            // Authorities are compared as whole strings, so a provider that declares several
            // semicolon-separated authorities matches only that exact string.
            if (wanted.authorities != null && !wanted.authorities.equals(found.authority)) {
                correct &= missing("BDPush", channel, "authorities " + wanted.authorities + " of provider " + wanted.name);
            }
        }
        return correct;
    }

    /**
     * A NameNotFoundException yields null, which each check treats as nothing declared.
     */
    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Otherwise the names must match exactly; for example, a wanted "pkg:push" against a declared
     * "pkg" fails.
     */
    private static boolean sameProcess(String tag, String channel, ComponentInfo wanted, String processName) {
        if (wanted.processName == null || TextUtils.equals(wanted.processName, processName)) {
            return true;
        }
        return missing(tag, channel, "process " + wanted.processName + " of " + wanted.name);
    }

    /**
     * Service queries fill serviceInfo and broadcast queries fill activityInfo, so the first
     * non-null of the two is used. An empty answer list gives false.
     */
    private static boolean handles(List<ResolveInfo> answers, String name) {
        for (ResolveInfo answer : answers) {
            android.content.pm.ComponentInfo component = answer.serviceInfo != null ? answer.serviceInfo : answer.activityInfo;
            if (component != null && name.equals(component.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so callers can fold it in with &= or use it as the failing side of ||.
     */
    private static boolean missing(String tag, String channel, String what) {
        DebugLog2.e(tag, channel + " error, " + what + " is not declared in the manifest");
        return false;
    }
}
