package X;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import kotlin.Unit;

/**
 * One danmaku key's settings (DanmakuConfig is the app's one): its text, layout, animation and
 * common sub-configs, its enabled, visible and change-signal LiveData, and its key ("portrait",
 * "landscape", "pad").
 */
public interface DanmakuConfigProvider {
    DanmakuCommonConfig getCommonConfig();

    DanmakuTextConfig getTextConfig();

    DanmakuAnimConfig getAnimConfig();

    DanmakuLayoutConfig getLayoutConfig();

    QLiveData<Boolean> getEnabledLiveData();

    QLiveData<Unit> getUnitLiveData();

    QLiveData<Boolean> getVisibleLiveData();

    /** The enabled state that applies: an override when one is set, else the default. */
    QLiveData<Boolean> resolveEnabled();

    String getKey();
}
