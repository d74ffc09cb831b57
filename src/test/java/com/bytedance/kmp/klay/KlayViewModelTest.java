/*
 * Checks KlayViewModelFactory and the per-model repository helper with minimal local types. Model
 * records getModuleNode() inside onCreated, so a test can tell whether the factory handed over the
 * node from the creation extras before calling that hook. With empty extras the node is simply
 * null, not an error. The repository test asks twice for the same class on one model and expects
 * one shared instance, and the last test expects the seekbar item model's constructor to throw.
 */
package com.bytedance.kmp.klay;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.bytedance.kmp.danmaku.setting.setting_panel.seekbaritem.DanmakuSeekbarItemViewModel;
import com.bytedance.kmp.klay.model.KlayRepository;
import com.bytedance.kmp.klay.model.KlayRepositoryKt;
import com.bytedance.kmp.klay.ui.KlayModuleNode;
import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.bytedance.kmp.klay.vm.KlayViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ModuleNodeKey;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import shared.EmptyKlayKey;
import shared.SeekbarItemArgs;

/** Klay view models as their factory makes them, their repositories, and the danmaku models. */
@RunWith(RobolectricTestRunner.class)
public class KlayViewModelTest {
    static final class Model extends KlayViewModel {
        KlayModuleNode nodeAtCreate;

        @Override
        public void onCreated() {
            // Captured inside the hook rather than after create returns, because what is checked
            // is that the node is already set when onCreated runs.
            nodeAtCreate = getModuleNode();
        }
    }

    static final class Factory extends KlayViewModelFactory<Model> {
        @Override
        public Model createKlayVM() {
            return new Model();
        }
    }

    static final class Repo implements KlayRepository {
    }

    @Test
    public void factoryHandsTheNodeBeforeOnCreated() {
        KlayModuleNode node = new KlayModuleNode(EmptyKlayKey.INSTANCE, new ViewModelStore(), null);
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ModuleNodeKey.INSTANCE, node);
        Model model = new Factory().create(JvmClassMappingKt.getKotlinClass(Model.class), extras);
        assertSame(node, model.nodeAtCreate);
    }

    @Test
    public void missingNodeLeavesItNull() {
        Model model = new Factory().create(JvmClassMappingKt.getKotlinClass(Model.class), new MutableCreationExtras());
        assertNull(model.nodeAtCreate);
    }

    @Test
    public void repositoryIsMadeOncePerClass() {
        Model model = new Model();
        Lazy<Repo> first = KlayRepositoryKt._klayRepository(model, JvmClassMappingKt.getKotlinClass(Repo.class), Repo::new);
        // If this initializer ran, the value would be null. The assertion expects the first Repo,
        // so the second lazy reuses the instance already made for this class on this model.
        Lazy<Repo> second = KlayRepositoryKt._klayRepository(model, JvmClassMappingKt.getKotlinClass(Repo.class), () -> null);
        assertSame(first.getValue(), second.getValue());
        assertTrue(first.isInitialized());
    }

    @Test(expected = NullPointerException.class)
    public void danmakuSeekbarModelCannotBeMade() {
        // Default SeekbarItemArgs are enough to make construction fail; no factory or node takes
        // part.
        new DanmakuSeekbarItemViewModel(new SeekbarItemArgs());
    }
}
