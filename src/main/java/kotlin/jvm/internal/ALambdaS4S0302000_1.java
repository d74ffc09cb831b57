/*
 * Holds three captured objects and two ints, and when invoked with a Composer and a changed mask
 * it re-runs one of three composable render calls, chosen by switchIndex. Each bodyN reads the
 * same five fields but casts and orders them differently, so the meaning of items, slotValue,
 * content, flags and changedFlags depends on the index the constructor was given. The second
 * invoke argument is unboxed but not passed on. Instead each body builds the mask from one
 * captured int with bit 0 set, passed through updateChangedFlags, and returns Unit.
 */
package kotlin.jvm.internal;

import app.SlotState;
import app.SlotContent;
import app.ItemKeys;
import app.ItemState;
import app.HeaderComposable;
import app.HeaderWrapper;
import app.SectionInfo;
import app.LayoutInfo;
import app.ComposeLayoutUtils;
import app.ComposeHost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Merged composable restart lambdas; switchIndex selects which composable is re-invoked.
public class ALambdaS4S0302000_1 extends Lambda implements Function2 {
    /**
     * Fixed at construction and picks the body that invoke dispatches to, 0 to 6; any other value
     * makes invoke return null without rendering anything.
     */
    public final int switchIndex;
    /**
     * First render argument: a List for index 0, a SectionInfo for 1 and 2, a HeaderWrapper for 3
     * to 5, and passed uncast for 6.
     */
    public Object items;
    /**
     * A value passed uncast for index 0, a LayoutInfo for 1 and 2, a ComposeHost for 3 to 5 and a
     * SlotState for 6.
     */
    public Object slotValue;
    /**
     * An ItemState for index 0, a Modifier for 1 to 5 and a Function2 content lambda for 6; a
     * wrong type fails the cast with ClassCastException.
     */
    public Object content;
    /**
     * For indices 0 and 6 this is a plain int argument; for 1 to 5 it is the mask that gets bit 0
     * set and goes through updateChangedFlags.
     */
    public int flags;
    /**
     * Plays the opposite role of flags: it is the mask source for indices 0 and 6 and a plain
     * trailing argument for 1 to 5.
     */
    public int changedFlags;

    public static final Object body0(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Bit 0 is ORed into changedFlags before updateChangedFlags, so changedFlags 4 becomes
        // updateChangedFlags(5); flags goes in unchanged as the third argument.
        ItemKeys.render(
                (List) self.items,
                self.slotValue,
                self.flags,
                (ItemState) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1)
        );

        return Unit.INSTANCE;
    }

    public static final Object body1(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Here flags, not changedFlags, is the mask that gets bit 0, and changedFlags is passed
        // last as is.
        ComposeLayoutUtils.renderSection(
                (SectionInfo) self.items,
                (LayoutInfo) self.slotValue,
                (Modifier) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.flags | 1),
                self.changedFlags
        );

        return Unit.INSTANCE;
    }

    public static final Object body2(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Same call and argument order as body1, so instances with index 1 or 2 render alike.
        ComposeLayoutUtils.renderSection(
                (SectionInfo) self.items,
                (LayoutInfo) self.slotValue,
                (Modifier) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.flags | 1),
                self.changedFlags
        );

        return Unit.INSTANCE;
    }

    public static final Object body3(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Header render: flags supplies the mask with bit 0 set, and changedFlags is passed last
        // unchanged.
        HeaderComposable.render(
                (HeaderWrapper) self.items,
                (ComposeHost) self.slotValue,
                (Modifier) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.flags | 1),
                self.changedFlags
        );

        return Unit.INSTANCE;
    }

    public static final Object body4(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Identical to body3.
        HeaderComposable.render(
                (HeaderWrapper) self.items,
                (ComposeHost) self.slotValue,
                (Modifier) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.flags | 1),
                self.changedFlags
        );

        return Unit.INSTANCE;
    }

    public static final Object body5(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Identical to body3 and body4.
        HeaderComposable.render(
                (HeaderWrapper) self.items,
                (ComposeHost) self.slotValue,
                (Modifier) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.flags | 1),
                self.changedFlags
        );

        return Unit.INSTANCE;
    }

    public static final Object body6(ALambdaS4S0302000_1 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // Here the uncast items value comes first and flags second, while changedFlags supplies
        // the mask with bit 0 set.
        SlotContent.render(
                self.items,
                self.flags,
                (SlotState) self.slotValue,
                (Function2) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1)
        );

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Composer and the boxed changed int are handed to the chosen body unchanged.
        switch (switchIndex) {
            case 0: return body0(this, o, o1);
            case 1: return body1(this, o, o1);
            case 2: return body2(this, o, o1);
            case 3: return body3(this, o, o1);
            case 4: return body4(this, o, o1);
            case 5: return body5(this, o, o1);
            case 6: return body6(this, o, o1);
        }
        // Reached only for an index outside 0 to 6, and no composable runs.
        return null;
    }

    public ALambdaS4S0302000_1(Object items, Object slotValue, Object content, int flags, int changedFlags, int switchIndex) {
        // Arity 2 matches the two-argument Function2 invoke.
        super(2);
        this.switchIndex = switchIndex;
        this.items = items;
        this.slotValue = slotValue;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
