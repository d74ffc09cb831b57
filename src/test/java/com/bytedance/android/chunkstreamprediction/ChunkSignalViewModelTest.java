/*
 * Checks that a lifecycle observer tied to one signal removes only that signal from the view
 * model's signals collection. The removal happens once the owner's lifecycle reaches DESTROYED,
 * and the other signal stays.
 */
package com.bytedance.android.chunkstreamprediction;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import common.ChunkSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A monitored signal stays in the view model until its owner is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ChunkSignalViewModelTest {
    @Test
    public void ownerDestroyedDropsItsSignalOnly() {
        // The view model is obtained through a ViewModelProvider on a fresh store, so it is
        // created the way the framework creates it.
        ChunkSignalViewModel vm = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory()).get(ChunkSignalViewModel.class);
        ChunkSignal kept = new ChunkSignal() { };
        ChunkSignal watched = new ChunkSignal() { };
        vm.signals.add(kept);
        vm.signals.add(watched);
        Owner owner = new Owner();
        LifecycleRegistry registry = owner.registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        // The observer is bound to the view model and the watched signal. It is added while the
        // owner is RESUMED, so moving the registry to DESTROYED next drives it through the destroy
        // events.
        registry.addObserver(new ChunkSignalViewModel$monitorSignal$1(vm, watched));
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(1, vm.signals.size());
        assertEquals(kept, vm.signals.iterator().next());
    }

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
