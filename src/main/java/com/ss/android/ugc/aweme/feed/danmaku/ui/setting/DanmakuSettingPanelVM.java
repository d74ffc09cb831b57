/*
 * Holds the state shared by the danmaku setting panel: the opener's strings, the original, pending
 * and saved configs, two setting snapshots, the current video as a state flow, and one-shot events
 * for refresh, dismissal and an anchor view. Many getters are aliases that return the same field
 * under the names the quick-setting panels use. The constructor creates both flows before the
 * blocking-words store, because the store is built from showPanel, the large-font flow and the
 * video flow. When DebugFlags2.enabled is set it also computes the large-font flag once and
 * registers for font-mode changes, and onCleared unregisters under the same flag.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting;

import X.BlockingWordsRepository;
import X.BlockingWordsStore;
import X.BlockingWordsStoreFactory;
import X.DanmakuSettingState;
import X.DebugFlags2;

import Y.AObjectS19S0000000_16;
import Y.AObjectS20S0000000_17;
import Y.AObjectS38S0100000_17;
import Y.ARunnableS80S0100000_17;

import android.view.View;

import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode;
import com.ss.ugc.aweme.large_font_mode_api.service.FeedLargeFontService;
import com.ss.ugc.aweme.large_font_mode_api.service.IFontModeChangedListener;
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DanmakuSettingPanelVM extends QViewModel implements IFontModeChangedListener {
    public String title;
    public String subtitle;
    public String summary;
    public String hint;
    /**
     * Read through getOriginalConfig, while pendingConfig is the one the panel changes through
     * setCurrentConfig.
     */
    public ConfigContentBean defaultConfig;
    public ConfigContentBean pendingConfig;
    public ConfigContentBean savedConfig;
    public DanmakuSettingState primaryState;
    public DanmakuSettingState secondaryState;
    public final boolean showPanel;
    /**
     * Starts as null, so collectors see no video until one is set.
     */
    public final MutableStateFlow<Aweme> currentAweme;
    public final QLiveData<Unit> refreshEvent;
    /** Posted by a setting row when the panel should close; the panel dismisses itself on it. */
    public final QLiveData<Unit> dismissEvent = new QLiveData<>();
    public final QLiveData<WeakReference<View>> anchorView;
    public final String padConfigKey;
    /**
     * Created on the first getDanmakuConfig call rather than in the constructor.
     */
    public final Lazy danmakuConfig$delegate;
    /**
     * Created on the first getSettings or configSource call; both return the same instance.
     */
    public final Lazy settings$delegate;
    /**
     * Starts false; in this class refreshLargeFontMode is only called when DebugFlags2.enabled is
     * set, so without the flag the value stays false here.
     */
    public final MutableStateFlow<Boolean> largeFontMode;
    public final BlockingWordsStore blockingWordsStore;
    /**
     * Held weakly, so a callback referenced only here can be collected and get() may then return
     * null.
     */
    public WeakReference<Function0<Unit>> dismissCallback;

    // The panels name the same fields differently: the quick-setting panels read the opener's
    // arguments and configs under these names.

    /** Where the panel was opened from (held in hint). */
    public final String getEnterFrom() {
        return hint;
    }

    /** How the panel was opened (held in subtitle). */
    public final String getEnterMethod() {
        return subtitle;
    }

    /** The page before the panel (held in title). */
    public final String getPreviousPage() {
        return title;
    }

    public final MutableStateFlow<Aweme> getAwemeFlow() {
        return currentAweme;
    }

    public final MutableStateFlow<Aweme> getFlow() {
        return currentAweme;
    }

    /** The config the panel opened with. */
    public final ConfigContentBean getOriginalConfig() {
        return defaultConfig;
    }

    /** The config as the panel has it now. */
    public final ConfigContentBean getCurrentConfig() {
        return pendingConfig;
    }

    public final void setCurrentConfig(ConfigContentBean config) {
        this.pendingConfig = config;
    }

    /** The saved config that goes with a save. */
    public final ConfigContentBean getExtraParams() {
        return savedConfig;
    }

    public final DanmakuSettingState getSavedSnapshot() {
        return secondaryState;
    }

    public final void setSavedSnapshot(DanmakuSettingState state) {
        this.secondaryState = state;
    }

    public final BlockingWordsStore getSettingStore() {
        return blockingWordsStore;
    }

    public final BlockingWordsStore getPanelController() {
        return blockingWordsStore;
    }

    public final QLiveData<WeakReference<View>> getAnchorViewEvent() {
        return anchorView;
    }

    /**
     * Same object as getSettings, under the name another caller uses.
     */
    public final BlockingWordsRepository configSource() {
        return getSettings();
    }

    public final BlockingWordsRepository getSettings() {
        return (BlockingWordsRepository) this.settings$delegate.getValue();
    }

    @Override
    public final void onChanged(FontMode fontMode, FontMode fontMode2, boolean changed) {
        CheckNpeV2.throwNpe2(fontMode, fontMode2, 0, 0);
        int group = DebugFlags2.GROUP_A;
        if (DebugFlags2.enabled) {
            ThreadUtils.post(new ARunnableS80S0100000_17(this, 9));
        }
    }

    @Override
    public final void onCleared() {
        // Unregisters under the same flag as the constructor's registration, so the two calls stay
        // paired.
        if (DebugFlags2.enabled) {
            LargeFontModeService.getInstance().unregisterFontModeChangeListener(this);
        }
        super.onCleared();
    }

    public final DanmakuConfig getDanmakuConfig() {
        return (DanmakuConfig) this.danmakuConfig$delegate.getValue();
    }

    /**
     * Large font counts as on when system large-font mode is on, or when feed adaptation is
     * enabled and the sp scale is above 1.15. For example, adaptation on with scale 1.2 gives
     * true, scale exactly 1.15 gives false, and adaptation off gives false unless system mode is
     * on.
     */
    public final void refreshLargeFontMode() {
        MutableStateFlow<Boolean> mutableStateFlow = this.largeFontMode;
        boolean largeFontEnabled = LargeFontModeService.getInstance().isLargeFontEnabled();
        FeedLargeFontService feedLargeFontService = FeedLargeFontService.INSTANCE;
        boolean enabled = true;
        if (!largeFontEnabled) {
            if (!(feedLargeFontService.adaptationEnabled() && feedLargeFontService.currentSpScale().getValue() > 1.15d)) {
                enabled = false;
            }
        }
        mutableStateFlow.setValue(enabled);
    }

    public DanmakuSettingPanelVM(boolean showPanel) {
        this.showPanel = showPanel;
        this.currentAweme = StateFlowKt.MutableStateFlow(null);
        this.refreshEvent = new QLiveData<>();
        this.anchorView = new QLiveData<>();
        // Resolved once, when the view model is created, by passing two candidate objects to
        // selectForPad.
        this.padConfigKey = (String) DefaultPadCommonServiceImpl.getInstance().selectForPad(new AObjectS38S0100000_17(this, 15), new AObjectS19S0000000_16(13));
        this.danmakuConfig$delegate = LazyKt.lazy(new AObjectS38S0100000_17(this, 16));
        this.settings$delegate = LazyKt.lazy(new AObjectS38S0100000_17(this, 17));
        this.largeFontMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        float defaultValue = BlockingWordsStore.DEFAULT_VALUE;
        // Must run after largeFontMode and currentAweme are assigned, since both flows are handed
        // to the store.
        this.blockingWordsStore = BlockingWordsStoreFactory.create(showPanel, this.largeFontMode, this.currentAweme);
        this.dismissCallback = new WeakReference<>(new AObjectS20S0000000_17(4));
        if (DebugFlags2.enabled) {
            refreshLargeFontMode();
            LargeFontModeService.getInstance().registerFontModeChangeListener(this);
        }
    }
}
