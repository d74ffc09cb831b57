/*
 * Five two-argument Compose callbacks take a Composer and a changed int and are chosen by tag;
 * each re-calls one composable with values captured at construction. Bodies 0, 1 and 4 pass a
 * Modifier from l0 and Function2 content from l1 to SelectionContainer, SubcomposeLayout or
 * SelectionHost.container. Bodies 2 and 3 pass a Function0 from l0 and a Modifier from l1 to
 * ComposeLayoutUtils.placeholder or overlay. Every body ignores the incoming int and forwards its
 * own captured flags instead.
 */
package kotlin.jvm.internal;

import app.ComposeLayoutUtils;
import app.SelectionHost;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ALambdaS11S0202000_2 extends Lambda implements Function2 {

    public static final Object invoke$0(
            ALambdaS11S0202000_2 self,
            Object composerArg,
            Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed flags get their lowest bit set before updateChangedFlags processes
        // them, while the defaults value in i3 is forwarded unchanged; the other four bodies do
        // the same.
        SelectionContainerKt.SelectionContainer(
                (Modifier) self.l0,
                (Function2) self.l1,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.i2 | 1),
                self.i3);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(
            ALambdaS11S0202000_2 self,
            Object composerArg,
            Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SubcomposeLayoutKt.SubcomposeLayout(
                (Modifier) self.l0,
                (Function2) self.l1,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.i2 | 1),
                self.i3);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(
            ALambdaS11S0202000_2 self,
            Object composerArg,
            Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bodies 2 and 3 read the slots the other way round: l0 holds the action and l1 holds the
        // modifier.
        Function0 action = (Function0) self.l0;
        Modifier modifier = (Modifier) self.l1;
        // Here the flags come first and the composer, modifier and action come after, unlike the
        // three calls that take content.
        ComposeLayoutUtils.overlay(
                RecomposeScopeImplKt.updateChangedFlags(self.i2 | 1),
                self.i3,
                composer,
                modifier,
                action);
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(
            ALambdaS11S0202000_2 self,
            Object composerArg,
            Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SelectionHost.container(
                (Modifier) self.l0,
                (Function2) self.l1,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.i2 | 1),
                self.i3);
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(
            ALambdaS11S0202000_2 self,
            Object composerArg,
            Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Function0 action = (Function0) self.l0;
        Modifier modifier = (Modifier) self.l1;
        ComposeLayoutUtils.placeholder(
                RecomposeScopeImplKt.updateChangedFlags(self.i2 | 1),
                self.i3,
                composer,
                modifier,
                action);
        return Unit.INSTANCE;
    }

    /**
     * The Object parameters are stored crosswise, first into l0 and second into l1, so callers
     * pass second before first in the argument list; the body chosen by the tag decides which of
     * them must be the Modifier.
     */
    public ALambdaS11S0202000_2(
            int changed,
            int defaults,
            Object second,
            Object first,
            int type) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.$t = type;
        this.l0 = first;
        this.l1 = second;
        this.i2 = changed;
        this.i3 = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj1, obj2);
            case 1:
                return invoke$1(this, obj1, obj2);
            case 2:
                return invoke$2(this, obj1, obj2);
            case 3:
                return invoke$3(this, obj1, obj2);
            case 4:
                return invoke$4(this, obj1, obj2);
            // A tag outside 0 to 4 returns null instead of Unit.
            default:
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    public Object l0;
    public Object l1;
    public int i2;
    public int i3;
}
