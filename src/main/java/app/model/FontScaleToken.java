package app.model;

import android.content.res.Resources;

/**
 * A cap on text growth under large system font scales. With limiting asked for and the system font
 * scale above MAX_SCALE, the current token sizes the popover's default text at its base size times
 * MAX_SCALE, in dp (which the font scale does not enlarge again); otherwise there is no token.
 */
public final class FontScaleToken {
    public static final float MAX_SCALE = 1.3f;
    private static final float BASE_SIZE = 14f;

    private final float scale;

    private FontScaleToken(float scale) {
        this.scale = scale;
    }

    public static Object currentToken(boolean limit) {
        float fontScale = Resources.getSystem().getConfiguration().fontScale;
        if (!limit || fontScale <= MAX_SCALE) {
            return null;
        }
        return new FontScaleToken(MAX_SCALE);
    }

    /** The text size in dp. */
    public Float fontSize() {
        return BASE_SIZE * scale;
    }
}
