package com.bytedance.android.livesdkapi.roomplayer;


/**
 * Turns the player's super resolution on and off.
 */
public interface SrControl {
    int getCurrentScale();
    int getDefaultScale();
    boolean supportMultiScale();
    void updateSrScale(int scale);
}
