package com.ss.android.ugc.aweme.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

/**
 * The live module's service. The live-streaming plug-in is not part of this app: live is not
 * available, a room does not open, and settings read as their defaults.
 */
public final class LiveOuterService implements ILiveOuterService {
    private static final LiveOuterService INSTANCE = new LiveOuterService();
    private volatile boolean muteAudioFullPage;

    private LiveOuterService() {
    }

    public static ILiveOuterService getInstance() {
        return INSTANCE;
    }

    public static ILiveOuterService get() {
        return INSTANCE;
    }

    public static ILiveOuterService getService() {
        return INSTANCE;
    }

    public static ILiveOuterService instance() {
        return INSTANCE;
    }

    public static ILiveOuterService getLiveService() {
        return INSTANCE;
    }

    public static ILiveOuterService getOuterService() {
        return INSTANCE;
    }

    @Override
    public boolean isLiveAvailable() {
        return false;
    }

    @Override
    public boolean enterSimpleLive(Context context, long roomId, String schema, Bundle extras) {
        return isLiveAvailable();
    }

    @Override
    public void setIsOnNeedMuteAudioFullPage(boolean mute) {
        muteAudioFullPage = mute;
    }

    @Override
    public boolean isOnNeedMuteAudioFullPage() {
        return muteAudioFullPage;
    }

    @Override
    public <T> T getLiveSettingValue(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public View getLiveVSBar(Context context) {
        // the bar's view comes with the live plug-in, which is absent
        return null;
    }

    @Override
    public void setLiveBarData(View bar, String content, Map<String, String> eventParams) {
    }

    @Override
    public void unbindBarData(View bar) {
    }

    @Override
    public java.util.List<String> getLiveReportConfig() {
        // the report options come with the live plug-in, which is absent
        return null;
    }

    @Override
    public boolean isSkylightShowing() {
        // the live tab and its skylight come with the live plug-in, which is absent
        return false;
    }
}
