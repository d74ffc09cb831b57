/*
 * Ties a Tempo engine holder to a Dito page and loads rule-selected resources into it. When the
 * state is ready, the plugin binds an EngineInitParams holder into the view model params under
 * tempoKey, retrying on tempo-init changes while it cannot be created. It then matches the POI
 * backend type against the configured rules and attaches the named configs to the holder's engine.
 * Finally it enqueues one resource task per plugin key. On destroy the same params entry is read
 * back and its engine is detached from its loader.
 */
package com.ss.android.ugc.aweme.dito.plugin;

import X.ConfigSupplier;
import X.CubeConfigHelper;
import X.CubeSchemaResolver;
import X.DitoHolderFactory;
import X.DitoLifeCycleContext;
import X.EngineInitParams;
import X.PluginKeys;
import X.TempoAction;
import X.TempoLoader;
import X.TempoResourceTask;
import X.TempoRule;
import X.TempoRuleParser;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin;
import com.bytedance.ies.ugc.aweme.tempo.api.IResLoaderDelegate;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

public final class DitoTempoPlugin extends AbsDitoLifeCyclePlugin {
    /**
     * Both keys are prefixed with the class name to keep them apart from other params entries.
     * tempoKey names the holder entry, and tempoInitKey names the init live data observed for
     * retries.
     */
    public static final String tempoInitKey;
    public static final String tempoKey;
    /**
     * Supplies the raw rule config that onStateReady parses on every call.
     */
    public final ConfigSupplier configSupplier = new ConfigSupplier(this);

    static {
        tempoKey = StringBuilderCache.release(StringBuilderCache.get().append(DitoTempoPlugin.class.getName()).append("_tempo_key"));
        tempoInitKey = StringBuilderCache.release(StringBuilderCache.get().append(DitoTempoPlugin.class.getName()).append("_tempo_init_key"));
    }

