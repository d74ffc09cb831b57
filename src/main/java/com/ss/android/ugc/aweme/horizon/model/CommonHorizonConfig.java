/*
 * Builds and configures a CommonHorizonConfig through its nested Builder. The Builder owns one
 * config instance and mutates it in place. setEnterFrom records the entry source and may mark
 * experiment flags. build() then fills the rest from static holders and the
 * PhotoViewPagerPerfOptAB settings, derives preloadEnabled, and reports an error if no entry
 * source was set. It runs each enabled interceptor and returns that same instance. Call
 * setEnterFrom before build, because both the experiment match and the registration check read
 * enterFrom.
 */
package com.ss.android.ugc.aweme.horizon.model;

import X.HorizonFlags;
import X.HorizonDefaults;
import X.HorizonStrategy;
import X.HorizonSource;
import X.HorizonExperiment;
import X.HorizonTiming;
import X.HorizonMode;
import X.HorizonAbSwitch;
import X.HorizonConfigBase;
import X.HorizonConfigInterceptors;
import X.HorizonExtra;
import X.HorizonLogger;
import X.HorizonDataConfig;
import X.HorizonConfigAction;
import X.HorizonConfigInit;

import com.bytedance.ies.ugc.aweme.category.utils.DebugUtils_androidKt;
import com.bytedance.ies.ugc.aweme.category.utils.DefaultLogPrinter;
import com.bytedance.ies.ugc.aweme.category.utils.LogLevel;
import com.ss.android.ugc.aweme.horizon.ab.PhotoViewPagerPerfOptAB;
import com.ss.android.ugc.aweme.horizon.api.HorizonConfigInterceptor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

import kotlin.Lazy;

public final class CommonHorizonConfig extends HorizonConfigBase {
    /**
     * Shared instance made by the plain constructor, so it keeps the constructor defaults and
     * never passes through Builder.build.
     */
    public static final CommonHorizonConfig instance = new CommonHorizonConfig();
    /**
     * Starts as DEFAULT, which build treats as "not registered" and reports.
     */
    public HorizonEnterFrom enterFrom;

    public CommonHorizonConfig() {
        backgroundColorRes = R.color.ConstBGInverse;
        enterFrom = HorizonEnterFrom.DEFAULT;
        HorizonMode mode = HorizonMode.NONE;
    }

    public static final class Builder {
        /**
         * The object every setter edits and build returns; build hands back this instance rather
         * than a copy, so calling build twice returns the same object.
         */
        public final CommonHorizonConfig config = new CommonHorizonConfig();

        public Builder() {
        }

        public final void setEnterFrom(HorizonEnterFrom horizonEnterFrom) {
            CheckNpeV2.throwNpe1(horizonEnterFrom, 0);
            CommonHorizonConfig commonHorizonConfig = this.config;
            CheckNpeV2.throwNpe1(horizonEnterFrom, 0);
            commonHorizonConfig.enterFrom = horizonEnterFrom;
            // Experiment flags are only ever set to true here, never cleared. Calling setEnterFrom
            // again with a non-matching value therefore leaves them set.
            if (HorizonExperiment.enabled) {
                List<Integer> list = HorizonExperiment.enterFromOrdinals;
                // A null ordinal list matches nothing. Example: ordinals [2, 5] and an enterFrom
                // with ordinal 5 set experimentApplied, plus experimentExtraApplied when
                // extraEnabled is on.
                if (list != null && list.contains(this.config.enterFrom.ordinal())) {
                    CommonHorizonConfig commonHorizonConfig2 = this.config;
                    commonHorizonConfig2.experimentApplied = true;
                    if (HorizonExperiment.extraEnabled) {
                        commonHorizonConfig2.experimentExtraApplied = true;
                    }
                }
            }
        }

        public final void setMode(HorizonMode horizonMode) {
            CheckNpeV2.throwNpe1(horizonMode, 0);
            this.config.getClass();
            CheckNpeV2.throwNpe1(horizonMode, 0);
        }

