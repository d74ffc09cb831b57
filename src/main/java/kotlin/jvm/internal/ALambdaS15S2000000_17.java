/*
 * Holds a settings key and value and, when invoked, logs under the "SettingsManager" tag through a
 * message lambda that captures this instance, built with 44 for switchId 0 or 45 for switchId 1.
 * Any other switchId returns null without logging.
 */
package kotlin.jvm.internal;

import com.bytedance.android.bst.api.ext.ExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS15S2000000_17 extends Lambda implements Function0 {
    // Selects which merged lambda body runs.
    public final int switchId;
    public String key;
    public String value;

    public static final Object invoke$0(ALambdaS15S2000000_17 self) {
        ExtKt.log("SettingsManager", new ALambdaS230S0100000_17(self, 44));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS15S2000000_17 self) {
        ExtKt.log("SettingsManager", new ALambdaS230S0100000_17(self, 45));
        return Unit.INSTANCE;
    }

    /**
     * The one-string form fixes the key to "bst_ab_configs", so only the value varies between
     * instances built this way.
     */
    public ALambdaS15S2000000_17(String str, int switchId) {
        super(0);
        this.switchId = switchId;
        this.key = "bst_ab_configs";
        this.value = str;
    }

    public ALambdaS15S2000000_17(String str, String str2, int switchId) {
        super(0);
        this.switchId = switchId;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
