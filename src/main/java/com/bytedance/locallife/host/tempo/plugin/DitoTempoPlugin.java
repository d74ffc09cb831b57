/*
 * Loads resources for a Dito page when the plugin attaches and clears them on detach. One
 * EngineInitParams is shared through the view model's shared data under TEMPO_KEY. onAttach first
 * tries to create and store those params, and keeps retrying on each TEMPO_INIT_KEY event until
 * that succeeds. It then matches the POI backend type code against rules from configProvider; for
 * the first matching rule, the params' handler loads each type-2 action's schema. Finally it
 * starts a TempoLoader for each resource id from PluginKeys, and onDetach passes the stored
 * payload to the handler's clear.
 */
package com.bytedance.locallife.host.tempo.plugin;

import common.EngineInitParams;
import common.LifeCycleHost;
import common.JsonUtils3;
import common.PluginKeys;
import common.ResourceLoadTask;
import common.TempoAction;
import common.TempoConfigProvider;
import common.TempoFactory;
import common.TempoHolderFactory;
import common.TempoJsonHelper;
import common.TempoLoader;
import common.TempoRegistry;
import common.TempoResource;
import common.TempoRule;
import common.TempoRuleParser;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.ugc.aweme.tempo.api.IResLoaderDelegate;
import com.bytedance.locallife.dito.core.DitoFragment;
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.dito.plugin.AbsDitoLifeCyclePlugin;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

public final class DitoTempoPlugin extends AbsDitoLifeCyclePlugin {
    /**
     * Both keys are the class name plus a suffix, so they differ from keys built from other class
     * names in the shared map and event center.
     */
    public static final String TEMPO_INIT_KEY = StringBuilderCache.release(StringBuilderCache.get().append(DitoTempoPlugin.class.getName()).append("_tempo_init_key"));
    public static final String TEMPO_KEY = StringBuilderCache.release(StringBuilderCache.get().append(DitoTempoPlugin.class.getName()).append("_tempo_key"));
    public final TempoConfigProvider configProvider = new TempoConfigProvider(this);

