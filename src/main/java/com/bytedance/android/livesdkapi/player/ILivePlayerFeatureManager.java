package com.bytedance.android.livesdkapi.player;


/**
 * Turns player features on for all clients, such as the audio-focus listener.
 */
public interface ILivePlayerFeatureManager {
    boolean audioFocusListenerIsOpen();
    void openAudioFocusListener(boolean open);
}
