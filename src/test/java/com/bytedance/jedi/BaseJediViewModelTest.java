/*
 * Runs a BaseJediViewModel subclass against a hand-built lifecycle that starts in STARTED. A
 * subscriber selects one property, state changes go through setState, and the lifecycle is then
 * moved to DESTROYED to show that later changes are not delivered. prop makes the property
 * references that the subscribe methods select by, and started makes the live owner each test
 * needs before it subscribes.
 */
package com.bytedance.jedi;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.jedi.arch.BaseJediViewModel;
import com.bytedance.jedi.arch.Event;
import com.bytedance.jedi.arch.JediView;
import com.bytedance.jedi.arch.State;
import com.bytedance.jedi.arch.SubscriptionConfig;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/** A Jedi view model's state, as a lifecycle owner subscribes to it: changes, one-off events, and the owner's end. */
public class BaseJediViewModelTest {
    static final class CountState implements State {
        final int count;
        final Event<String> toast;

        CountState(int count, Event<String> toast) {
            this.count = count;
            this.toast = toast;
        }
    }

    static final class CountViewModel extends BaseJediViewModel<CountState> {
        @Override
        public CountState defaultState() {
            return new CountState(0, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> KProperty1<CountState, T> prop(String name) {
        // Builds a property reference by hand: the Kotlin class and getter name identify it, and
        // the overridden get does the read. The double cast is needed because the anonymous
        // reference is not statically a KProperty1<CountState, T>.
        return (KProperty1<CountState, T>) (KProperty1<?, ?>) new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CountState.class), name, "get" + name) {
            @Override
            public Object get(Object receiver) {
                CountState s = (CountState) receiver;
                return name.equals("count") ? s.count : s.toast;
            }
        };
    }

    private static LifecycleRegistry started() {
        // A one-element array lets the anonymous owner point at a registry that does not exist
        // yet. The owner is only dereferenced after the holder is filled below.
        LifecycleOwner[] holder = new LifecycleOwner[1];
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return holder[0].getLifecycle();
            }
        });
        holder[0] = () -> registry;
        registry.setCurrentState(Lifecycle.State.STARTED);
        return registry;
    }

    @Test
    public void ownerHearsChangesUntilDestroyed() {
        CountViewModel vm = new CountViewModel();
        LifecycleRegistry lifecycle = started();
        List<Integer> heard = new ArrayList<>();
        // Trace: subscribing delivers the current 0, the first setState makes count 1 and delivers
        // it, DESTROYED ends delivery, and the second setState raises count to 2 unheard, giving
        // [0, 1].
        vm.selectSubscribe(() -> lifecycle, prop("count"), new SubscriptionConfig<>(false), v -> { heard.add((Integer) v); return Unit.INSTANCE; });
        vm.setState(s -> new CountState(s.count + 1, null));
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        vm.setState(s -> new CountState(s.count + 1, null));
        assertEquals(List.of(0, 1), heard);
        // Only delivery stops when the owner is destroyed; updates are still applied, so the state
        // reads 2.
        assertEquals(2, vm.getState(() -> lifecycle).count);
    }

    @Test
    public void viewHearsChangesUntilDestroyed() {
        CountViewModel vm = new CountViewModel();
        LifecycleRegistry lifecycle = started();
        List<Integer> heard = new ArrayList<>();
        JediView view = () -> lifecycle;
        vm.selectNonNullSubscribe(view, prop("count"), new SubscriptionConfig<>(false), v -> { heard.add((Integer) v); return Unit.INSTANCE; });
        vm.setState(s -> new CountState(s.count + 1, null));
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        vm.setState(s -> new CountState(s.count + 1, null));
        assertEquals(List.of(0, 1), heard);
    }

    @Test
    public void eventIsDeliveredOnce() {
        CountViewModel vm = new CountViewModel();
        LifecycleRegistry lifecycle = started();
        List<String> toasts = new ArrayList<>();
        Event<String> toast = new Event<>("saved");
        vm.subscribeEvent(() -> lifecycle, prop("toast"), new SubscriptionConfig<>(true), t -> { toasts.add((String) t); return Unit.INSTANCE; });
        vm.setState(s -> new CountState(s.count, toast));
        // The same Event instance is passed again with a changed count, yet the list is expected
        // to hold a single "saved". The initial null toast adds nothing either.
        vm.setState(s -> new CountState(s.count + 1, toast));
        assertEquals(List.of("saved"), toasts);
    }
}
