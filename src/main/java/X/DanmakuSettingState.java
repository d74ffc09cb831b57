/*
 * Holds an immutable snapshot of a settings panel's values. Each with-method returns a copy with
 * one field changed. Value equality lets the panel compare the state at dismiss with the state it
 * opened with.
 */
package X;

import java.util.Objects;

/**
 * The state a danmaku settings panel shows and compares against on dismiss: its opacity (percent),
 * speed option index, and the ids of its font size and line spacing options.
 */
public class DanmakuSettingState {
    public final int opacity;
    public final int speed;
    public final int fontSizeId;
    public final int lineSpacingId;

    /**
     * Font size id 1 and line spacing id 1 match the 15 sp size and 8 dp spacing in
     * DanmakuSettingOptions.DEFAULT.
     */
    public DanmakuSettingState() {
        this(100, 2, 1, 1);
    }

    public DanmakuSettingState(int opacity, int speed, int fontSizeId, int lineSpacingId) {
        this.opacity = opacity;
        this.speed = speed;
        this.fontSizeId = fontSizeId;
        this.lineSpacingId = lineSpacingId;
    }

    /**
     * For example, new DanmakuSettingState().withOpacity(60) gives (60, 2, 1, 1) and leaves the
     * receiver at (100, 2, 1, 1).
     */
    public DanmakuSettingState withOpacity(int value) {
        return new DanmakuSettingState(value, speed, fontSizeId, lineSpacingId);
    }

    public DanmakuSettingState withSpeed(int value) {
        return new DanmakuSettingState(opacity, value, fontSizeId, lineSpacingId);
    }

    public DanmakuSettingState withFontSizeId(int value) {
        return new DanmakuSettingState(opacity, speed, value, lineSpacingId);
    }

    public DanmakuSettingState withLineSpacingId(int value) {
        return new DanmakuSettingState(opacity, speed, fontSizeId, value);
    }

    /**
     * Compares all four fields, and hashCode hashes the same four, so equal states also hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof, so it returns false.
        if (!(o instanceof DanmakuSettingState)) return false;
        DanmakuSettingState s = (DanmakuSettingState) o;
        return opacity == s.opacity && speed == s.speed && fontSizeId == s.fontSizeId && lineSpacingId == s.lineSpacingId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(opacity, speed, fontSizeId, lineSpacingId);
    }
}
