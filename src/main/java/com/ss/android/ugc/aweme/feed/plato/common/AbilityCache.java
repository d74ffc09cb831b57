/*
 * Caches, per activity, the latest instance of one ability class as AbilityManager's LiveData
 * announces it. bindActivity must be called for each activity. It observes that activity's ability
 * LiveData, logs each change and stores the new instance in the map, then removes the entry when
 * the activity is destroyed. The map therefore holds an activity only between its first ability
 * change and its ON_DESTROY.
 */
package com.ss.android.ugc.aweme.feed.plato.common;

import X.AbilityChangeEvent;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.interf.IAbility;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AbilityCache<T extends IAbility> {
    public final Class<T> abilityClass;
    public final Map<Activity, T> activityAbilities;

    public AbilityCache(Class<T> cls) {
        CheckNpeV2.throwNpe1(cls, 0);
        this.abilityClass = cls;
        this.activityAbilities = new LinkedHashMap<>();
    }

    public final void bindActivity(final FragmentActivity fragmentActivity) {
        // The LiveData is looked up by the activity's hash code as a string, so each activity
        // instance gets its own stream.
        LiveData liveData = AbilityManager.getAbilityLiveData(this.abilityClass, String.valueOf(fragmentActivity.hashCode()));
        CheckNpeV2.throwNpe1(fragmentActivity, 0);
        // With the activity as owner, LiveData delivers changes only while the activity is active
        // and drops the observer on destroy.
        liveData.observe(fragmentActivity, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                AbilityChangeEvent abilityChangeEvent = (AbilityChangeEvent) obj;
                CrashlyticsWrapper.log("AbilityCache",
                        StringBuilderCache.release(StringBuilderCache.get().append(AbilityCache.this.abilityClass)
                        .append(" changes unexpectedly, event type: ").append(abilityChangeEvent.eventType)));
                Map map = AbilityCache.this.activityAbilities;
                Activity activity = fragmentActivity;
                // Overwrites any earlier instance for this activity, so the map keeps only the
                // latest.
                map.put(activity, abilityChangeEvent.abilityRef.get());
            }
        });
        fragmentActivity.getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                AbilityCache.this.activityAbilities.remove(fragmentActivity);
            }

            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                // Only ON_DESTROY is acted on; all other events are ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }
        });
    }
}
