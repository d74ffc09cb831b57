/*
 * A two-mode suspend lambda whose `kind` field picks either dominant-color extraction (kind 0) or
 * a seek sweep for an ad indication link (kind 1). `create` copies the receiver and input into a
 * fresh instance of the same kind, and `invoke` resumes that instance through `invokeSuspend`,
 * which dispatches on `kind`. The color path treats `receiver` as a Palette builder and `input` as
 * a Bitmap. The indication path treats them as the link component and a box-data bundle.
 */
package kotlin.coroutines.jvm.internal;

import shared.BoxDataBundle;
import shared.PlaybackProgress;
import shared.SeekCallback;
import shared.SeekRequest;
import shared.ThemeSettings;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.ss.android.ugc.aweme.ad.base.lifecycle.player.AdFeedPlayerVM;
import com.ss.android.ugc.aweme.ad.indicationlink.AdIndicationLinkComponent;
import com.ss.android.ugc.aweme.familiar.IFamiliarToolsServiceProxy;
import com.ss.android.ugc.aweme.familiar.IFamiliarUtil;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.BoxData;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One class serves both coroutine bodies, so every entry point must switch on `kind` to keep the
 * receiver and input casts matched to the right body.
 */
public class ColorAndIndicationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the color body and 1 the indication body; any other value reaches the default
     * branches.
     */
    public final int kind;
    /**
     * Holds the Palette.Builder for kind 0 or the AdIndicationLinkComponent for kind 1; it is cast
     * without a type check.
     */
    public Object receiver;
    /**
     * Holds the source Bitmap for kind 0 or a BoxDataBundle for kind 1; a null bundle makes the
     * indication body do nothing.
     */
    public Object input;

    public static final Object invokeSuspendIndication(
            ColorAndIndicationLambda self,
            Object value) {

        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failed Result, its exception is rethrown here before any work
        // starts.
        ResultKt.throwOnFailure(value);

        AdIndicationLinkComponent component = (AdIndicationLinkComponent) self.receiver;
        BoxDataBundle bundle = (BoxDataBundle) self.input;

        if (bundle != null) {
            int baseTime = bundle.current.getTime();
            BoxData data = bundle.current;
            List<BoxData> list = bundle.boxes;
            CheckNpeV2.throwNpe2(data, list, 0, 0);
            // Walking the non-null boxes from the end means the loop below examines the last box
            // that has a non-zero time first.
            List<BoxData> reversedFiltered = CollectionsKt.reversed(CollectionsKt.filterNotNull(list));

            int duration = 3000;
            Iterator<BoxData> it = reversedFiltered.iterator();

            // Span from the current box to the last box with a non-zero time, at least 3000
            int maxDuration;
            // Only the first box with a non-zero time is examined. For example, a current time of
            // 1000 and a last box at 5000 gives 4000, which is kept. A last box at 3500 gives
            // 2500, so 3000 is used instead.
            while (true) {
                if (!it.hasNext()) {
                    maxDuration = duration;
                    break;
                }
                BoxData next = it.next();
                if (next.getTime() == 0) {
                    continue;
                }
                if (next != null) {
                    maxDuration = next.getTime() - data.getTime();
                    if (maxDuration > 3000) {
                        break;
                    }
                }
                maxDuration = duration;
                break;
            }

            // Splits the span into 40 ms steps, so 3000 gives 75 steps.
            int iterations = maxDuration / 40;

            Aweme currentAweme = component.awemeHolder.getAweme();
            String id = currentAweme != null ? currentAweme.aid : null;

            AdFeedPlayerVM viewModel = component.playerVM;
            PlaybackProgress progress = viewModel != null ? viewModel.getPlaybackProgress(id) : null;
            // With no view model or no progress for this aweme, the position counts as 0, so the
            // sweep condition below passes whenever baseTime is non-negative.
            long prev = progress != null ? progress.position : 0L;

            // Sweeps only when playback has not yet passed the current box's time.
            if (prev <= baseTime && 0 <= iterations) {
                // The loop is inclusive of `iterations`, so a 3000 span issues 76 seeks covering
                // baseTime to baseTime + 3000.
                for (int i = 0; ; i++) {
                    // The view model is re-read on every step, and steps where it is null are
                    // skipped without stopping the loop.
                    AdFeedPlayerVM vm = component.playerVM;
                    if (vm != null) {
                        // Each request carries the step index, the total step count and the span
                        // to its callback, so the callback can tell where it sits in the sweep.
                        vm.seek(new SeekRequest(id, i * 40 + baseTime,
                                new SeekCallback(component, prev, baseTime, maxDuration, i, iterations)), true);
                    }
                    if (i == iterations) break;
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns a boxed ARGB int taken from the swatch chosen by the theme's palette mode. Each
     * numbered mode adds its own target to the shared builder before generating.
     */
    public static final Object invokeSuspendColor(
            ColorAndIndicationLambda self,
            Object value) {

        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);

        // Fallback color is opaque black
        switch (ThemeSettings.getInstance().getPaletteMode()) {
            case 1:
                Palette.Builder builder1 = (Palette.Builder) self.receiver;
                // The target is added before `generate`, because `getSwatchForTarget` only returns
                // swatches for targets the builder knows about.
                builder1.addTarget(Target.LJ);
                Palette.Swatch swatch1 = builder1.generate().getSwatchForTarget(Target.LJ);
                if (swatch1 != null) {
                    return Boxing.boxInt(swatch1.getRgb());
                }
                return Boxing.boxInt(-16777216);

            case 2:
                Palette.Builder builder2 = (Palette.Builder) self.receiver;
                builder2.addTarget(Target.LJFF);
                Palette.Swatch swatch2 = builder2.generate().getSwatchForTarget(Target.LJFF);
                if (swatch2 != null) {
                    return Boxing.boxInt(swatch2.getRgb());
                }
                return Boxing.boxInt(-16777216);

            case 3:
                Palette.Builder builder3 = (Palette.Builder) self.receiver;
                builder3.addTarget(Target.LJI);
                Palette.Swatch swatch3 = builder3.generate().getSwatchForTarget(Target.LJI);
                if (swatch3 != null) {
                    return Boxing.boxInt(swatch3.getRgb());
                }
                return Boxing.boxInt(-16777216);

            case 4:
                Palette.Builder builder4 = (Palette.Builder) self.receiver;
                builder4.addTarget(Target.LJII);
                Palette.Swatch swatch4 = builder4.generate().getSwatchForTarget(Target.LJII);
                if (swatch4 != null) {
                    return Boxing.boxInt(swatch4.getRgb());
                }
                return Boxing.boxInt(-16777216);

            case 5:
                Palette.Builder builder5 = (Palette.Builder) self.receiver;
                builder5.addTarget(Target.LJIIIIZZ);
                Palette.Swatch swatch5 = builder5.generate().getSwatchForTarget(Target.LJIIIIZZ);
                if (swatch5 != null) {
                    return Boxing.boxInt(swatch5.getRgb());
                }
                return Boxing.boxInt(-16777216);

            case 6:
                Palette.Builder builder6 = (Palette.Builder) self.receiver;
                builder6.addTarget(Target.DARK_MUTED);
                Palette.Swatch swatch6 = builder6.generate().getSwatchForTarget(Target.DARK_MUTED);
                if (swatch6 != null) {
                    return Boxing.boxInt(swatch6.getRgb());
                }
                return Boxing.boxInt(-16777216);

            default:
                // Any mode outside 1 to 6 skips Palette and asks the familiar tools service to
                // read a color from the Bitmap in `input`.
                IFamiliarToolsServiceProxy familiarProxy =
                        ServiceManager.get().getService(IFamiliarToolsServiceProxy.class);
                // If the service or its util is absent, the same black fallback as the palette
                // branches is returned.
                if (familiarProxy != null) {
                    IFamiliarUtil familiarUtil = familiarProxy.getFamiliarUtil();
                    if (familiarUtil != null) {
                        Bitmap bitmap = (Bitmap) self.input;
                        int rgb = familiarUtil.parseBitmapColor(bitmap);
                        return Boxing.boxInt(rgb);
                    }
                }
                return Boxing.boxInt(-16777216);
        }
    }

    public ColorAndIndicationLambda(Object thiz, Object v, kotlin.coroutines.Continuation continuation, int kind) {
        // Passes arity 2 to the superclass, matching the two-argument Function2 contract.
        super(2, continuation);
        this.kind = kind;
        this.receiver = thiz;
        this.input = v;
    }

    /**
     * Builds a fresh kind 1 instance that shares this instance's receiver and input. The `value`
     * argument is ignored.
     */
    public static final kotlin.coroutines.Continuation createIndication(
            ColorAndIndicationLambda self,
            Object value,
            kotlin.coroutines.Continuation continuation) {
        return new ColorAndIndicationLambda(self.receiver, self.input, continuation, 1);
    }

    public static final Object invokeIndication(
            ColorAndIndicationLambda self,
            Object a,
            Object b) {
        // Creates a new instance bound to continuation `b` and runs it at once with Unit as the
        // resume value. The argument `a` is passed to `create` but not used there.
        return ((BaseContinuationImpl) self.create(a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds a fresh kind 0 instance that shares this instance's receiver and input. The `value`
     * argument is ignored.
     */
    public static final kotlin.coroutines.Continuation createColor(
            ColorAndIndicationLambda self,
            Object value,
            kotlin.coroutines.Continuation continuation) {
        return new ColorAndIndicationLambda(self.receiver, self.input, continuation, 0);
    }

    public static final Object invokeColor(
            ColorAndIndicationLambda self,
            Object a,
            Object b) {
        // Same create-then-run sequence as the indication path, so each invocation works on its
        // own instance rather than on this one.
        return ((BaseContinuationImpl) self.create(a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Kinds 0 and 1 use this class's factories, so the copied instance keeps the same kind.
        switch (kind) {
            case 0:
                return createColor(this, value, continuation);
            case 1:
                return createIndication(this, value, continuation);
            default:
                // Unknown kinds fall through to SuspendLambda's own create.
                return super.create(value, continuation);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                return invokeColor(this, a, b);
            case 1:
                return invokeIndication(this, a, b);
            // Unknown kinds return null here, while create defers to the superclass and
            // invokeSuspend throws IllegalStateException.
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Dispatch must follow the same kind numbering as `create` and `invoke`, or the receiver
        // and input casts will fail.
        switch (kind) {
            case 0:
                return invokeSuspendColor(this, value);
            case 1:
                return invokeSuspendIndication(this, value);
            default:
                // Reached only when an instance was built with a kind other than 0 or 1.
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
