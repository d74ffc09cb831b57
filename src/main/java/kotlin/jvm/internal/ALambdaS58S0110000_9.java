/*
 * A one-argument Kotlin function object that runs one of five static bodies, chosen by the $t
 * value fixed at construction, each reading the captured l0 object and z1 flag. Bodies 0 and 3
 * register callbacks on a pay listener builder for the activity or context held in l0. Body 1
 * reacts to a boolean result by showing a widget guide. Body 2 routes a ticket response to the
 * face guide activity. Body 4 styles a CornerRadiusTarget from a FontSizeHolder. Each body casts
 * l0 to its own type, so the object passed in must match the $t chosen, and any $t outside 0 to 4
 * makes invoke return null.
 */
package kotlin.jvm.internal;

import X.CcmLogger;
import X.CornerRadiusTarget;
import X.FlowUtils;
import X.FileValidator;
import X.FontSizeHolder;
import X.PageHeightAnimator;
import X.PayActivityContext;
import X.ApiResponse3;
import X.WidgetGuideInfo;

import android.graphics.drawable.GradientDrawable;

import com.android.ttcjpaysdk.base.service.ICJPayFaceCheckCallback;
import com.android.ttcjpaysdk.base.service.IDyPayService;
import com.android.ttcjpaysdk.facelive.view.CJPayFaceGuideActivity;
import com.android.ttcjpaysdk.integrated.counter.activity.IntegratedCounterActivity;
import com.bytedance.caijing.sdk.biz.ccm.activate.CcmActivateSuccessFragment;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ALambdaS58S0110000_9 extends Lambda implements Function1 {
    /**
     * Selects which body invoke runs; it is final, so one instance keeps the same behaviour for
     * its whole life.
     */
    public final int $t;
    /**
     * The captured target. Bodies 0 and 3 cast it to an activity type, 1 to the fragment, 2 to the
     * face guide activity and 4 to a FontSizeHolder, which body 4 alone checks for null.
     */
    public Object l0;
    /**
     * Read differently by each body: it suppresses the guide in 1, is forwarded to the ticket
     * callbacks in 2, goes to the pay-result handler in 0 and 3, and in 4 makes the gradient's
     * values take precedence.
     */
    public boolean z1;

    public ALambdaS58S0110000_9(Object obj, boolean z, int i) {
        // Arity 1 matches the Function1 contract that callers invoke through.
        super(1);
        this.$t = i;
        this.l0 = obj;
        this.z1 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            // An unknown tag yields null rather than Unit, so callers expecting Unit would see a
            // different value.
            default:
                return null;
        }
    }

    /**
     * Handles the boolean outcome of a trip action and logs it before deciding whether to fall
     * back to the widget guide.
     */
    public static final Object invoke$1(ALambdaS58S0110000_9 aLambdaS58S0110000_9, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CcmLogger.info("CcmActivateSuccessFragmentTag", "tryShowWidgetGuideAfterTripAction, success: " + booleanValue);
        // The guide appears only on failure with z1 clear. For example, success=false, z1=false
        // and a non-null widgetGuideInfo shows the guide, while success=true or z1=true does
        // nothing beyond the log.
        if (!booleanValue && !aLambdaS58S0110000_9.z1) {
            CcmActivateSuccessFragment ccmActivateSuccessFragment = (CcmActivateSuccessFragment) aLambdaS58S0110000_9.l0;
            WidgetGuideInfo widgetGuideInfo = ccmActivateSuccessFragment.widgetGuideInfo;
            if (widgetGuideInfo != null) {
                ccmActivateSuccessFragment.showWidgetGuide(widgetGuideInfo);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A null or not-OK response clears the activity's stored ticket and reports failure at the
     * TICKET_GET stage. An OK response is stored first and then passed to onTicketReady, so the
     * activity already holds it when that callback runs.
     */
    public static final Object invoke$2(ALambdaS58S0110000_9 aLambdaS58S0110000_9, Object obj) {
        String str;
        String str2;
        ApiResponse3 apiResponse3 = (ApiResponse3) obj;
        if (apiResponse3 == null || !apiResponse3.isResponseOK()) {
            ((CJPayFaceGuideActivity) aLambdaS58S0110000_9.l0).setTicketResponse(null);
            CJPayFaceGuideActivity cJPayFaceGuideActivity = (CJPayFaceGuideActivity) aLambdaS58S0110000_9.l0;
            String str3 = "";
            // Traced cases: a null response reports code "" and message "" and returns early. A
            // non-null response with a null code reports code "" with its msg, or "" when msg is
            // also null. Otherwise both fields are reported as they are.
            if (apiResponse3 == null || (str = apiResponse3.code) == null) {
                str = "";
                if (apiResponse3 == null) {
                    CJPayFaceGuideActivity.onTicketFailed(cJPayFaceGuideActivity, str, "", aLambdaS58S0110000_9.z1, ICJPayFaceCheckCallback.FaceStageType.TICKET_GET);
                    return Unit.INSTANCE;
                }
            }
            if (apiResponse3 != null && (str2 = apiResponse3.msg) != null) {
                str3 = str2;
            }
            CJPayFaceGuideActivity.onTicketFailed(cJPayFaceGuideActivity, str, str3, aLambdaS58S0110000_9.z1, ICJPayFaceCheckCallback.FaceStageType.TICKET_GET);
        } else {
            ((CJPayFaceGuideActivity) aLambdaS58S0110000_9.l0).setTicketResponse(apiResponse3);
            ((CJPayFaceGuideActivity) aLambdaS58S0110000_9.l0).onTicketReady(apiResponse3, aLambdaS58S0110000_9.z1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers five callbacks, each built around the same PayActivityContext from l0. Only the
     * pay-result handler also receives z1.
     */
    public static final Object invoke$3(ALambdaS58S0110000_9 aLambdaS58S0110000_9, Object obj) {
        IDyPayService.DyPayListenerBuilder dyPayListenerBuilder = (IDyPayService.DyPayListenerBuilder) obj;
        CheckNpeV2.throwNpe1(dyPayListenerBuilder, 0);
        dyPayListenerBuilder.onPayResult(new ALambdaS65S0110000_9((PayActivityContext) aLambdaS58S0110000_9.l0, aLambdaS58S0110000_9.z1, 1));
        dyPayListenerBuilder.onCreditPayActivate(new ALambdaS266S0100000_9((PayActivityContext) aLambdaS58S0110000_9.l0, 78));
        dyPayListenerBuilder.onBindCardFailed(new ALambdaS266S0100000_9((PayActivityContext) aLambdaS58S0110000_9.l0, 79));
        dyPayListenerBuilder.onClickButtonInfoAction(new ALambdaS244S0100000_9((PayActivityContext) aLambdaS58S0110000_9.l0, 350));
        dyPayListenerBuilder.onStartPayAgain(new ALambdaS222S0100000_9((PayActivityContext) aLambdaS58S0110000_9.l0, 287));
        return Unit.INSTANCE;
    }

    /**
     * Resolves colors, orientation index and image URL with the same precedence rule. Under z1
     * each field falls back to the holder's own value when the holder, its gradient or that
     * gradient field is null. Without z1 the gradient is never consulted. The corner radius always
     * comes from the holder alone.
     */
    public static final Object invoke$4(ALambdaS58S0110000_9 aLambdaS58S0110000_9, Object obj) {
        List<String> colors;
        Integer orientationIndex;
        String imageUrl;
        GradientDrawable.Orientation orientation;
        CornerRadiusTarget cornerRadiusTarget = (CornerRadiusTarget) obj;
        CheckNpeV2.throwNpe1(cornerRadiusTarget, 0);
        // With z1 set, the gradient's values win and the holder's own values are the fallback.
        if (aLambdaS58S0110000_9.z1) {
            FontSizeHolder fontSizeHolder = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            FontSizeHolder gradient;
            if (fontSizeHolder == null || (gradient = fontSizeHolder.getGradient()) == null || (colors = gradient.getColors()) == null) {
                FontSizeHolder fontSizeHolder2 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
                colors = fontSizeHolder2 != null ? fontSizeHolder2.getColors() : null;
            }
        } else {
            FontSizeHolder fontSizeHolder3 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            if (fontSizeHolder3 != null) {
                colors = fontSizeHolder3.getColors();
            } else {
                colors = null;
            }
        }
        if (aLambdaS58S0110000_9.z1) {
            FontSizeHolder fontSizeHolder4 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            FontSizeHolder gradient2;
            if (fontSizeHolder4 == null || (gradient2 = fontSizeHolder4.getGradient()) == null || (orientationIndex = gradient2.getOrientationIndex()) == null) {
                FontSizeHolder fontSizeHolder5 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
                if (fontSizeHolder5 != null) {
                    orientationIndex = fontSizeHolder5.getOrientationIndex();
                } else {
                    orientationIndex = null;
                }
            }
        } else {
            FontSizeHolder fontSizeHolder6 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            if (fontSizeHolder6 != null) {
                orientationIndex = fontSizeHolder6.getOrientationIndex();
            } else {
                orientationIndex = null;
            }
        }
        // A null or empty list leaves the target's color untouched. One entry becomes a solid
        // color and any orientation is ignored. Two or more entries are parsed in order into a
        // gradient color array.
        if (colors != null && !colors.isEmpty()) {
            if (colors.size() == 1) {
                cornerRadiusTarget.setColor(FlowUtils.parseColor(colors.get(0)));
            } else {
                // The list is sized to the number of colors, and each string goes through
                // FlowUtils.parseColor in list order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
                Iterator<String> it = colors.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(FlowUtils.parseColor(it.next())));
                }
                cornerRadiusTarget.setColors(CollectionsKt.toIntArray(arrayList));
                // Orientation is set only for a non-null index. Indices 0 to 7 map to TOP_BOTTOM,
                // TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT and TL_BR. Any other
                // value, such as 8 or -1, falls to the default TOP_BOTTOM.
                if (orientationIndex != null) {
                    switch (orientationIndex.intValue()) {
                        case 0:
                        default:
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            break;
                        case 1:
                            orientation = GradientDrawable.Orientation.TR_BL;
                            break;
                        case 2:
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            break;
                        case 3:
                            orientation = GradientDrawable.Orientation.BR_TL;
                            break;
                        case 4:
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            break;
                        case 5:
                            orientation = GradientDrawable.Orientation.BL_TR;
                            break;
                        case 6:
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                            break;
                        case 7:
                            orientation = GradientDrawable.Orientation.TL_BR;
                            break;
                    }
                    cornerRadiusTarget.setOrientation(orientation);
                }
            }
        }
        // The radius is converted with DimensUtilKt.getDp before it is set, so a holder value of 8
        // is applied as getDp(8). A null radius leaves the target's radius unchanged.
        FontSizeHolder fontSizeHolder7 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
        Integer cornerRadius = fontSizeHolder7 != null ? fontSizeHolder7.getCornerRadius() : null;
        if (cornerRadius != null) {
            cornerRadiusTarget.setCornerRadius(DimensUtilKt.getDp(cornerRadius.intValue()));
        }
        if (aLambdaS58S0110000_9.z1) {
            FontSizeHolder fontSizeHolder8 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            FontSizeHolder gradient3;
            if (fontSizeHolder8 == null || (gradient3 = fontSizeHolder8.getGradient()) == null || (imageUrl = gradient3.getImageUrl()) == null) {
                FontSizeHolder fontSizeHolder9 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
                if (fontSizeHolder9 != null) {
                    imageUrl = fontSizeHolder9.getImageUrl();
                } else {
                    imageUrl = null;
                }
            }
        } else {
            FontSizeHolder fontSizeHolder10 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
            if (fontSizeHolder10 != null) {
                imageUrl = fontSizeHolder10.getImageUrl();
            } else {
                imageUrl = null;
            }
        }
        // A background loader is installed only when the holder has a non-null imageBackground and
        // the resolved URL is non-null and passes FileValidator.isValid. Otherwise no loader is
        // set at all.
        FontSizeHolder fontSizeHolder11 = (FontSizeHolder) aLambdaS58S0110000_9.l0;
        if (!(fontSizeHolder11 == null || fontSizeHolder11.getImageBackground() == null)) {
            if (!(imageUrl == null || !FileValidator.isValid(imageUrl))) {
                cornerRadiusTarget.setBackgroundLoader(new ALambdaS95S1100000_9((FontSizeHolder) aLambdaS58S0110000_9.l0, imageUrl, 9));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Wires nine callbacks for the integrated counter activity held in l0, each capturing that
     * same activity. Unlike body 3, it also covers verify failure, Lynx jumps, fragment height,
     * page height animation and income pay end.
     */
    public static final Object invoke$0(ALambdaS58S0110000_9 aLambdaS58S0110000_9, Object obj) {
        IDyPayService.DyPayListenerBuilder dyPayListenerBuilder = (IDyPayService.DyPayListenerBuilder) obj;
        CheckNpeV2.throwNpe1(dyPayListenerBuilder, 0);
        dyPayListenerBuilder.onPayResult(new ALambdaS65S0110000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, aLambdaS58S0110000_9.z1, 0));
        dyPayListenerBuilder.onBindCardFailed(new ALambdaS266S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 7));
        dyPayListenerBuilder.onVerifyFailed(new ALambdaS266S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 8));
        dyPayListenerBuilder.onCreditPayActivate(new ALambdaS266S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 9));
        dyPayListenerBuilder.onJumpLynxAction(new ALambdaS244S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 8));
        dyPayListenerBuilder.onClickButtonInfoAction(new ALambdaS244S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 9));
        dyPayListenerBuilder.getUnknownFragmentHeight(new ALambdaS222S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 19));
        dyPayListenerBuilder.performPageHeightAnimation(new PageHeightAnimator((IntegratedCounterActivity) aLambdaS58S0110000_9.l0));
        dyPayListenerBuilder.onIncomePayEnd(new ALambdaS222S0100000_9((IntegratedCounterActivity) aLambdaS58S0110000_9.l0, 20));
        return Unit.INSTANCE;
    }
}
