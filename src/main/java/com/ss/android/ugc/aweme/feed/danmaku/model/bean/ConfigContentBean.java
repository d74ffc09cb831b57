package com.ss.android.ugc.aweme.feed.danmaku.model.bean;

/**
 * The content of one danmaku config as the settings panel holds it (default, pending, saved): whether
 * danmaku are enabled and switched open, and the portrait and landscape style levels (1-based, 0
 * when not set).
 */
public class ConfigContentBean {
    public boolean enabled;
    public boolean switchOpen;
    public int portraitLevel;
    public int landscapeLevel;
    /** The settings panel's levels: opacity (percent), speed step, font size step, line spacing step. */
    public int opacityLevel;
    public int speedLevel;
    public int fontSizeLevel;
    public int lineSpacingLevel;

    public int opacityLevel() {
        return opacityLevel;
    }

    public int speedLevel() {
        return speedLevel;
    }

    public int fontSizeLevel() {
        return fontSizeLevel;
    }

    public int lineSpacingLevel() {
        return lineSpacingLevel;
    }

    /** Two configs are equal when every field is. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigContentBean)) return false;
        ConfigContentBean c = (ConfigContentBean) o;
        return enabled == c.enabled && switchOpen == c.switchOpen && portraitLevel == c.portraitLevel
                && landscapeLevel == c.landscapeLevel && opacityLevel == c.opacityLevel && speedLevel == c.speedLevel
                && fontSizeLevel == c.fontSizeLevel && lineSpacingLevel == c.lineSpacingLevel;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, switchOpen, portraitLevel, landscapeLevel, opacityLevel, speedLevel,
                fontSizeLevel, lineSpacingLevel);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSwitchOpen() {
        return switchOpen;
    }

    public int portraitLevel() {
        return portraitLevel;
    }

    public int landscapeLevel() {
        return landscapeLevel;
    }
}
