/*
 * Dynamic layout data whose preload step is a Kotlin suspend function called with a Continuation.
 */
package com.bytedance.dynamic_layout.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class PreloadResourceData extends BaseDynamicData {
    public abstract Object preload(Continuation<? super Unit> continuation);
}
