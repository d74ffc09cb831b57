/*
 * Gives each view model one repository Lazy per KClass, cached in the view model's repositories
 * map. The first request for a class stores a RepositoryLazy wrapping function0. Later requests
 * for that class return the cached Lazy and ignore their own function0.
 */
package com.bytedance.kmp.klay.model;

import shared.RepositoryLazy;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class KlayRepositoryKt {
    public static final <T extends KlayRepository> Lazy<T> _klayRepository(KlayViewModel klayViewModel, KClass<?> kClass, Function0<? extends T> function0) {
        CheckNpeV2.throwNpe3(klayViewModel, kClass, function0, 0, 0, 0);
        LinkedHashMap repositories = (LinkedHashMap) klayViewModel.repositories;
        // Lookup uses KClass equality, so repeated calls with the same class share one instance.
        Object lazy = repositories.get(kClass);
        if (lazy == null) {
            lazy = new RepositoryLazy<>(function0);
            repositories.put(kClass, lazy);
        }
        // The cast is unchecked, so a type mismatch for a reused KClass appears only when the
        // value is used.
        return (Lazy<T>) lazy;
    }
}
