/*
 * Bundles fourteen one-argument callbacks (types 0 to 13) that share one int value and one Object
 * receiver, with the type fixed at construction choosing the body. Most bodies style a drawable
 * builder through its setters, setting colours, corner radius, gradient orientation, stroke and
 * margins. Others forward a bank card click, play an agreement animation, mark a feed anchor as
 * shown from the playback position, or set a bit in a JSON trace mask. Types 8 and 10 build nested
 * instances of this same class (types 11 and 9) to configure margins, passing their value and
 * receiver along. Each body returns Unit.INSTANCE; an unknown type returns null.
 */
package kotlin.jvm.internal;

import X.BottomBarView;
import X.ColorCallback;
import X.ColorSetter;
import X.CornerRadiusProvider;
import X.CornerRadiusTarget;
import X.DimenConverter;
import X.MarginHolder;
import X.PoiInfo2;
import X.ViewAnimator;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.android.ttcjpaysdk.base.auth.wrapper.CJPayAgreementListWrapper;
import com.android.ttcjpaysdk.bindcard.base.adpter.AllBankCardListAdapter;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.locallife.poi.newdetail.widget.PoiInDoorBottomBar;
import com.ss.android.ugc.aweme.base.ui.anchor.MediumFeedsAnchorInfo;
import com.ss.android.ugc.aweme.feed.anchor.FilmFeedAnchor;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcSameUserRateFoldedView;
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcCommentTitle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS87S0101000_9 extends Lambda implements Function1 {
    public final int switching_field;
    /**
     * Its meaning depends on the type: a colour, a dp size, a list index, a millisecond limit, an
     * animation argument or a bit position.
     */
    public int value;
    public Object receiver;

    public ALambdaS87S0101000_9(int value, Object receiver, int type) {
        super(1);
        this.switching_field = type;
        this.value = value;
        this.receiver = receiver;
    }

    // One class serves several lambdas; the type chosen at construction picks the body.
    @Override
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return applyPaddingTarget((ALambdaS87S0101000_9) this, p1);
            case 1:
                return onBankCardClick((ALambdaS87S0101000_9) this, p1);
            case 2:
                return applyCornerStyle((ALambdaS87S0101000_9) this, p1);
            case 3:
                return onMediumFeedsTime((ALambdaS87S0101000_9) this, p1);
            case 4:
                return onFilmFeedsTime((ALambdaS87S0101000_9) this, p1);
            case 5:
                return applyFoldedRadius((ALambdaS87S0101000_9) this, p1);
            case 6:
                return applyFoldedRadiusAlt((ALambdaS87S0101000_9) this, p1);
            case 7:
                return onAgreementCheck((ALambdaS87S0101000_9) this, p1);
            case 8:
                return applyRoundedStyle((ALambdaS87S0101000_9) this, p1);
            case 9:
                return applyMargin((ALambdaS87S0101000_9) this, p1);
            case 10:
                return applyGradientTitle((ALambdaS87S0101000_9) this, p1);
            case 11:
                return applyMarginTitle((ALambdaS87S0101000_9) this, p1);
            case 12:
                return applyTitleStyle((ALambdaS87S0101000_9) this, p1);
            case 13:
                return addTraceMask((ALambdaS87S0101000_9) this, p1);
            default:
                return null;
        }
    }

    public static final Object addTraceMask(ALambdaS87S0101000_9 self, Object p1) {
        try {
            JSONObject jsonObject = (JSONObject) p1;
            CheckNpeV2.throwNpe1(jsonObject, 0);
            // ORs bit value into the existing mask, which is 0 when absent. For example, a stored
            // 5 (binary 101) with value 1 becomes 5 | 2 = 7. Java takes a long shift count modulo
            // 64.
            jsonObject.put("trace_mask", jsonObject.optLong("trace_mask", 0L) | 1L << self.value);
            // Here the receiver is an optional downstream callback that gets the same updated
            // JSONObject; when it is null, the mask is only written.
            Function1 callback = (Function1) self.receiver;
            if (!(callback == null)) {
                callback.invoke(jsonObject);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception such as JSONException escape unchanged without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final Object applyCornerStyle(ALambdaS87S0101000_9 self, Object p1) {
        ColorCallback drawable = (ColorCallback) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        // Uses a 12dp radius, hands value to a type 0 stroke callback, and resolves the fill
        // colour from a resource id using the bottom bar's context.
        drawable.setCornerRadius(DimenConverter.dpToPx(12));
        drawable.configureStroke(new ALambdaS24S0001000_9(self.value, 0));
        drawable.setColor(ViewUtils2.getColor(2131099964, ((PoiInDoorBottomBar) self.receiver).getContext()));
        return Unit.INSTANCE;
    }

    public static final Object applyFoldedRadius(ALambdaS87S0101000_9 self, Object p1) {
        ColorSetter drawable = (ColorSetter) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        drawable.setColor(self.value);
        Context context = ((PoiUgcSameUserRateFoldedView) self.receiver).getContext();
        PoiInfo2 poiInfo = ((PoiUgcSameUserRateFoldedView) self.receiver).poiInfo;
        CornerRadiusProvider radiusProvider;
        float radius;
        // The POI's radius provider supplies the corner radius when both the POI info and the
        // provider exist; otherwise it defaults to 6, converted from dp to pixels with the view's
        // context.
        if (poiInfo != null && (radiusProvider = poiInfo.radiusProvider) != null) {
            radius = radiusProvider.getCornerRadius();
        } else {
            radius = 6.0F;
        }
        drawable.setCornerRadius(com.bytedance.bdp.bdpbase.util.UIUtils.dip2Px(context, radius));
        return Unit.INSTANCE;
    }

    public static final Object applyFoldedRadiusAlt(ALambdaS87S0101000_9 self, Object p1) {
        ColorSetter drawable = (ColorSetter) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        // This body is identical to type 5: value is the fill colour and the radius comes from the
        // POI provider, defaulting to 6dp.
        drawable.setColor(self.value);
        Context context = ((PoiUgcSameUserRateFoldedView) self.receiver).getContext();
        PoiInfo2 poiInfo = ((PoiUgcSameUserRateFoldedView) self.receiver).poiInfo;
        CornerRadiusProvider radiusProvider;
        float radius;
        if (poiInfo != null && (radiusProvider = poiInfo.radiusProvider) != null) {
            radius = radiusProvider.getCornerRadius();
        } else {
            radius = 6.0F;
        }
        drawable.setCornerRadius(com.bytedance.bdp.bdpbase.util.UIUtils.dip2Px(context, radius));
        return Unit.INSTANCE;
    }

    public static final Object applyGradientTitle(ALambdaS87S0101000_9 self, Object p1) {
        CornerRadiusTarget drawable = (CornerRadiusTarget) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        // The gradient runs from fully transparent white at the top to opaque white at the bottom.
        // Margins come from a nested type 9 instance carrying the same value and title.
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{ViewUtils2.parseColor("#00ffffff"), ViewUtils2.parseColor("#ffffff")});
        PoiUgcCommentTitle title = (PoiUgcCommentTitle) self.receiver;
        drawable.applyMargins(new ALambdaS87S0101000_9(self.value, title, 9));
        return Unit.INSTANCE;
    }

    public static final Object applyMargin(ALambdaS87S0101000_9 self, Object p1) {
        MarginHolder margins = (MarginHolder) p1;
        CheckNpeV2.throwNpe1(margins, 0);
        // The same dp value sets both horizontal and vertical margins; for example, 8 at density
        // 2.0 gives 16 px for each.
        margins.horizontal = UIUtils.dip2Px(((PoiUgcCommentTitle) self.receiver).getContext(), self.value);
        margins.vertical = UIUtils.dip2Px(((PoiUgcCommentTitle) self.receiver).getContext(), self.value);
        return Unit.INSTANCE;
    }

    public static final Object applyMarginTitle(ALambdaS87S0101000_9 self, Object p1) {
        MarginHolder margins = (MarginHolder) p1;
        CheckNpeV2.throwNpe1(margins, 0);
        // Type 11 runs exactly the same margin logic as type 9.
        margins.horizontal = UIUtils.dip2Px(((PoiUgcCommentTitle) self.receiver).getContext(), self.value);
        margins.vertical = UIUtils.dip2Px(((PoiUgcCommentTitle) self.receiver).getContext(), self.value);
        return Unit.INSTANCE;
    }

    public static final Object applyPaddingTarget(ALambdaS87S0101000_9 self, Object p1) {
        CornerRadiusTarget drawable = (CornerRadiusTarget) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        int[] colors = new int[2];
        // Giving both gradient stops the same colour makes a solid fill of value.
        colors[1] = colors[0] = self.value;
        drawable.setColors(colors);
        // Margins are delegated to another callback built from the header view rather than derived
        // from value.
        drawable.applyMargins(new ALambdaS244S0100000_9((PoiUgcCommentHeaderView) self.receiver, 17));
        return Unit.INSTANCE;
    }

    public static final Object applyRoundedStyle(ALambdaS87S0101000_9 self, Object p1) {
        CornerRadiusTarget drawable = (CornerRadiusTarget) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        drawable.setCornerRadius(DimensUtilKt.getDp(12));
        // This mirrors type 2, but the radius comes from DimensUtilKt.getDp, value goes to a type
        // 1 stroke callback, and the context is the bottom bar's.
        drawable.configureStroke(new ALambdaS24S0001000_9(self.value, 1));
        drawable.setColor(ViewUtils2.getColor(2131099964, ((BottomBarView) self.receiver).getContext()));
        return Unit.INSTANCE;
    }

    public static final Object applyTitleStyle(ALambdaS87S0101000_9 self, Object p1) {
        CornerRadiusTarget drawable = (CornerRadiusTarget) p1;
        CheckNpeV2.throwNpe1(drawable, 0);
        PoiUgcCommentTitle title = (PoiUgcCommentTitle) self.receiver;
        // Margins come from a type 11 instance. The colour -1 is the ARGB int for opaque white.
        drawable.applyMargins(new ALambdaS87S0101000_9(self.value, title, 11));
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColor(-1);
        return Unit.INSTANCE;
    }

    public static final Object onAgreementCheck(ALambdaS87S0101000_9 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        // The argument itself is only null-checked; the animation on the agreement view receives
        // value as its int argument.
        ViewAnimator.playAnimation(((CJPayAgreementListWrapper) self.receiver).agreementView, false, self.value, null);
        return Unit.INSTANCE;
    }

    public static final Object onBankCardClick(ALambdaS87S0101000_9 self, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        AllBankCardListAdapter adapter = (AllBankCardListAdapter) self.receiver;
        Function1 listener = adapter.onItemClick;
        if (listener != null) {
            // value is the card's position in the adapter's list; with no click listener set,
            // nothing happens.
            listener.invoke(adapter.cards.get(self.value));
        }

        return Unit.INSTANCE;
    }

    public static final Object onFilmFeedsTime(ALambdaS87S0101000_9 self, Object p1) {
        // p1 is the playback position in milliseconds, and value is the limit compared against the
        // show time.
        long position = ((Number) p1).longValue();
        Integer showSecond = ((FilmFeedAnchor) self.receiver).showSecond;
        // A null or non-positive showSecond, or an anchor already shown, leaves the anchor
        // untouched.
        if (showSecond != null && showSecond.intValue() > 0) {
            FilmFeedAnchor anchor = (FilmFeedAnchor) self.receiver;
            int limit = self.value;
            int seconds = showSecond;
            if (!Intrinsics.areEqual(anchor.shown, Boolean.TRUE)) {
                int showAt = seconds * 1000;
                // With showSecond 3, showAt is 3000. If the limit lies strictly between 3000 and
                // 4000, a position anywhere in 2500 to 3500 inclusive marks it shown early;
                // otherwise any position past 3000 marks it shown.
                if (limit > showAt && limit < (seconds + 1) * 1000 && position >= showAt - 500 && position <= showAt + 500) {
                    anchor.setShown(true);
                } else if (position > showAt) {
                    anchor.setShown(true);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public static final Object onMediumFeedsTime(ALambdaS87S0101000_9 self, Object p1) {
        long position = ((Number) p1).longValue();
        Integer showSecond = ((MediumFeedsAnchorInfo) self.receiver).showSecond;
        if (showSecond != null && showSecond.intValue() > 0) {
            MediumFeedsAnchorInfo anchor = (MediumFeedsAnchorInfo) self.receiver;
            int limit = self.value;
            int seconds = showSecond;
            if (!Intrinsics.areEqual(anchor.shown, Boolean.TRUE)) {
                int showAt = seconds * 1000;
                // This uses the same rule as the film anchor, but the 500 ms window is exclusive
                // at both ends, so positions 2500 and 3500 do not match it.
                if (limit > showAt && limit < (seconds + 1) * 1000 && position > showAt - 500 && position < showAt + 500) {
                    anchor.setShown(true);
                } else if (position > showAt) {
                    anchor.setShown(true);
                }
            }
        }

        return Unit.INSTANCE;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
