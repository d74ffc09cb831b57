/*
 * Packs fifteen composable calls into one two-argument function object. The constructor stores two
 * captured arguments, a changed-flags mask and a kind, and invoke dispatches on kind to a static
 * helper. Each helper casts invoke's first argument to the Composer, casts first and second back
 * to the types its target expects, and calls that target with the mask passed through
 * RecomposeScopeImplKt.updateChangedFlags. The fields other than kind are public and not final, so
 * a holder can change first, second or changed between calls, and the next invoke uses the new
 * values. A kind outside 0 to 14 makes invoke return null without calling anything.
 */
package kotlin.jvm.internal;

import app.ActionCallback;
import app.ActionRenderer;
import app.AnnotatedTextContent;
import app.AppBarContentBlock;
import app.ChipRowContent;
import app.ContentBlock;
import app.ContentConsumeState;
import app.ContentContainer;
import app.FeedItemRowRenderer;
import app.ItemInfo;
import app.ItemState;
import app.LivePreviewExtendState;
import app.ModifierContent;

import androidx.compose.material.TabKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.bytedance.kmp.live.commonui.uiinfo.StaggerLiveCardInfo;
import com.bytedance.kmp.live.room.media.MediaTopAreaElement;
import com.bytedance.kmp.live.room.media.MediaTopAreaParams;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeLambda extends Lambda implements Function2 {
    /**
     * First captured argument; its runtime type must match what the helper chosen by kind casts it
     * to, or invoke throws ClassCastException.
     */
    public Object first;
    /**
     * Second captured argument, cast per kind like first; kind 2 passes it untyped as the argument
     * of the stored ComposableLambdaImpl.
     */
    public Object second;
    /**
     * Changed-flags mask for the target call. Every helper routes it through updateChangedFlags,
     * and fourteen of the fifteen first OR in 1 so bit 0 is set, which Compose treats as forcing
     * the target to recompose.
     */
    public int changed;
    // Selects which merged lambda body runs.
    public final int kind;

    /**
     * Kind 0: re-runs TabKt.TabBaselineLayout with first and second as its two content lambdas and
     * the composer taken from invoke's first argument.
     */
    public static final Object tabBaselineLayout(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TabKt.TabBaselineLayout((Function2) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: re-runs TextKt.ProvideTextStyle, providing the stored TextStyle to the content
     * lambda in second.
     */
    public static final Object provideTextStyle(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TextKt.ProvideTextStyle((TextStyle) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: the single-block form of kind 9, rendering one ContentBlock with the content lambda
     * in second.
     */
    public static final Object renderContentBlock(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppBarContentBlock.render((ContentBlock) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: here second is a one-argument function, not a composable content lambda, so it is
     * cast to Function1.
     */
    public static final Object renderModifierContent(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ModifierContent.render((Modifier) composeLambda.first, (Function1) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: both captured values are state objects, handed in order to
     * FeedItemRowRenderer.render.
     */
    public static final Object renderFeedItemRow(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FeedItemRowRenderer.render((LivePreviewExtendState) composeLambda.first, (ContentConsumeState) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kinds 13 and 14 both call ActionRenderer with an ItemState in second; they differ only in
     * the type of first and in calling renderCard or renderItem.
     */
    public static final Object renderCard(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ActionRenderer.renderCard((StaggerLiveCardInfo) composeLambda.first, (ItemState) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    public static final Object renderItem(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ActionRenderer.renderItem((ItemInfo) composeLambda.first, (ItemState) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 calls the stored ComposableLambdaImpl directly, with second as its argument. Unlike
     * the other kinds, 1 is OR-ed onto the result of updateChangedFlags rather than onto the mask
     * before it, so bit 0 is set in what the lambda receives whatever updateChangedFlags returns.
     */
    public static final Object invokeComposableLambda(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ((ComposableLambdaImpl) composeLambda.first).invoke(composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed) | 1);
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: re-runs ProvideAndroidCompositionLocals for the stored AndroidComposeView around the
     * content lambda in second.
     */
    public static final Object provideAndroidCompositionLocals(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((AndroidComposeView) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 makes an instance call rather than a static one: the stored MediaTopAreaElement
     * composes its own content with the stored params.
     */
    public static final Object composeMediaTopArea(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ((MediaTopAreaElement) composeLambda.first).composeContent((MediaTopAreaParams) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 5: ChipRowContent.render takes the adjusted mask and the composer before the modifier
     * and callback, so the captured values are unpacked into locals and passed in that order.
     */
    public static final Object renderChipRow(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = (Modifier) composeLambda.first;
        ActionCallback actionCallback = (ActionCallback) composeLambda.second;
        ChipRowContent.render(RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1), composer, modifier, actionCallback);
        return Unit.INSTANCE;
    }

    /**
     * Kind 6: second must be a List, and it is passed as is alongside the AnnotatedString.
     */
    public static final Object renderAnnotatedText(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AnnotatedTextContent.render((AnnotatedString) composeLambda.first, (List) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kinds 7 and 8 take the same two content lambdas and differ only in calling render or
     * renderAlternate.
     */
    public static final Object renderContentContainer(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentContainer.render((Function2) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    public static final Object renderAlternateContentContainer(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentContainer.renderAlternate((Function2) composeLambda.first, (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    public static final Object renderContentBlocks(ComposeLambda composeLambda, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentBlock[] contentBlockArr = (ContentBlock[]) composeLambda.first;
        // Arrays.copyOf with the full length passes a fresh array holding the same blocks, so
        // changes renderAll makes to its array leave the array stored in first unchanged. A null
        // first throws NullPointerException at contentBlockArr.length.
        AppBarContentBlock.renderAll(Arrays.copyOf(contentBlockArr, contentBlockArr.length), (Function2) composeLambda.second, composer, RecomposeScopeImplKt.updateChangedFlags(composeLambda.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Argument order is mask, first, second, kind; super(2) declares the arity of two that invoke
     * implements.
     */
    public ComposeLambda(int i, Object obj, Object obj2, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Expects a Composer as obj and a Number as obj2; every kind from 0 to 14 returns
     * Unit.INSTANCE after its call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return tabBaselineLayout(this, obj, obj2);
            case 1:
                return provideTextStyle(this, obj, obj2);
            case 2:
                return invokeComposableLambda(this, obj, obj2);
            case 3:
                return provideAndroidCompositionLocals(this, obj, obj2);
            case 4:
                return composeMediaTopArea(this, obj, obj2);
            case 5:
                return renderChipRow(this, obj, obj2);
            case 6:
                return renderAnnotatedText(this, obj, obj2);
            case 7:
                return renderContentContainer(this, obj, obj2);
            case 8:
                return renderAlternateContentContainer(this, obj, obj2);
            case 9:
                return renderContentBlocks(this, obj, obj2);
            case 10:
                return renderContentBlock(this, obj, obj2);
            case 11:
                return renderModifierContent(this, obj, obj2);
            case 12:
                return renderFeedItemRow(this, obj, obj2);
            case 13:
                return renderCard(this, obj, obj2);
            case 14:
                return renderItem(this, obj, obj2);
            default:
                return null;
        }
    }
}
