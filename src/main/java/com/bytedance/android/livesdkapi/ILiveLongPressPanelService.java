package com.bytedance.android.livesdkapi;

/** The live module's long-press panel (registered with the live ServiceManager when the module is there). */
public interface ILiveLongPressPanelService {
    /** Whether live items open the live module's own long-press panel. */
    boolean isNewLiveLongPressPanelEnable();
}
