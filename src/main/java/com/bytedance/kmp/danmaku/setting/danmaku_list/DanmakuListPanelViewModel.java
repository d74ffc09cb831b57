/*
 * Panel view model for the danmaku list. The constructor creates the ListState kept in listState,
 * then fills a PanelContent field by field. Header and footer come from the shared
 * PanelComposables lambdas, while onAction and onDismiss are PanelCallback instances bound to this
 * view model. Each lambda goes through CheckNpeV2.throwNpe1 before it is stored.
 */
package com.bytedance.kmp.danmaku.setting.danmaku_list;

import shared.ListState;
import shared.PanelComposables;
import shared.PanelContent;
import shared.DanmakuListPanelArgs;
import shared.StateHolder;

import lambdas.PanelCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.bytedance.kmp.klay.vm.KlayViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DanmakuListPanelViewModel extends KlayViewModel {

    /**
     * Created in the constructor before any panel content is assembled.
     */
    public final ListState listState;

    static {
        // The simple class name is looked up but not stored.
        Reflection.getOrCreateKotlinClass(DanmakuListPanelViewModel.class).getSimpleName();
    }

    public DanmakuListPanelViewModel(DanmakuListPanelArgs danmakuListPanelArgs) {
        super();
        CheckNpeV2.throwNpe1(danmakuListPanelArgs, 0);
        new StateHolder<>();
        listState = new ListState();
        PanelContent panelContent = new PanelContent();
        ComposableLambda composableLambda = PanelComposables.header;
        CheckNpeV2.throwNpe1(composableLambda, 0);
        // The double cast turns the ComposableLambda into the Function2 from Composer and Integer
        // to Unit that header expects; footer follows the same pattern.
        panelContent.header = (Function2<? super Composer, ? super Integer, Unit>) (Function2) composableLambda;
        ComposableLambda composableLambda2 = PanelComposables.footer;
        CheckNpeV2.throwNpe1(composableLambda2, 0);
        panelContent.footer = (Function2<? super Composer, ? super Integer, Unit>) (Function2) composableLambda2;
        // Both callbacks capture this view model and differ only in the number passed alongside
        // it.
        PanelCallback actionCallback = new PanelCallback(this, 88);
        CheckNpeV2.throwNpe1(actionCallback, 0);
        panelContent.onAction = actionCallback;
        PanelCallback dismissCallback = new PanelCallback(this, 89);
        CheckNpeV2.throwNpe1(dismissCallback, 0);
        panelContent.onDismiss = dismissCallback;
        // Construction always ends in a NullPointerException.
        throw null;
    }
}