        public final CommonHorizonConfig build() {
            CommonHorizonConfig commonHorizonConfig = this.config;
            commonHorizonConfig.fromBuilder = true;
            boolean defaultFlag = HorizonFlags.DEFAULT;
            commonHorizonConfig.defaultValue = HorizonDefaults.value;
            // Init step runs first with a reference to this builder, before dataConfig and extra
            // are filled in.
            new HorizonConfigInit(this).invoke(this.config.initParams);
            CommonHorizonConfig commonHorizonConfig1 = this.config;
            HorizonConfigAction configAction = new HorizonConfigAction(this);
            // Creates dataConfig only when absent, so an existing one is kept and the action below
            // always receives an object.
            if (commonHorizonConfig1.dataConfig == null) {
                commonHorizonConfig1.dataConfig = new HorizonDataConfig();
            }
            HorizonDataConfig dataConfig = commonHorizonConfig1.dataConfig;
            if (dataConfig != null) {
                configAction.invoke(dataConfig);
            }
            if (commonHorizonConfig1.extra == null) {
                commonHorizonConfig1.extra = new HorizonExtra();
            }
            // Only a positive duration replaces mainTo; zero or negative leaves the existing
            // value.
            if (HorizonTiming.duration > 0) {
                this.config.mainTo = HorizonTiming.duration;
            }
            CommonHorizonConfig commonHorizonConfig2 = this.config;
            commonHorizonConfig2.strategy = HorizonStrategy.value;
            commonHorizonConfig2.abSwitch = HorizonAbSwitch.lazyValue.getValue();
            CommonHorizonConfig commonHorizonConfig3 = this.config;
            commonHorizonConfig3.source = HorizonSource.value;
            Lazy lazy = PhotoViewPagerPerfOptAB.config;
            // The same lazily created Config supplies all three pager and image values.
            commonHorizonConfig3.pagerPerfOpt = ((PhotoViewPagerPerfOptAB.Config) lazy.getValue()).getPagerPerfOpt();
            this.config.imagePerfOpt = ((PhotoViewPagerPerfOptAB.Config) lazy.getValue()).getImagePerfOpt();
            this.config.preloadCount = ((PhotoViewPagerPerfOptAB.Config) lazy.getValue()).getPreloadCount();
            CommonHorizonConfig commonHorizonConfig4 = this.config;
            // preloadEnabled is only turned on, never off. For example, preloadCount 3 with
            // preloadDisabled false sets it, while preloadCount 0 leaves the earlier value.
            if (commonHorizonConfig4.preloadCount > 0 && !commonHorizonConfig4.preloadDisabled) {
                commonHorizonConfig4.preloadEnabled = true;
            }
            // Still DEFAULT here means setEnterFrom was never called, or was called with DEFAULT.
            // The error is logged, printed again in debug mode, and passed to ensureNotReachHere.
            if (commonHorizonConfig4.enterFrom == HorizonEnterFrom.DEFAULT) {
                HorizonLogger.INSTANCE.e("HorizonKit", "CommonHorizonView.enterFrom not registered", new IllegalStateException());
                IllegalStateException exception = new IllegalStateException();
                DefaultLogPrinter printer = DefaultLogPrinter.INSTANCE;
                boolean debugMode = DebugUtils_androidKt.isDebugMode();
                LogLevel level = LogLevel.ERROR;
                if (debugMode) {
                    printer.printLog(level, "HorizonKit",
                            "CategoryEnsure: HorizonKit: CommonHorizonView.enterFrom not registered", exception);
                }
                DebugUtils_androidKt.ensureNotReachHere("CategoryEnsure: HorizonKit: CommonHorizonView.enterFrom not registered", exception);
            }
            // Interceptors run in list order and only when enabled. intercept() takes no argument,
            // so it does not receive this config.
            for (HorizonConfigInterceptor horizonConfigInterceptor : HorizonConfigInterceptors.interceptors) {
                if (horizonConfigInterceptor.isEnable()) {
                    horizonConfigInterceptor.intercept();
                }
            }
            return this.config;
        }
    }
}
