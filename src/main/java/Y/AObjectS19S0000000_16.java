package Y;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function chosen by kind, holding nothing. The first commit makes it for lazy
 * values: DanmakuConfig's text size (15), DanmakuLandscapeConfigInit's key (11), the phone branch
 * of DanmakuSettingPanelVM's pad config key (13) and SlidesDetailPhotoItemViewHolder's block check
 * (45). No first-commit code shows what any of them makes, so every kind makes nothing (null).
 */
public final class AObjectS19S0000000_16 implements Function0<Object> {
    public final int kind;

    public AObjectS19S0000000_16(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
