/*
 * Holds the danmaku settings for one key: the behavior, text, layout, animation and common
 * sub-configs built in the constructor, plus LiveData flags for the enabled and visible states and
 * a lazily created unit LiveData used as a change signal. bindState copies the current alpha,
 * color, line limits, spacing, speed and mode into a DanmakuStateHolder, bumps its version flow
 * and keeps that holder. refresh later pushes only speed and mode into the same holder and bumps
 * the version again, so it does nothing until bindState has run. resolveEnabled returns the
 * override source of the enabled flag when one is set, and the default otherwise.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.DanmakuAnimConfig;
import X.DanmakuBehaviorConfig;
import X.DanmakuCommonConfig;
import X.DanmakuConfigProvider;
import X.DanmakuEnabledData;
import X.DanmakuFontSizeConfig;
import X.DanmakuLineSpacingConfig;
import X.DanmakuLayoutConfig;
import X.DanmakuStateHolder;
import X.DanmakuTextConfig;

import Y.AObjectS19S0000000_16;
import Y.AObjectS20S0000000_17;
import Y.AObjectS38S0100000_17;

import android.text.TextPaint;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DanmakuConfig implements DanmakuConfigProvider {
    public final QLiveData<Boolean> enabledLiveData;
    public final QLiveData<Boolean> visibleLiveData;
    public final Lazy lazyUnitLiveData;
    /**
     * When non-null, resolveEnabled returns this instead of defaultEnabled; the landscape init
     * points it at the flag resolved for another key's config, so both share one enabled state.
     */
    public QLiveData<Boolean> overrideEnabled;

    /**
     * Set by bindState and read by refresh; it is null until the first bind, and each later bind
     * replaces it.
     */
    public DanmakuStateHolder stateHolder;

    public final String key;

    /** Whether the shield (blocking) words are applied; off until the blocking-words panel turns it on. */
    public boolean isShieldEnable;

    /** The shield words the blocking-words panel lists; none until set. */
    public java.util.List<X.DanmakuShieldWord> shieldWordsV2;
    public final DanmakuBehaviorConfig behaviorConfig;
    public final DanmakuTextConfig textConfig;
    public final DanmakuLayoutConfig layoutConfig;
    public final DanmakuAnimConfig animConfig;
    public final DanmakuCommonConfig commonConfig;
    public final DanmakuEnabledData defaultEnabled;

    /** The font size and line spacing the settings panel sets for the key. */
    public final DanmakuFontSizeConfig fontSizeConfig = new DanmakuFontSizeConfig();
    public final DanmakuLineSpacingConfig lineSpacingConfig = new DanmakuLineSpacingConfig();

    /**
     * Both values are computed on the first getValue call, not in the constructor; the
     * line-spacing one is built with a reference to this config.
     */
    public final Lazy lazyTextSize;
    public final Lazy lazyLineSpacing;

    public static final Lazy<Float> DIMEN_LAZY = LazyKt.lazy(new AObjectS20S0000000_17(19));
    public static final TextPaint sTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);
    public static final HashMap<String, DanmakuConfig> sConfigs = new HashMap<>();

    /**
     * Key and LiveData fields are set first, then defaultEnabled and behaviorConfig, then the
     * sub-configs that receive this; none of the Lazy initializers runs here.
     */
    public DanmakuConfig(String key) {
        this.key = key;
        this.enabledLiveData = new QLiveData<>();
        this.visibleLiveData = new QLiveData<>();
        this.defaultEnabled = new DanmakuEnabledData();
        this.behaviorConfig = new DanmakuBehaviorConfig();
        this.layoutConfig = new DanmakuLayoutConfig(this);
        this.lazyTextSize = LazyKt.lazy(new AObjectS19S0000000_16(15));
        this.lazyLineSpacing = LazyKt.lazy(new AObjectS38S0100000_17(this, 27));
        this.textConfig = new DanmakuTextConfig(this);
        this.commonConfig = new DanmakuCommonConfig(this);
        this.animConfig = new DanmakuAnimConfig(this);
        this.lazyUnitLiveData = LazyKt.lazy(new AObjectS20S0000000_17(20));
    }


    public void refresh() {
        DanmakuStateHolder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            // Only speed and mode are pushed again here; alpha, color, line limits and spacing
            // keep what the last bindState set.
            stateHolder.renderParams.speed = animConfig.speed;
            stateHolder.renderParams.setMode(animConfig.mode);
            MutableStateFlow<Integer> flow = stateHolder.versionFlow;
            // Raising the version, for example from 3 to 4, gives the StateFlow a new value so its
            // collectors see an emission; a MutableStateFlow does not emit again when it is set to
            // an equal value.
            flow.setValue(flow.getValue() + 1);
        }
    }

    /** The key's config-change signal (its unit LiveData), which the settings panel observes to refresh. */
    public QLiveData<Unit> configLiveData() {
        return getUnitLiveData();
    }

    @Override
    public DanmakuCommonConfig getCommonConfig() {
        return this.commonConfig;
    }

    @Override
    public DanmakuTextConfig getTextConfig() {
        return textConfig;
    }

    @Override
    public DanmakuAnimConfig getAnimConfig() {
        return animConfig;
    }

    @Override
    public DanmakuLayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    @Override
    public QLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    @Override
    public QLiveData<Unit> getUnitLiveData() {
        // The LiveData is created on the first call, and later calls return that same instance, so
        // every observer shares one signal.
        return (QLiveData<Unit>) lazyUnitLiveData.getValue();
    }

    @Override
    public QLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }

    @Override
    public QLiveData<Boolean> resolveEnabled() {
        // defaultEnabled applies whenever no override has been assigned.
        return overrideEnabled == null ? defaultEnabled : overrideEnabled;
    }

    @Override
    public String getKey() {
        return key;
    }


    public void bindState(DanmakuStateHolder state) {
        // Scales alpha by 255 and truncates toward zero: an alpha of 0.5 gives (int) 127.5 = 127.
        state.alpha.setValue((int)(commonConfig.alpha * 255));
        state.textColorState.setValue(textConfig.textColor);
        // Dual-line holders get the line limit and its overflow value, and single-line holders get
        // only singleLineLimit; the states of the other branch keep their earlier values.
        if (state.dualLine) {
            state.lineLimitState.setValue(layoutConfig.lineLimit);
            state.lineLimitOverflowState.setValue(layoutConfig.lineLimitOverflow);
        } else {
            state.singleLineLimitState.setValue(layoutConfig.singleLineLimit);
        }
        state.spacingState.setValue(layoutConfig.spacing);
        state.renderParams.speed = animConfig.speed;
        state.renderParams.setMode(animConfig.mode);
        MutableStateFlow<Integer> flow = state.versionFlow;
        flow.setValue(flow.getValue() + 1);
        // The holder is stored only after its values are filled, so refresh never reaches a
        // half-bound holder; a second bindState replaces the earlier one.
        stateHolder = state;
    }

}
