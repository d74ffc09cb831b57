package com.bytedance.kmp.klay.event;

import shared.EventCollector;
import shared.EventEnvelope;
import shared.EventFilterFlow;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventDispatcher {

    public static final int $stable = 8;
    /**
     * No replay and 64 buffered slots. When full, the oldest is dropped, so tryEmit never fails
     * and slow subscribers can miss events.
     */
    public final MutableSharedFlow<EventEnvelope> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);


    public EventDispatcher() {
        new LinkedHashMap<>();
        new ReentrantLock();
    }

    // 发送事件
    public final <T extends KlayEvent> void sendEvent(T t) {
        CheckNpeV2.throwNpe1(t, 0);
        // The envelope records the runtime class of t, not the static type T.
        events.tryEmit(new EventEnvelope(Reflection.getOrCreateKotlinClass(t.getClass()), t));
    }


    // 订阅事件
        public final <T extends KlayEvent> void subscribeEvent(KClass<T> kClass, CoroutineScope coroutineScope, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function2) {
        CheckNpeV2.throwNpe3(kClass, coroutineScope, function2, 0, 0, 0);
        // Collection runs in the given scope and stops when that scope is cancelled. With no
        // replay, earlier events are not seen.
        FlowKt.launchIn(FlowKt.onEach(new EventFilterFlow(events, kClass), new EventCollector(function2, null)), coroutineScope);
    }
}
