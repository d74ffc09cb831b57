/*
 * Renders one tab of a tab row as a composable Function3 that takes the tab list, the Composer and
 * the change flags. The caseIndex fixed at construction picks between two bodies. Both draw the
 * tab at tabIndex through ComposableHost2.renderTab with a clickable modifier, and they differ
 * only in the source and trace information they record.
 */
package kotlin.jvm.internal;

import X.ClickModifierHelper;
import X.ComposableHost2;
import X.InteractionSourceHolder;
import X.TabItem2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ALambdaS37S0001000_2 extends Lambda implements Function3 {
    /**
     * Selects the body: 0 runs invoke$0 and 1 runs invoke$1. Any other value makes invoke return
     * null without composing anything.
     */
    public final int caseIndex;
    /**
     * Read on every invocation, so it must be a valid index into the list passed as the first
     * argument, or tabs.get throws IndexOutOfBoundsException.
     */
    public int tabIndex;

    public ALambdaS37S0001000_2(int tabIndex, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.tabIndex = tabIndex;
    }

    public static final Object invoke$0(ALambdaS37S0001000_2 aLambdaS37S0001000_2, Object obj, Object obj2, Object obj3) {
        List tabs = (List) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        ComposerKt.sourceInformation($composer, "C234@11600L92:TabRow.kt#jmzs0o");
        // The trace start here and the traceEventEnd below are both guarded by isTraceInProgress,
        // so the trace section opens and closes under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-655609869, $changed, -1, "androidx.compose.material.ScrollableTabRow.<anonymous> (TabRow.kt:234)");
        }
        ComposableHost2 composableHost2 = ComposableHost2.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        TabItem2 renderTab = (TabItem2) tabs.get(aLambdaS37S0001000_2.tabIndex);
        // The click action wraps the selected tab item. The interaction source is the static one
        // in InteractionSourceHolder, so every tab drawn here shares it.
        composableHost2.renderTab(ClickModifierHelper.clickable(companion, InteractionSourceHolder.interactionSource, new ALambdaS281S0100000_2(renderTab, 5)), 0L, 0.0f, $composer, 3072, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as invoke$0; only the source information and the trace name differ, naming TabRow
     * instead of ScrollableTabRow.
     */
    public static final Object invoke$1(ALambdaS37S0001000_2 aLambdaS37S0001000_2, Object obj, Object obj2, Object obj3) {
        List tabs = (List) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        ComposerKt.sourceInformation($composer, "C139@6906L92:TabRow.kt#jmzs0o");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-553782708, $changed, -1, "androidx.compose.material.TabRow.<anonymous> (TabRow.kt:139)");
        }
        ComposableHost2 composableHost2 = ComposableHost2.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        TabItem2 renderTab = (TabItem2) tabs.get(aLambdaS37S0001000_2.tabIndex);
        composableHost2.renderTab(ClickModifierHelper.clickable(companion, InteractionSourceHolder.interactionSource, new ALambdaS281S0100000_2(renderTab, 5)), 0L, 0.0f, $composer, 3072, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, p1, p2, p3);
            case 1:
                return invoke$1(this, p1, p2, p3);
            default:
                return null;
        }
    }
}
