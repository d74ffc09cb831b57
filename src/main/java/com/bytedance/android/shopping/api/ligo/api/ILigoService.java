/*
 * Factory contract for view managers, taking a lifecycle owner, entrance map, typed context, a
 * String, and two Function0 suppliers whose global properties and cache center are produced only
 * when invoked.
 */
package com.bytedance.android.shopping.api.ligo.api;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.shopping.api.ligo.api.cache.ILigoViewCacheCenter;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ILigoService {
    <T> ILigoViewManager createLigoViewManager(LifecycleOwner lifeCycleOwner, Map<?, ?> entranceInfo, ILigoContext<T> ligoInteractionCallback, Function0<? extends Map<String, ?>> getGlobalProperties, Function0<? extends ILigoViewCacheCenter> cacheCenterProvider, String str);
}
