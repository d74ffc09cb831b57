/*
 * Creates the action-sheet view model through an anonymous KlayViewModelFactory, passing a module
 * node with an empty key and its own ViewModelStore in the creation extras. It then reads the item
 * list: exactly two entries are expected, delete first with no label colour, then report with a
 * colour.
 */
package com.bytedance.kmp.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.bytedance.kmp.danmaku.setting.danmaku_list.DanmakuListItemActionSheetVM;
import com.bytedance.kmp.klay.ui.KlayModuleNode;
import com.bytedance.kmp.klay.vm.KlayViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ModuleNodeKey;
import kotlin.jvm.JvmClassMappingKt;
import shared.DanmakuListItem;
import shared.EmptyKlayKey;

/** A danmaku's action sheet, made by its Klay factory: delete, then report, only report coloured. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuListItemActionSheetVMTest {
    @Test
    public void sheetOffersDeleteThenReport() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ModuleNodeKey.INSTANCE, new KlayModuleNode(EmptyKlayKey.INSTANCE, new ViewModelStore(), null));
        KlayViewModelFactory<DanmakuListItemActionSheetVM> factory = new KlayViewModelFactory<DanmakuListItemActionSheetVM>() {
            public DanmakuListItemActionSheetVM createKlayVM() {
                return new DanmakuListItemActionSheetVM(new DanmakuListItem());
            }
        };
        // create is called directly with the Kotlin class, with no ViewModelProvider or store in
        // between.
        DanmakuListItemActionSheetVM vm = factory.create(JvmClassMappingKt.getKotlinClass(DanmakuListItemActionSheetVM.class), extras);

        assertEquals(2, vm._items.size());
        assertEquals("删除", vm._items.get(0).label.text);
        // The missing colour on delete against the set colour on report is the only styling
        // difference checked.
        assertNull(vm._items.get(0).label.color);
        assertEquals("举报", vm._items.get(1).label.text);
        assertNotNull(vm._items.get(1).label.color);
    }
}
