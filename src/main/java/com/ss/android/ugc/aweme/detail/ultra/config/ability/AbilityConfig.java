/*
 * Immutable settings for an ultra detail feed: five config objects, an enabled flag, the list of
 * feed components and a configure callback that receives a ComponentHelper and an IFeedContext.
 * The no-argument constructor yields a disabled default with fresh configs, no components and
 * ConfigH as the callback. The nested Builder keeps its own freshly built configs and fills its
 * component list through the components block method.
 */
package com.ss.android.ugc.aweme.detail.ultra.config.ability;

import X.ConfigG;
import X.ConfigH;
import X.ConfigI;
import X.ConfigK;
import X.ConfigL;
import X.ConfigYk;
import X.ConfigYl;

import com.ss.android.ugc.aweme.detail.ultra.component.AbsUltraDetailFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AbilityConfig {
    public final ConfigK configK;
    public final ConfigI configI;
    public final ConfigL configL;
    public final ConfigYk configYk;
    public final ConfigYl configYl;
    public final boolean enabled;
    public final List<AbsUltraDetailFeedComponent> components;
    /**
     * Callback taking a ComponentHelper over AbsFeedComponent and the feed context; in the default
     * instance this is a ConfigH.
     */
    public final Function2<ComponentHelper<AbsFeedComponent>, IFeedContext, Unit> configure;

    public AbilityConfig(ConfigK configK, ConfigI configI, ConfigL configL, ConfigYk configYk, ConfigYl configYl, boolean enabled, boolean unusedFlag, List<? extends AbsUltraDetailFeedComponent> components, Function2<? super ComponentHelper<AbsFeedComponent>, ? super IFeedContext, Unit> function2) {
        // All seven object arguments pass through CheckNpeV2 before any field is set; the two
        // boolean arguments are not checked.
        CheckNpeV2.throwNpe7(configK, configI, configL, configYk, configYl, components, function2, 0, 0, 0, 0, 0, 0, 0);
        this.configK = configK;
        this.configI = configI;
        this.configL = configL;
        this.configYk = configYk;
        this.configYl = configYl;
        this.enabled = enabled;
        // The unchecked cast only narrows the wildcard type; it keeps the caller's list object
        // rather than a copy.
        this.components = (List<AbsUltraDetailFeedComponent>) components;
        this.configure = (Function2<ComponentHelper<AbsFeedComponent>, IFeedContext, Unit>) (Function2) function2;
    }

    public AbilityConfig() {
        // Defaults: enabled is false and components is CollectionsKt.emptyList(), so the list
        // field is never null here.
        this(new ConfigK(), new ConfigI(), new ConfigL(), new ConfigYk(), new ConfigYl(), false, false, CollectionsKt.emptyList(), new ConfigH());
    }

    public static final class Builder {
        /**
         * Starts as an empty list so the field is non-null even if components(...) is never
         * called.
         */
        public List<? extends AbsUltraDetailFeedComponent> components = CollectionsKt.emptyList();
        public final ConfigG configG = new ConfigG();
        public final ConfigYk configYk = new ConfigYk();
        public final ConfigL configL = new ConfigL();
        public final ConfigYl configYl = new ConfigYl();
        public final ConfigK configK = new ConfigK();
        public ConfigI configI = new ConfigI();

        /**
         * Runs the block against a fresh ComponentHelper, then replaces components with that
         * helper's list; calling this twice keeps only the second block's components.
         */
        public final void components(Function1<? super ComponentHelper<AbsUltraDetailFeedComponent>, Unit> function1) {
            CheckNpeV2.throwNpe1(function1, 0);
            ComponentHelper<AbsUltraDetailFeedComponent> helper = new ComponentHelper<>();
            function1.invoke(helper);
            this.components = helper.components;
        }
    }
}
