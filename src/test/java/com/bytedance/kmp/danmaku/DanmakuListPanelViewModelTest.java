/*
 * Builds the list panel's view model the way a module would, through a KlayViewModelFactory with a
 * module node in the creation extras, and expects a NullPointerException. The factory's create
 * never hands back an instance, because building the model with default panel args throws inside
 * createKlayVM.
 */
package com.bytedance.kmp.danmaku;

import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.bytedance.kmp.danmaku.setting.danmaku_list.DanmakuListPanelViewModel;
import com.bytedance.kmp.klay.ui.KlayModuleNode;
import com.bytedance.kmp.klay.vm.KlayViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ModuleNodeKey;
import kotlin.jvm.JvmClassMappingKt;
import shared.DanmakuListPanelArgs;
import shared.EmptyKlayKey;

/** The danmaku list panel's view model, made by its Klay factory as a module does: its constructor ends in a NullPointerException. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuListPanelViewModelTest {
    @Test
    public void factoryCannotBuildTheListPanelModel() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ModuleNodeKey.INSTANCE, new KlayModuleNode(EmptyKlayKey.INSTANCE, new ViewModelStore(), null));
        KlayViewModelFactory<DanmakuListPanelViewModel> factory = new KlayViewModelFactory<DanmakuListPanelViewModel>() {
            public DanmakuListPanelViewModel createKlayVM() {
                return new DanmakuListPanelViewModel(new DanmakuListPanelArgs());
            }
        };
        // assertThrows wraps the whole create call, so the exception counts whether it arises in
        // createKlayVM or later inside create.
        assertThrows(NullPointerException.class,
                () -> factory.create(JvmClassMappingKt.getKotlinClass(DanmakuListPanelViewModel.class), extras));
    }
}
