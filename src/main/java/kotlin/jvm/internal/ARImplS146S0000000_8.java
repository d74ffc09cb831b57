/*
 * Bundles five account-flow callbacks behind one Function0, picked by the $t tag. Tag 0 hands an
 * authorization fragment's arguments to an activity-scoped result model. Tag 1 either opens a
 * bottom panel about a voice code or sends the code directly. Tag 2 bumps a stored counter, tag 3
 * shows a confirm dialog offering a voice code, and tag 4 reverses an animator. Every branch
 * returns Unit, and the two constructors differ only in the owner, name and signature they record
 * for reflection.
 */
package kotlin.jvm.internal;

import shared.PhoneCodeCallback;
import shared.VoiceCodeConfirmListener;
import shared.CancelClickListener;
import shared.PhoneNumberFormatter;
import shared.EventReporter;
import shared.EventParams;
import shared.PhoneNumberValue;
import shared.DialogDismissCallback;
import shared.SmsLinkClickListener;
import shared.DialogDismissListener;
import shared.DialogStateListener;
import shared.CommonDialogParams;
import shared.DialogManager;
import shared.RefuseHandler;
import shared.CountStore;
import shared.CountGate;
import shared.ViewUtils2;

import listeners.ActionClickListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.dux.button.DuxButton;
import com.bytedance.dux.infopanel.DuxInfoPanelView;
import com.bytedance.dux.infopanel.action.DuxInfoPanelDoubleBtnActionView;
import com.bytedance.dux.panel.DuxBasicPanel;
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.ss.android.ugc.aweme.account.business.authorize.AuthorizeFragment;
import com.ss.android.ugc.aweme.account.business.common.ActionResultModel;
import com.ss.android.ugc.aweme.account.business.common.PhoneNumberModel;
import com.ss.android.ugc.aweme.account.business.phone.smslogin.AccountSmsInputCodeContainerFragment;
import com.ss.android.ugc.aweme.account.business.phone.smslogin.BaseSmsLoginInputSmsLogic;
import com.ss.android.ugc.aweme.account.service.flavor.AccountFlavorService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS146S0000000_8 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    /**
     * ValueAnimator.reverse plays the animation backwards; if it is already running, it turns back
     * from the point it has reached.
     */
    public static final Object invoke$4(ARImplS146S0000000_8 function) {
        ((ValueAnimator) function.receiver).reverse();
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ARImplS146S0000000_8 function) {
        Fragment authorizeFragment = (Fragment) function.receiver;
        Bundle arguments = authorizeFragment.getArguments();
        // A fragment without arguments still publishes a fresh empty Bundle, so the model never
        // receives null from here.
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle bundle = arguments;
        CheckNpeV2.throwNpe1(bundle, 0);
        FragmentActivity activity = authorizeFragment.getActivity();
        // With no attached activity there is no activity-scoped ActionResultModel to reach, so the
        // result is dropped silently.
        if (activity != null) {
            ViewModelProviders.of(activity).get(ActionResultModel.class).extrasData.postValue(bundle);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ARImplS146S0000000_8 function) {
        // The counter grows only when a positive maximum is configured and a non-empty storage key
        // exists. For example, a stored count of 2 is rewritten as 3; otherwise nothing is
        // written.
        if (CountGate.maxCount() > 0 && !TextUtils.isEmpty(CountStore.key())) {
            CountStore.store.storeInt(CountStore.key(), CountStore.count() + 1);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ARImplS146S0000000_8 function) {
        AccountSmsInputCodeContainerFragment accountSmsInputCodeContainerFragment = (AccountSmsInputCodeContainerFragment) function.receiver;
        // Nothing is shown unless the fragment reports that the confirm dialog should appear, and
        // the method still returns Unit.
        if (accountSmsInputCodeContainerFragment.shouldShowVoiceCodeConfirm()) {
            Context requireContext = accountSmsInputCodeContainerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            PhoneNumberModel phoneNumberModel = accountSmsInputCodeContainerFragment.phoneNumberModel;
            LiveData phoneNumber;
            PhoneNumberValue value;
            // Falls back to an empty PhoneNumberValue when the model, its LiveData or the current
            // value is missing, so the text below can still be built.
            if (phoneNumberModel == null || (phoneNumber = phoneNumberModel.phoneNumber) == null || (value = (PhoneNumberValue) phoneNumber.getValue()) == null) {
                value = new PhoneNumberValue();
            }
            // Both objects are created once and shared. The callback goes to the positive button's
            // listener, and the link listener goes to the dialog's state listener.
            PhoneCodeCallback phoneCodeCallback = new PhoneCodeCallback(accountSmsInputCodeContainerFragment);
            SmsLinkClickListener smsLinkClickListener = new SmsLinkClickListener(accountSmsInputCodeContainerFragment);
            CheckNpeV2.throwNpe5(requireContext, accountSmsInputCodeContainerFragment, value, phoneCodeCallback, smsLinkClickListener, 0, 0, 0, 0, 0);
            CharSequence phoneText = PhoneNumberFormatter.format("", requireContext, value, false, false);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The message is a fixed numbered hint text with the formatted phone number spliced
            // into its first item.
            spannableStringBuilder.append("1.确认手机号 ").append(phoneText).append(" 是否填写正确\n2.检查短信是否被安全软件拦截\n3.使用语音验证码");
            CommonDialogParams commonDialogParams = new CommonDialogParams(null);
            commonDialogParams.title = "收不到验证码？";
            commonDialogParams.message = spannableStringBuilder;
            CommonDialogParams.setPositiveButton(commonDialogParams, "发送语音验证码", new VoiceCodeConfirmListener(phoneCodeCallback, accountSmsInputCodeContainerFragment), 1);
            commonDialogParams.dismissCallback = new DialogDismissCallback(accountSmsInputCodeContainerFragment);
            commonDialogParams.cancelable = false;
            Integer cancelColor = ViewUtils2.parseColor("#BF161823");
            CancelClickListener cancelClickListener = new CancelClickListener(accountSmsInputCodeContainerFragment);
            commonDialogParams.negativeText = "取消";
            commonDialogParams.negativeTextColor = cancelColor;
            commonDialogParams.negativeClickListener = cancelClickListener;
            commonDialogParams.stateListener = new DialogStateListener(smsLinkClickListener);
            // The dialog is shown under a fixed tag, and then an event records the window
            // submission using the dialog's title text.
            DialogManager.show(requireContext, commonDialogParams, "account_privacy_dialog");
            EventReporter.reportEvent(accountSmsInputCodeContainerFragment, new EventParams("window", "submit", "收不到验证码？"), false, null);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ARImplS146S0000000_8 function) {
        BaseSmsLoginInputSmsLogic baseSmsLoginInputSmsLogic = (BaseSmsLoginInputSmsLogic) function.receiver;
        // When no confirmation is needed, the voice code is requested at once via
        // sendVoiceCode(false); otherwise a bottom panel is built offering the choice.
        if (baseSmsLoginInputSmsLogic.shouldConfirmVoiceCode()) {
            // The holder starts empty and gets the built panel only after build(). The four
            // listeners below therefore receive the holder before the panel exists.
            Ref.ObjectRef panelRef = new Ref.ObjectRef();
            DuxBasicPanel.Builder builder = new DuxBasicPanel.Builder(0, false, false, null, null, false, false, false, null, false, null, null, false, false, null, false, false, null, false, 524287, null);
            Context requireContext = baseSmsLoginInputSmsLogic.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            DuxInfoPanelView duxInfoPanelView = new DuxInfoPanelView(requireContext, null, false, 6, null);
            TextView textView = (TextView) ViewUtils2.findView(R.id.tv_desc, duxInfoPanelView);
            if (textView != null) {
                // 8388611 is Gravity.START, so the description aligns to the start edge.
                textView.setGravity(8388611);
            }
            Context requireContext2 = baseSmsLoginInputSmsLogic.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "");
            DuxInfoPanelDoubleBtnActionView duxInfoPanelDoubleBtnActionView = new DuxInfoPanelDoubleBtnActionView(requireContext2, DuxInfoPanelDoubleBtnActionView.Style.PRIMARY_SECONDARY, null, true, 4, null);
            // Each of the four ActionClickListeners gets the same fragment and panel holder but a
            // different number: 105 here, 106 for the right button, 107 for outside taps and 108
            // for the header.
            duxInfoPanelDoubleBtnActionView.configLeftBtn("取消", new ActionClickListener(baseSmsLoginInputSmsLogic, panelRef, 105));
            duxInfoPanelDoubleBtnActionView.configRightBtn("发送语音验证码", new ActionClickListener(baseSmsLoginInputSmsLogic, panelRef, 106));
            // The text colour is overridden with TextReverse only if a button with that id exists
            // inside the action view.
            DuxButton duxButton = (DuxButton) ViewUtils2.findView(R.id.a4i, duxInfoPanelDoubleBtnActionView);
            if (duxButton != null) {
                AccountFlavorService accountFlavorService = AccountFlavorService.INSTANCE;
                accountFlavorService.setButtonTextColor(duxButton, ViewUtils2.getColor(duxInfoPanelDoubleBtnActionView.getContext().getResources(), R.color.TextReverse));
            }
            duxInfoPanelView.setBottomActionView(duxInfoPanelDoubleBtnActionView, true);
            duxInfoPanelView.setTitle("收不到验证码");
            FragmentActivity activity = baseSmsLoginInputSmsLogic.getActivity();
            // Without an activity the panel still shows, but with only its title and no
            // description.
            if (activity != null) {
                PhoneNumberModel phoneNumberModel = baseSmsLoginInputSmsLogic.phoneNumberModel;
                LiveData phoneNumber;
                PhoneNumberValue value;
                if (phoneNumberModel == null || (phoneNumber = phoneNumberModel.phoneNumber) == null || (value = (PhoneNumberValue) phoneNumber.getValue()) == null) {
                    value = new PhoneNumberValue();
                }
                CharSequence phoneText = baseSmsLoginInputSmsLogic.buildPhoneNumberText("", activity, value, false);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("1.确认手机号 ").append(phoneText).append(" 是否填写正确\n2.检查短信是否被安全软件拦截\n3.使用语音验证码");
                duxInfoPanelView.setDesc(spannableStringBuilder);
            }
            builder.content(duxInfoPanelView);
            builder.removeMinHeight(true);
            builder.setOutsideClickListener(new ActionClickListener(baseSmsLoginInputSmsLogic, panelRef, 107));
            Context requireContext3 = baseSmsLoginInputSmsLogic.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "");
            builder.header(new BasicPanelDefaultHeader(requireContext3, new ActionClickListener(baseSmsLoginInputSmsLogic, panelRef, 108), null, false, false, false, 60, null));
            builder.allowHeaderFloating(true);
            builder.onDismissListener(new DialogDismissListener(baseSmsLoginInputSmsLogic));
            // build() may return null; then the holder stays null and nothing is shown, but focus
            // is still cleared and the event still reported.
            DialogFragment panel = builder.build();
            panelRef.element = panel;
            if (panel != null) {
                panel.show(baseSmsLoginInputSmsLogic.getChildFragmentManager(), "");
            }
            View view2 = baseSmsLoginInputSmsLogic.inputView;
            if (view2 != null) {
                view2.clearFocus();
            }
            // The third argument passes whether this is the register flow, whereas invoke$3 always
            // passes false.
            EventReporter.reportEvent(baseSmsLoginInputSmsLogic, new EventParams("window", "submit", "收不到验证码"), baseSmsLoginInputSmsLogic.isRegisterFlow(), null);
        } else {
            baseSmsLoginInputSmsLogic.sendVoiceCode(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.$t;

        // Dispatches on $t from 0 to 4; any other value runs nothing and returns null.
        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);

        } else if (i == 2) {
            return invoke$2(this);

        } else if (i == 3) {
            return invoke$3(this);

        } else if (i == 4) {
            return invoke$4(this);
        }

        return null;
    }

    public ARImplS146S0000000_8(RefuseHandler refuseHandler, int i) {
        // Always records onClickRefuse for reflection whatever the tag, while invoke() still
        // dispatches on $t alone.
        super(0, refuseHandler, RefuseHandler.class, "onClickRefuse", "onClickRefuse()V", 0);
        this.$t = i;
    }

    public ARImplS146S0000000_8(Object obj, int i) {
        // Picks metadata by tag: 0 names successAction, 1 handleSendVoiceCode and 3
        // showVoiceCodeTwiceConfirmDialog. Every other value, including 2, names
        // ValueAnimator.reverse.
        super(0, obj, i == 0 ? AuthorizeFragment.class : i == 1 ? BaseSmsLoginInputSmsLogic.class : i == 3 ? AccountSmsInputCodeContainerFragment.class : ValueAnimator.class, i == 0 ? "successAction" : i == 1 ? "handleSendVoiceCode" : i == 3 ? "showVoiceCodeTwiceConfirmDialog" : "reverse", i == 0 ? "successAction()V" : i == 1 ? "handleSendVoiceCode()V" : i == 3 ? "showVoiceCodeTwiceConfirmDialog()V" : "reverse()V", 0);

        this.$t = i;
    }
}