    // Stores the tempo holder in the view model params; returns whether one could be created
    public final boolean bindTempoHolder() {
        EngineInitParams tempoHolder;
        DitoViewModel model;
        ConcurrentHashMap<String, Object> map;
        Fragment fraFragment = getFragment();
        if (fraFragment != null) {
            Context context = fraFragment.getContext();
            // Binding needs both a fragment and its context. Without them, or if the factory
            // returns null, the method returns false so the caller can retry.
            if (context != null && (tempoHolder = DitoHolderFactory.create(context)) != null) {
                DitoFragment fragment = getFragment();
                if (fragment != null && (model = fragment.getViewModel()) != null && (map = model.getParamsMap()) != null) {
                    map.put(tempoKey, tempoHolder);
                }
                // True means a holder was created. It is still true when there is no view model
                // params map to store it in, in which case later reads of tempoKey find nothing.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPluginDestroy(DitoLifeCycleContext lifeCycleContext) {
        DitoViewModel model;
        ConcurrentHashMap<String, Object> map;
        EngineInitParams tempoHolder;
        CheckNpeV2.throwNpe1(lifeCycleContext, 0);
        CheckNpeV2.throwNpe1(lifeCycleContext, 0);
        DitoFragment fragment = getFragment();
        if (fragment == null || (model = fragment.getViewModel()) == null || (map = model.getParamsMap()) == null) {
            tempoHolder = null;
        } else {
            // Reads back what bindTempoHolder stored. If binding never succeeded this is null and
            // destroy does nothing.
            tempoHolder = (EngineInitParams) map.get(tempoKey);
        }
        if (tempoHolder != null) {
            // Only a holder with an engine is detached from its loader, mirroring the attach in
            // onStateReady.
            Object engine = tempoHolder.engine;
            if (engine != null) {
                tempoHolder.loader.detach(engine);
            }
        }
    }

    @Override
    public final void onStateReady(DitoLifeCycleContext lifeCycleContext) {
        EngineInitParams tempoHolder;
        EngineInitParams taskHolder;
        DitoViewModel model;
        ConcurrentHashMap<String, Object> map;
        PoiBundle bundle;
        String poiType;
        Context context;
        CheckNpeV2.throwNpe1(lifeCycleContext, 0);
        CheckNpeV2.throwNpe1(lifeCycleContext, 0);
        // Binding runs before the holder is read below, so the rule actions can attach to it on
        // this same call when binding succeeds at once.
        if (!bindTempoHolder()) {
            // Retry binding until it succeeds
            getDataCenter().observeTempoInit(1, tempoInitKey).observeForever(new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    if (bindTempoHolder()) {
                        // Once binding succeeds, the retry observer removes itself so the holder
                        // is not recreated on later tempo-init changes.
                        getDataCenter().observeTempoInit(1, tempoInitKey).removeObserver(this);
                    }
                }
            });
        }
        DitoFragment fragment = getFragment();
        if (fragment == null || (model = fragment.getViewModel()) == null || (map = model.getParamsMap()) == null) {
            tempoHolder = null;
        } else {
            // If binding has to wait for a retry, this holder is null and no configs are attached
            // on this pass. The retry only binds and does not rerun the rule actions.
            tempoHolder = (EngineInitParams) map.get(tempoKey);
        }
        Fragment contextFragment = getFragment();
        if (contextFragment != null && (context = contextFragment.getContext()) != null) {
            Object poiBundleValue = requireViewModel().getParamsMap().get("poi_bundle");
            if (!(poiBundleValue instanceof PoiBundle) || (bundle = (PoiBundle) poiBundleValue) == null || (poiType = bundle.poiBackendTypeCode) == null) {
                // A missing bundle or type becomes an empty string so the rule patterns are still
                // tested.
                poiType = "";
            }
            // Only the first rule whose pattern matches the POI type is applied
            for (TempoRule rule : TempoRuleParser.parseRules(this.configSupplier.invoke())) {
                if (rule != null) {
                    String pattern = rule.getPattern();
                    // Regex.matches tests the whole input, so the entire type must match the
                    // pattern, not just a substring.
                    if (pattern != null && new Regex(pattern).matches(poiType)) {
                        TempoAction[] actions = rule.getActions();
                        if (actions != null) {
                            for (TempoAction action : actions) {
                                if (action != null) {
                                    Integer type = action.getType();
                                    // Only actions of type 2 that have a name are applied; the
                                    // matched rule's other actions are skipped.
                                    if (type != null && type.intValue() == 2 && action != null) {
                                        String name = action.getName();
                                        if (name != null) {
                                            CheckNpeV2.throwNpe1(name, 0);
                                            // The config is loaded by a key resolved from the
                                            // action name, and it is passed on as null unless it
                                            // is a Map.
                                            Map config = CubeConfigHelper.tryLoadObjectOrNull(CubeSchemaResolver.resolveKey(name));
                                            if (tempoHolder != null) {
                                                if (!(config instanceof Map)) {
                                                    config = null;
                                                }
                                                CheckNpeV2.throwNpe2(context, name, 0, 0);
                                                Object engine = tempoHolder.engine;
                                                if (engine != null) {
                                                    // Attaching needs an engine on the holder; a holder
                                                    // without one gets nothing.
                                                    tempoHolder.loader.attach(engine, context, name, config);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        IResLoaderDelegate delegate = ServiceManager.get().getService(IResLoaderDelegate.class);
        DitoFragment taskFragment = getFragment();
        // The holder is read again after the rule loop. It may be null, and it is then handed to
        // each task as is.
        if (taskFragment == null || (model = taskFragment.getViewModel()) == null || (map = model.getParamsMap()) == null) {
            taskHolder = null;
        } else {
            taskHolder = (EngineInitParams) map.get(tempoKey);
        }
        // Each non-null plugin key gets its own loader and resource task, all sharing the resource
        // delegate from ServiceManager.
        for (String key : PluginKeys.get()) {
            if (key != null) {
                TempoLoader.enqueue(new TempoLoader("", key), new TempoResourceTask(delegate, key, taskHolder));
            }
        }
    }
}
