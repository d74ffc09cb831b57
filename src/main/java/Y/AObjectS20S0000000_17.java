package Y;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function chosen by kind, holding nothing. Kind 20 makes DanmakuConfig's change
 * signal, a new QLiveData of Unit (the config reads it back as one); kind 4 is
 * DanmakuSettingPanelVM's default dismiss callback, which does nothing. The other kinds the first
 * commit makes (DanmakuConfig's dimension 19, the config inits' typefaces 13 and 16) show nothing of
 * what they make, so they make nothing (null).
 */
public final class AObjectS20S0000000_17<R> implements Function0<R> {
    public final int kind;

    public AObjectS20S0000000_17(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke() {
        switch (kind) {
            case 20:
                return (R) new QLiveData<Unit>();
            case 4:
                return (R) Unit.INSTANCE;
            default:
                return null;
        }
    }
}