    /**
     * Returns false when there is no fragment context or the factory returns null. It returns true
     * once params are created, even if there is no view model or shared map to store them in.
     */
    public final boolean initTempoHolder() {
        Fragment fragment = getDitoFragment();
        Context context = fragment != null ? fragment.getContext() : null;
        if (context == null) {
            return false;
        }
        EngineInitParams initParams = TempoHolderFactory.create(context);
        if (initParams != null) {
            ConcurrentHashMap<String, Object> sharedData;
            DitoViewModel ditoViewModel;
            DitoFragment ditoFragment = getDitoFragment();
            if (!(ditoFragment == null || (ditoViewModel = ditoFragment.getViewModel()) == null || (sharedData = ditoViewModel.getSharedData()) == null)) {
                sharedData.put(TEMPO_KEY, initParams);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onAttach(LifeCycleHost lifeCycleHost) {
        CheckNpeV2.throwNpe1(lifeCycleHost, 0);
        CheckNpeV2.throwNpe1(lifeCycleHost, 0);
        // The result is ignored here; the observer below keeps retrying after a failure.
        initTempoHolder();
        // Retry on each init event until the holder could be created
        getEventCenter().getEvent(1, TEMPO_INIT_KEY).observeForever(new Observer() {
            @Override
            public final void onChanged(Object o) {
                // observeForever keeps this observer until it removes itself, which happens only
                // after a successful init.
                if (DitoTempoPlugin.this.initTempoHolder()) {
                    DitoTempoPlugin.this.getEventCenter().getEvent(1, DitoTempoPlugin.TEMPO_INIT_KEY).removeObserver(this);
                }
            }
        });
        DitoFragment ditoFragment = getDitoFragment();
        DitoViewModel ditoViewModel;
        ConcurrentHashMap<String, Object> sharedData;
        EngineInitParams initParams;
        // The params are read once at this point, so the rule loads below run only if they were
        // stored by the time this line runs.
        if (ditoFragment != null && (ditoViewModel = ditoFragment.getViewModel()) != null
                && (sharedData = ditoViewModel.getSharedData()) != null) {
            initParams = (EngineInitParams) sharedData.get(TEMPO_KEY);
        } else {
            initParams = null;
        }
        Fragment fragment = getDitoFragment();
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                Object obj = getDitoViewModel().getSharedData().get("poi_bundle");
                PoiBundle poiBundle = obj instanceof PoiBundle ? (PoiBundle) obj : null;
                String str = poiBundle != null ? poiBundle.poiBackendTypeCode : null;
                // A missing bundle or code becomes an empty string, and the rule patterns are
                // matched against that value.
                if (str == null) {
                    str = "";
                }
                for (TempoRule tempoRule : (List<TempoRule>) TempoRuleParser.parse((String) configProvider.invoke())) {
                    if (tempoRule != null) {
                        String pattern = tempoRule.getPattern();
                        // Kotlin's Regex.matches requires the whole string to match. For example,
                        // pattern "1\\d*" matches "12" but not "312".
                        if (pattern != null && new Regex(pattern).matches(str)) {
                            TempoAction[] actions = tempoRule.getActions();
                            if (actions != null) {
                                for (TempoAction tempoAction : actions) {
                                    if (tempoAction != null) {
                                        Integer type = tempoAction.getType();
                                        // Only actions with type 2 load a schema; actions of other
                                        // types and actions without a type are skipped.
                                        if (type != null && type == 2) {
                                            String schema = tempoAction.getSchema();
                                            if (schema != null) {
                                                TempoRegistry<TempoResource> registry = TempoFactory.REGISTRY;
                                                CheckNpeV2.throwNpe1(schema, 0);
                                                Gson gson = JsonUtils3.GSON;
                                                // Parameters are parsed out of the schema string and
                                                // converted to a map before being handed to the
                                                // loader.
                                                Map params = JsonUtils3.toMap(TempoJsonHelper.parseParams(schema));
                                                if (initParams != null) {
                                                    if (!(params instanceof Map)) {
                                                        params = null;
                                                    }
                                                    CheckNpeV2.throwNpe2(context, schema, 0, 0);
                                                    Object payload = initParams.payload;
                                                    // Without a payload, the handler is not called and
                                                    // this action is skipped.
                                                    if (payload != null) {
                                                        initParams.handler.load(payload, context, schema, params);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the first matching rule is used, even if it has no actions. For
                            // example, with rules "1.*" then ".*" and code "15", only the first
                            // rule's actions run.
                            break;
                        }
                    }
                }
            }
        }
        // 初始化Tempo Loader并启动加载
        IResLoaderDelegate delegate = ServiceManager.get().getService(IResLoaderDelegate.class);
        // The params are looked up from shared data again and may be null; each ResourceLoadTask
        // receives them either way.
        DitoFragment ditoFragment2 = getDitoFragment();
        Object holder = null;
        if (ditoFragment2 != null) {
            DitoViewModel ditoViewModel2 = ditoFragment2.getViewModel();
            if (ditoViewModel2 != null) {
                ConcurrentHashMap<String, Object> hashMap = ditoViewModel2.getSharedData();
                if (hashMap != null) {
                    holder = hashMap.get(TEMPO_KEY);
                }
            }
        }
        EngineInitParams loaderParams = (EngineInitParams) holder;
        String[] ids = PluginKeys.getResourceIds();
        // Null ids are skipped; each remaining id gets its own loader and load task.
        for (String id : ids) {
            if (id != null) {
                TempoLoader loader = new TempoLoader("", id);
                TempoLoader.load(loader, new ResourceLoadTask(delegate, id, loaderParams));
            }
        }
    }

    @Override
    public final void onDetach(LifeCycleHost lifeCycleHost) {
        CheckNpeV2.throwNpe1(lifeCycleHost, 0);
        CheckNpeV2.throwNpe1(lifeCycleHost, 0);
        DitoFragment ditoFragment = getDitoFragment();
        DitoViewModel ditoViewModel;
        ConcurrentHashMap<String, Object> sharedData;
        EngineInitParams engineInitParams;
        if (ditoFragment != null && (ditoViewModel = ditoFragment.getViewModel()) != null
                && (sharedData = ditoViewModel.getSharedData()) != null) {
            engineInitParams = (EngineInitParams) sharedData.get(TEMPO_KEY);
        } else {
            engineInitParams = null;
        }
        // If no params were ever stored, detach does nothing.
        if (engineInitParams != null) {
            // 清空Tempo数据
            Object payload = engineInitParams.payload;
            if (payload != null) {
                engineInitParams.handler.clear(payload);
            }
        }
    }
}
