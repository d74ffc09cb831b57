package com.ss.android.ugc.aweme.feed.cleanmode;

import java.util.Collections;
import java.util.List;

/** A request to switch the feed's clean mode (controls hidden) on or off, and who asked. */
public class CleanModeCommand {
    public final boolean stateOn;
    public final String source;
    private List<Integer> targetViewIds = Collections.emptyList();
    private boolean leftFragmentWillVisible;
    private boolean clearDirty;

    public CleanModeCommand(boolean stateOn, String source) {
        this.stateOn = stateOn;
        this.source = source;
    }

    public boolean getStateOn() {
        return stateOn;
    }

    public String getSource() {
        return source;
    }

    /** The scene that asked ("familiar_pinch", ...): the command's source. */
    public String getScene() {
        return source;
    }

    public List<Integer> getTargetViewIds() {
        return targetViewIds;
    }

    /** The views the command applies to (empty: all). */
    public void setTargetViewIds(List<Integer> ids) {
        this.targetViewIds = ids == null ? Collections.<Integer>emptyList() : ids;
    }

    public boolean getLeftFragmentWillVisible() {
        return leftFragmentWillVisible;
    }

    public void setLeftFragmentWillVisible(boolean visible) {
        this.leftFragmentWillVisible = visible;
    }

    /** Whether the command really switches the screen's clean state (not one only passed on). */
    public boolean isClearDirty() {
        return clearDirty;
    }

    public void setClearDirty(boolean clearDirty) {
        this.clearDirty = clearDirty;
    }
}
