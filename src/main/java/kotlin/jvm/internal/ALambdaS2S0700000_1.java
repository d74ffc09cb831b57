/*
 * Fills a LazyColumn with one item per tab, for one of two item renderers chosen by dispatchIndex.
 * The tab list is read from a Compose State. Each case reads the list once and shares that
 * ArrayList with the key lambda, the second lambda and the item content, so the size and the
 * contents come from the same read. The Ref.IntRef and Ref.FloatRef boxes are passed by reference
 * into every item, so writes to selectedIndex, offset or lastIndex made there are seen by the code
 * that created them.
 */
package kotlin.jvm.internal;

import X.TabItemContent;
import X.TabListItemContent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public class ALambdaS2S0700000_1 extends Lambda implements Function1 {
    public final int dispatchIndex;
    public Object tabsState;
    public Object viewModel;
    public Object selectedIndex;
    public Object scope;
    public Object listState;
    public Object offset;
    public Object lastIndex;

    public static final Object invokeCase0(ALambdaS2S0700000_1 self, Object value) {
        LazyListScope $this$LazyColumn = (LazyListScope) value;
        CheckNpeV2.throwNpe1($this$LazyColumn, 0);
        // getValue_2 must return an ArrayList; any other type throws ClassCastException.
        final ArrayList tabs$iv = (ArrayList) ((State) self.tabsState).getValue_2();
        // If the looked-up key function is null, items gets no key lambda; otherwise the function
        // is wrapped together with the tab list.
        AFLambdaS159S0000000_1 keyGetter$iv = (AFLambdaS159S0000000_1) AFLambdaS159S0000000_1.get$arr$(181);
        // The arguments follow items(count, key, contentType, itemContent). The item content is a
        // tracked composable lambda whose fixed key is shared by both cases.
        $this$LazyColumn.items(tabs$iv.size(), keyGetter$iv != null ? new ALambdaS193S0200000_1(keyGetter$iv, tabs$iv, 54) : null, new ALambdaS193S0200000_1(((AFLambdaS159S0000000_1) AFLambdaS159S0000000_1.get$arr$(182)), tabs$iv, 55), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TabItemContent(tabs$iv, (SkylightTabsViewModel) self.viewModel, (Ref.IntRef) self.selectedIndex, (CoroutineScope) self.scope, (LazyListState) self.listState, (Ref.FloatRef) self.offset, (Ref.IntRef) self.lastIndex)));
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0700000_1 self, Object value) {
        LazyListScope $this$LazyColumn = (LazyListScope) value;
        CheckNpeV2.throwNpe1($this$LazyColumn, 0);
        final ArrayList tabs$iv = (ArrayList) ((State) self.tabsState).getValue_2();
        // This case differs from case 0 only in the lookup indices 202 and 203, the wrapper
        // indices 65 and 66, and the TabListItemContent renderer.
        AFLambdaS159S0000000_1 keyGetter$iv = (AFLambdaS159S0000000_1) AFLambdaS159S0000000_1.get$arr$(202);
        $this$LazyColumn.items(tabs$iv.size(), keyGetter$iv != null ? new ALambdaS193S0200000_1(keyGetter$iv, tabs$iv, 65) : null, new ALambdaS193S0200000_1(((AFLambdaS159S0000000_1) AFLambdaS159S0000000_1.get$arr$(203)), tabs$iv, 66), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TabListItemContent(tabs$iv, (SkylightTabsViewModel) self.viewModel, (Ref.IntRef) self.selectedIndex, (CoroutineScope) self.scope, (LazyListState) self.listState, (Ref.FloatRef) self.offset, (Ref.IntRef) self.lastIndex)));
        return Unit.INSTANCE;
    }

    public ALambdaS2S0700000_1(State tabsState, SkylightTabsViewModel viewModel, Ref.IntRef selectedIndex, CoroutineScope scope, LazyListState listState, Ref.FloatRef offset, Ref.IntRef lastIndex, int dispatchIndex) {
        super(1);
        this.dispatchIndex = dispatchIndex;
        this.tabsState = tabsState;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.listState = listState;
        this.offset = offset;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this, value);
            case 1:
                return invokeCase1(this, value);
            default:
                // Other indexes add no items and return null.
                return null;
        }
    }
}
