package X;

import com.bytedance.ies.abmock.ABManager;

/**
 * The power theme guide's switches, read once: enabled (the "theme_guide_for_power" experiment,
 * 0 = off) and skipUserChecks ("theme_guide_for_power_skip_check", nonzero = show without the
 * login, account-age and frequency limits).
 */
public final class GuideFlags {
    public static int enabled = ABManager.getInstance().getIntValue(true, "theme_guide_for_power", 31744, 0);
    public static int skipUserChecks = ABManager.getInstance().getIntValue(true, "theme_guide_for_power_skip_check", 31744, 0);

    private GuideFlags() {
    }
}
