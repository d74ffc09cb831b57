/*
 * Packs seventeen one-argument callbacks into a single Function1 class. Each instance holds an
 * integer id, a context object and a string, and invoke sends its argument to the static body that
 * the id picks. Each body casts the context object to its own type, such as payment items, an
 * event tracker, a container, a view holder or an Android Context. An instance therefore only
 * works when it is built with an id and a context that belong together. The bodies fill JSON
 * tracking params, set colors and text styles, flip a checkbox, mark a container as matched or
 * report events, and each one that returns gives back Unit.INSTANCE.
 */
package kotlin.jvm.internal;

import X.ContainerEvent;
import X.DialogTextHolder;
import X.ColorCallback;
import X.ColorSetter;
import X.BulletEvent;
import X.CcmLogger;
import X.TargetUtils;
import X.ContainerState;
import X.ShareHelper2;
import X.AppUserInfo;
import X.CheckChangeListener;
import X.CJPayEventTracker;
import X.RecommendUserInfo;
import X.RedDotReporter;
import X.SideBarDotHolder;
import X.DotTipsSwitchMap;
import X.ActivateCardBuilder;
import X.EventTracker8;
import X.BindCardBean;
import X.ViewUtils2;
import X.FontSizeHolder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.theme.widget.CJPayStandardCircleCheckbox;
import com.android.ttcjpaysdk.bdpay.counter.outer.bean.CJPaySignInfoQueryResponse;
import com.android.ttcjpaysdk.bdpay.counter.outer.sign.view.CJPaySignCompletePage;
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo;
import com.android.ttcjpaysdk.integrated.counter.data.TypeItems;
import com.android.ttcjpaysdk.thirdparty.data.CJPayUserInfo;
import com.android.ttcjpaysdk.thirdparty.verify.view.wrapper.GuidePreBioWrapper;
import com.bytedance.caijing.sdk.biz.ccm.api.host.ICJSideBarListener;
import com.bytedance.caijing.sdk.biz.ccm.network.model.ConsultRedLabelResp;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.ss.android.ugc.aweme.homepage.tab.monitor.stat.BusinessEnterEventConsumer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Shared Function1 implementation; lambdaId selects which lambda body runs.
public class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chooses the body in invoke. Valid values are 0 through 16, and any other value makes invoke
     * return null without touching the argument.
     */
    public final int lambdaId;
    /**
     * Holds the per-body receiver. Its runtime type must match what the chosen body casts it to,
     * or the first access throws ClassCastException.
     */
    public  Object capturedContext;
    /**
     * Holds the string each body needs: a code to compare, an event name, a color name or a tip
     * text. The color bodies call toCharArray on it, so they need it to be non-null.
     */
    public  String capturedString;
    public DispatchLambda(Object context, String text, int id) {
        // Passes arity 1 to the Kotlin Lambda base, which matches the single parameter of
        // Function1.
        super(1);
        this.lambdaId = id;
        this.capturedContext = context;
        this.capturedString = text;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case forwards this instance and the raw argument. The casts therefore happen inside
        // the bodies and not here.
        switch (lambdaId) {
            case 0:
                return applyPaymentMethod(this, arg);
            case 1:
                return applyTargetValue(this, arg);
            case 2:
                return toggleBioCheckbox(this, arg);
            case 3:
                return reportAttachBusiness(this, arg);
            case 4:
                return reportSwitched(this, arg);
            case 5:
                return sendBulletEvent(this, arg);
            case 6:
                return fillRecommendSwitchParams(this, arg);
            case 7:
                return fillRecommendLoginParams(this, arg);
            case 8:
                return fillKeepPopParams(this, arg);
            case 9:
                return applyTextStyle(this, arg);
            case 10:
                return markContainerMatched(this, arg);
            case 11:
                return reportTextDot(this, arg);
            case 12:
                return fillSignResultParams(this, arg);
            case 13:
                return applyCallbackColor(this, arg);
            case 14:
                return onAgreeClick(this, arg);
            case 15:
                return onAgreeClickAlt(this, arg);
            case 16:
                return applySetterColor(this, arg);
            // Ids outside 0–16 fall through to here and return null, not Unit.INSTANCE.
            default:
                return null;
        }
    }
    public static final Object applyTargetValue(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        // Hands the captured string to TargetUtils for the target object obtained from the
        // ShareHelper2 context.
        TargetUtils.applyValue(((ShareHelper2) self.capturedContext).getTarget(), self.capturedString);
        return Unit.INSTANCE;
    }
    public static final Object reportAttachBusiness(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        ((BusinessEnterEventConsumer) self.capturedContext).getRecorder().record("tab_switch_scroll", self.capturedString, "attach_business");
        return Unit.INSTANCE;
    }
    public static final Object reportSwitched(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        ((BusinessEnterEventConsumer) self.capturedContext).getRecorder().record("tab_switch_scroll", self.capturedString, "switched");
        return Unit.INSTANCE;
    }
    public static final Object sendBulletEvent(DispatchLambda self, Object arg) {
        Map map = (Map) arg;
        CheckNpeV2.throwNpe1(map, 0);
        IBulletContainer container = (IBulletContainer) self.capturedContext;
        // A null container skips the event, and Unit is still returned.
        if (container != null) {
            container.onEvent(new BulletEvent(self.capturedString, map));
        }
        return Unit.INSTANCE;
    }
    public static final Object fillKeepPopParams(DispatchLambda self, Object arg) {
        JSONObject object = (JSONObject) arg;
        CheckNpeV2.throwNpe1(object, 0);
        // Copies the captured keep-pop type and the tracker's activity label into the caller's
        // JSON object, so the caller's map is mutated in place.
        KtSafeMethodExtensionKt.safePut(object, "keep_pop_type", self.capturedString);
        KtSafeMethodExtensionKt.safePut(object, "activity_label", ((CJPayEventTracker) self.capturedContext).getActivityLabel());
        return Unit.INSTANCE;
    }
    public static final Object applyPaymentMethod(DispatchLambda self, Object arg) {
        PaymentMethodInfo info = (PaymentMethodInfo) arg;
        CheckNpeV2.throwNpe1(info, 0);
        // Marks the item checked only when its ptcode equals the captured code. When the body runs
        // over a list, only matching items end up checked. For example, with capturedString
        // "balance", an item whose ptcode is "bank_card" gets isChecked false.
        info.isChecked = Intrinsics.areEqual(info.ptcode, self.capturedString);
        info.paymentType = info.ptcode;
        TypeItems items = (TypeItems) self.capturedContext;
        // Copies the password flag and retain info from the shared TypeItems onto each method, so
        // every method handled with the same context gets the same values.
        info.need_pwd = items.need_pwd;
        info.retainInfoV2 = items.retain_info_v2;
        return Unit.INSTANCE;
    }
    public static final Object markContainerMatched(DispatchLambda self, Object arg) {
        ContainerEvent event = (ContainerEvent) arg;
        CheckNpeV2.throwNpe1(event, 0);
        JSONObject object = event.params;
        // optString gives "" for a missing key, so an event without container_id only matches an
        // empty captured id. When params is null, the null is compared instead, and it matches
        // only a null captured string.
        if (Intrinsics.areEqual(object != null ? object.optString("container_id") : null, self.capturedString)) {
            ((ContainerState) self.capturedContext).matched.set(true);
        }
        return Unit.INSTANCE;
    }
    public static final Object fillSignResultParams(DispatchLambda self, Object arg) {
        JSONObject object = (JSONObject) arg;
        CheckNpeV2.throwNpe1(object, 0);
        KtSafeMethodExtensionKt.safePut(object, "result", self.capturedString);
        KtSafeMethodExtensionKt.safePut(object, "status_msg", ((CJPaySignCompletePage) self.capturedContext).signData.sign_status_desc);
        // Writes activity_label as an empty string. The page's trace_params are merged after the
        // fixed keys.
        KtSafeMethodExtensionKt.safePut(object, "activity_label", "");
        KtSafeMethodExtensionKt.safePutAll(object, ((CJPaySignCompletePage) self.capturedContext).signData.trace_params);
        return Unit.INSTANCE;
    }
    public static final Object onAgreeClick(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        // The activation and the click report both run only while the limiter is not limited, so a
        // limited click does nothing.
        if (!((ActivateCardBuilder) self.capturedContext).clickLimiter.isLimited()) {
            ((ActivateCardBuilder) self.capturedContext).activate(self.capturedString, "USER_CLICK");
            ActivateCardBuilder activate = (ActivateCardBuilder) self.capturedContext;
            EventTracker8 tracker = activate.eventTracker;
            BindCardBean bindCard = activate.cardBean;
            tracker.reportClick("同意并免费开通", bindCard.trackParams, "a12658.b23313.c82324.d88832", bindCard.extraParams);
        }
        return Unit.INSTANCE;
    }
    public static final Object onAgreeClickAlt(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        // Same steps as onAgreeClick: activation and the click report run only while the limiter
        // is not limited.
        if (!((ActivateCardBuilder) self.capturedContext).clickLimiter.isLimited()) {
            ((ActivateCardBuilder) self.capturedContext).activate(self.capturedString, "USER_CLICK");
            ActivateCardBuilder activate = (ActivateCardBuilder) self.capturedContext;
            EventTracker8 tracker = activate.eventTracker;
            BindCardBean bindCard = activate.cardBean;
            tracker.reportClick("同意并免费开通", bindCard.trackParams, "a12658.b23313.c82324.d88832", bindCard.extraParams);
        }
        return Unit.INSTANCE;
    }
    public static final Object applyTextStyle(DispatchLambda self, Object arg) {
        DialogTextHolder holder = (DialogTextHolder) arg;
        CheckNpeV2.throwNpe1(holder, 0);
        Float f = ((FontSizeHolder) self.capturedContext).getFontSize();
        // A null font size gives textSize 0. Otherwise the float is converted with getDp.
        holder.textSize = f != null ? DimensUtilKt.getDp(f) : 0;
        holder.textColor = ViewUtils2.parseColor(self.capturedString);
        return Unit.INSTANCE;
    }
    public static final Object reportTextDot(DispatchLambda self, Object arg) {
        // Unboxes the argument, so a null arg throws. A false value leaves the holder untouched.
        if ((Boolean) arg) {
            SideBarDotHolder sideBar = (SideBarDotHolder) self.capturedContext;
            // The state is set to TEXT_DOT before the listener is consulted, so it changes even
            // when no report follows.
            sideBar.dotTipsState = ICJSideBarListener.DotTipsState.TEXT_DOT;
            ICJSideBarListener.IActionListener listener = sideBar.actionListener;
            Map map = null;
            ICJSideBarListener.DotTipsState currentDotTipsState;
            int i;
            // Maps the listener's current state through the generated switch table. A missing
            // listener or a null state yields -1, and then nothing is reported.
            if (listener != null && (currentDotTipsState = listener.getCurrentDotTipsState()) != null) {
                i = DotTipsSwitchMap.$SwitchMap$com$bytedance$caijing$sdk$biz$ccm$api$host$ICJSideBarListener$DotTipsState[currentDotTipsState.ordinal()];
            } else {
                i = -1;
            }
            String sceneName = "";
            // Index 1 reports the captured string as the event name. Index 2 reports
            // reddot_downgrade and logs the downgrade. Any other index only keeps the state change
            // made above.
            if (i != 1) {
                if (i == 2) {
                    String tag = RedDotReporter.TAG;
                    ICJSideBarListener.IActionListener listener1 = ((SideBarDotHolder) self.capturedContext).actionListener;
                    // The scene name stays "" unless the listener exists and returns a non-null
                    // name.
                    if (listener1 != null) {
                        String name = listener1.getSceneName();
                        if (name != null) {
                            sceneName = name;
                        }
                    }
                    ConsultRedLabelResp resp = ((SideBarDotHolder) self.capturedContext).redLabelResp;
                    // Track params are null when no red-label response has been stored yet.
                    RedDotReporter.report("reddot_downgrade", sceneName, resp != null ? resp.getTrackParams() : map);
                    CcmLogger.info("SideBarHandler", "文字红点降级为了普通红点");
                }
            } else {
                String tag = RedDotReporter.TAG;
                String dotText = self.capturedString;
                ICJSideBarListener.IActionListener listener1 = ((SideBarDotHolder) self.capturedContext).actionListener;
                if (listener1 != null) {
                    String name = listener1.getSceneName();
                    if (name != null) {
                        sceneName = name;
                    }
                }
                ConsultRedLabelResp resp = ((SideBarDotHolder) self.capturedContext).redLabelResp;
                // Reports under the captured dot text, with the same scene-name and track-param
                // fallbacks as the downgrade branch.
                RedDotReporter.report(dotText, sceneName, resp != null ? resp.getTrackParams() : map);
            }
        }
        return Unit.INSTANCE;
    }
    public static final Object applyCallbackColor(DispatchLambda self, Object arg) {
        ColorCallback callback = (ColorCallback) arg;
        CheckNpeV2.throwNpe1(callback, 0);
        char[] cs = self.capturedString.toCharArray();
        Intrinsics.checkNotNullExpressionValue(cs, "");
        // A value starting with '#' is parsed as a literal color, for example "#FF0000". Anything
        // else, including "", is looked up as a color resource name in the context's own package,
        // for example "primary_text" via getIdentifier(res, "primary_text", "color", packageName).
        callback.setColor(cs.length != 0 && cs[0] == '#' ? ViewUtils2.parseColor(self.capturedString) : ViewUtils2.getColor(((Context) self.capturedContext).getResources(), ViewUtils2.getIdentifier(((Context) self.capturedContext).getResources(), self.capturedString, "color", ((Context) self.capturedContext).getPackageName())));
        return Unit.INSTANCE;
    }
    public static final Object applySetterColor(DispatchLambda self, Object arg) {
        ColorSetter setter = (ColorSetter) arg;
        CheckNpeV2.throwNpe1(setter, 0);
        char[] cs = self.capturedString.toCharArray();
        Intrinsics.checkNotNullExpressionValue(cs, "");
        // Same rule as applyCallbackColor: a leading '#' means a literal color, otherwise a color
        // resource is looked up by name in the context's package.
        setter.setColor(cs.length != 0 && cs[0] == '#' ? ViewUtils2.parseColor(self.capturedString) : ViewUtils2.getColor(((Context) self.capturedContext).getResources(), ViewUtils2.getIdentifier(((Context) self.capturedContext).getResources(), self.capturedString, "color", ((Context) self.capturedContext).getPackageName())));
        return Unit.INSTANCE;
    }
    public static final Object toggleBioCheckbox(DispatchLambda self, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        CJPayStandardCircleCheckbox checkbox = ((GuidePreBioWrapper)self.capturedContext).checkbox;
        // Flips the checkbox and then reports the new state. The listener therefore sees the value
        // after the toggle, not before it.
        checkbox.setChecked(!checkbox.checkedState);
        GuidePreBioWrapper wrapper = ((GuidePreBioWrapper)self.capturedContext);
        CheckChangeListener listener = wrapper.checkChangeListener;
        if (listener != null) {
            listener.onCheckChanged(wrapper.checkbox.checkedState);
        }
        GuidePreBioWrapper guide = ((GuidePreBioWrapper)self.capturedContext);
        // When tips are shown, the tip view text follows the new state. Otherwise the tip view is
        // hidden instead.
        if (guide.showTip) {
            TextView tipView = guide.tipView;
            if (tipView != null) {
                String text;
                if (guide.checkbox.checkedState) {
                    // A checked box shows the captured text. An unchecked box shows a string
                    // resource, or null when the context or its resources are missing.
                    text = self.capturedString;
                } else {
                    Context context = guide.context;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            text = resources.getString(2131823638);
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                }
                tipView.setText(text);
            }
        } else {
            View tipView = guide.tipView;
            if (tipView != null) {
                // 8 is View.GONE, so the hidden tip also takes no layout space.
                tipView.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
    public static final Object fillRecommendSwitchParams(DispatchLambda self, Object arg) {
        JSONObject object = (JSONObject) arg;
        CheckNpeV2.throwNpe1(object, 0);
        KtSafeMethodExtensionKt.safePut(object, "button_name", self.capturedString);
        CJPaySignInfoQueryResponse response = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
        CJPayUserInfo user_info;
        AppUserInfo app_user_info;
        String nick_name;
        // Any missing link from the response down to nick_name makes current_account "" rather
        // than null.
        if (response == null || (user_info = response.user_info) == null || (app_user_info = user_info.app_user_info) == null || (nick_name = app_user_info.nick_name) == null) {
            nick_name = "";
        }
        KtSafeMethodExtensionKt.safePut(object, "current_account", nick_name);
        CJPaySignInfoQueryResponse response1 = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
        String uid;
        // Unlike the account name, the uid has no "" fallback and stays null when the response or
        // user info is missing.
        if (response1 != null && (user_info = response1.user_info) != null) {
            uid = user_info.uid;
        } else {
            uid =  null;
        }
        KtSafeMethodExtensionKt.safePut(object, "current_uid", uid);
        CJPaySignInfoQueryResponse response2 = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
        String recommendAccount = null;
        if (response2 != null) {
            RecommendUserInfo recommend_user_info = response2.recommend_user_info;
            if (recommend_user_info != null) {
                AppUserInfo app_user_info1 = recommend_user_info.app_user_info;
                if (app_user_info1 != null) {
                    recommendAccount = app_user_info1.nick_name;
                }
            }
        }
        KtSafeMethodExtensionKt.safePut(object, "recommend_account", recommendAccount);
        // The style value is the only key that tells this payload apart from the recommend_login
        // one built by fillRecommendLoginParams.
        KtSafeMethodExtensionKt.safePut(object, "style", "recommend_switch");
        return Unit.INSTANCE;
    }
    public static final Object fillRecommendLoginParams(DispatchLambda self, Object arg) {
        try {
            JSONObject object = (JSONObject) arg;
            CheckNpeV2.throwNpe1(object, 0);
            KtSafeMethodExtensionKt.safePut(object, "button_name", self.capturedString);
            CJPaySignInfoQueryResponse response = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
            CJPayUserInfo user_info;
            AppUserInfo app_user_info;
            String nick_name;
            if (response == null || (user_info = response.user_info) == null || (app_user_info = user_info.app_user_info) == null || (nick_name = app_user_info.nick_name) == null) {
                nick_name = "";
            }
            // Unlike the other keys, this and recommend_account go through JSONObject.put, which
            // declares the checked JSONException. The surrounding catch rethrows anything it
            // catches unchanged through sneakyThrow.
            object.put("current_account", nick_name);
            CJPaySignInfoQueryResponse response1 = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
            String uid;
            if (response1 != null && (user_info = response1.user_info) != null) {
                uid = user_info.uid;
            } else {
                uid =  null;
            }
            KtSafeMethodExtensionKt.safePut(object, "current_uid", uid);
            CJPaySignInfoQueryResponse response2 = ((CJPayEventTracker) self.capturedContext).signInfoResponse;
            String recommendAccount = null;
            if (response2 != null) {
                RecommendUserInfo recommend_user_info = response2.recommend_user_info;
                if (recommend_user_info != null) {
                    AppUserInfo app_user_info1 = recommend_user_info.app_user_info;
                    if (app_user_info1 != null) {
                        recommendAccount = app_user_info1.nick_name;
                    }
                }
            }
            // With org.json, putting a null value removes the key, so the payload has no
            // recommend_account when no recommended user is present.
            object.put("recommend_account", recommendAccount);
            KtSafeMethodExtensionKt.safePut(object, "style", "recommend_login");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is here only so the compiler sees the
            // path end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is not checked at runtime. The original throwable, checked
        // or not, is thrown as it is.
        throw (T) thrown;
    }
}
