package Y;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function chosen by kind. The first commit makes it with kind 39
 * (DanVerticalGuidePresenter's lazy guide preferences, which it never reads). No first-commit code
 * shows what it makes, so it makes nothing (null).
 */
public final class GuidePrefsProvider implements Function0<Object> {
    public final int kind;

    public GuidePrefsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
