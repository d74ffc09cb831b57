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
