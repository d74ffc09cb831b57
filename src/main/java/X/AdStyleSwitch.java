package X;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Whether any visible style-template component counts as an ad component (else only the known component ids). */
public final class AdStyleSwitch {
    public static final boolean DEFAULT = false;
    public static final Lazy<Boolean> enabled =
            LazyKt.lazy(() -> SettingsManager.getInstance().getBooleanValue("ad_style_template_any_component", DEFAULT));

    private AdStyleSwitch() {
    }
}
