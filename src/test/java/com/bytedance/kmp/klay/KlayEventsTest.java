/*
 * Makes two checks on Klay module plumbing. The first builds a setting-panel view model through
 * its factory with a node in the extras and confirms that its lazy event dispatcher is the node's
 * own. It then subscribes to one event class on an unconfined scope and sends one event of each
 * class. The second calls resolveFactory: a factory passed in is returned as is, null falls back
 * to a factory found for that class, and a class with none throws IllegalStateException.
 */
package com.bytedance.kmp.klay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.bytedance.kmp.danmaku.setting.setting_panel.DanmakuSettingPanelViewModel;
import com.bytedance.kmp.klay.event.EventDispatcher;
import com.bytedance.kmp.klay.event.KlayEvent;
import com.bytedance.kmp.klay.ui.KlayModuleNode;
import com.bytedance.kmp.klay.vm.KlayViewModelExtKt;
import com.bytedance.kmp.klay.vm.KlayViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import X.ModuleNodeKey;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import shared.EmptyKlayKey;
import shared.SettingPanelArgs;

/** Klay modules' events reach the subscribers of their class; view models find their factories. */
@RunWith(RobolectricTestRunner.class)
public class KlayEventsTest {
    static final class Shown implements KlayEvent {
    }

    static final class Hidden implements KlayEvent {
    }

    @Test
    public void settingPanelModelSendsThroughItsModulesDispatcher() {
        KlayModuleNode node = new KlayModuleNode(EmptyKlayKey.INSTANCE, new ViewModelStore(), null);
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ModuleNodeKey.INSTANCE, node);
        DanmakuSettingPanelViewModel model = new KlayViewModelFactory<DanmakuSettingPanelViewModel>() {
            public DanmakuSettingPanelViewModel createKlayVM() {
                return new DanmakuSettingPanelViewModel(new SettingPanelArgs());
            }
        }.create(JvmClassMappingKt.getKotlinClass(DanmakuSettingPanelViewModel.class), extras);
        EventDispatcher dispatcher = (EventDispatcher) model.eventDispatcher.getValue();
        assertSame(node.getEventDispatcher(), dispatcher);

        List<KlayEvent> received = new ArrayList<>();
        // Dispatchers.Unconfined runs the subscriber in the calling thread, which lets delivery
        // happen during sendEvent with no waiting.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The handler is a suspend lambda seen from Java as a function of the event and a
        // continuation. Returning Unit completes it without suspending.
        dispatcher.subscribeEvent(JvmClassMappingKt.getKotlinClass(Shown.class), scope, (event, cont) -> {
            received.add(event);
            return Unit.INSTANCE;
        });
        Shown shown = new Shown();
        dispatcher.sendEvent(new Hidden());
        dispatcher.sendEvent(shown);
        // Cancelling ends the subscription. By then the list holds only shown, because Hidden does
        // not match the subscribed class.
        CoroutineScopeKt.cancel(scope, null);
        assertEquals(List.of(shown), received);
    }

    @Test(expected = IllegalStateException.class)
    public void aModelWithNoFactoryGivenOrKeptFails() {
        KlayModuleNode node = new KlayModuleNode(EmptyKlayKey.INSTANCE, new ViewModelStore(), null);
        ViewModelProvider.Factory factory = new KlayViewModelFactory<DanmakuSettingPanelViewModel>() {
            public DanmakuSettingPanelViewModel createKlayVM() {
                return new DanmakuSettingPanelViewModel(new SettingPanelArgs());
            }
        };
        assertSame(factory, KlayViewModelExtKt.resolveFactory(factory, JvmClassMappingKt.getKotlinClass(DanmakuSettingPanelViewModel.class), node));
        // With null, the same factory is expected back for this class, found through the node
        // rather than the argument.
        assertSame(factory, KlayViewModelExtKt.resolveFactory(null, JvmClassMappingKt.getKotlinClass(DanmakuSettingPanelViewModel.class), node));
        // KlayTestModel has no factory given or kept, so this is the call expected to throw.
        KlayViewModelExtKt.resolveFactory(null, JvmClassMappingKt.getKotlinClass(KlayTestModel.class), node);
    }

    static final class KlayTestModel extends com.bytedance.kmp.klay.vm.KlayViewModel {
    }
}
