/*
 * Reads SIM details through the context's TelephonyManager; a null context or missing service
 * gives an empty string, and so operator type 0.
 */
package X;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM's carrier: its operator code (MCC+MNC), its ICCID (serial number) and the operator type,
 * 1 China Mobile, 2 China Telecom, 3 China Unicom, 0 other or unknown.
 */
public final class CarrierUtils {
    private CarrierUtils() {
    }

    private static TelephonyManager telephony(Context context) {
        // Each call looks the service up again; nothing is cached between calls.
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getSimOperator(Context context, boolean fresh) {
        TelephonyManager tm = telephony(context);
        String op = tm == null ? null : tm.getSimOperator();
        // A null operator becomes an empty string so the switch in getOperatorType never receives
        // null, which would throw.
        return op == null ? "" : op;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimIccid(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        // A SecurityException from the serial number call, as when permission is missing, yields
        // an empty ICCID instead.
        try {
            String serial = tm.getSimSerialNumber();
            return serial == null ? "" : serial;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getOperatorType(Context context, boolean fresh) {
        // Matches the whole MCC+MNC string: "46011" returns 2, and an empty or unlisted code
        // returns 0.
        switch (getSimOperator(context, fresh)) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46003":
            case "46005":
            case "46011":
                return 2;
            case "46001":
            case "46006":
            case "46009":
                return 3;
            default:
                return 0;
        }
    }
}
