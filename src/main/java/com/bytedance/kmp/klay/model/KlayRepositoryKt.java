package com.bytedance.kmp.klay.model;

import shared.RepositoryLazy;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class KlayRepositoryKt {
    /**
     * Keeps one Lazy per class per view model. The first call stores it in repositories, and later
     * calls reuse it and ignore their function0.
     */
    public static final <T extends KlayRepository> Lazy<T> _klayRepository(KlayViewModel klayViewModel, KClass<?> kClass, Function0<? extends T> function0) {
        CheckNpeV2.throwNpe3(klayViewModel, kClass, function0, 0, 0, 0);
        LinkedHashMap linkedHashMap = (LinkedHashMap) klayViewModel.repositories;
        Object obj = linkedHashMap.get(kClass);
        if (obj == null) {
            obj = new RepositoryLazy<>(function0);
            linkedHashMap.put(kClass, obj);
        }
        return (Lazy<T>) obj;
    }
}
