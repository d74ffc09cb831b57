/*
 * Zero-argument actions for a second-payment prompt, selected by kind: 0 times a wrapped action, 1
 * handles a tips click, 2 handles a confirm click, and 3 starts login. target and arg1 to arg3 are
 * untyped and are cast differently per kind, so their meaning depends on kind, and a mismatch
 * throws ClassCastException. Both click handlers log the pop click through the main logger. They
 * then send a module-click event only when the manager still holds an activity. Unknown kinds
 * return null.
 */
package kotlin.jvm.internal;

import X.BtmTracker;
import X.ExceptionReporter2;
import X.BdpLogger2;
import X.PayAgainCallback;
import X.PayAgainLoginHelper;
import X.PayAgainManager;
import X.PayAgainPopAction;
import X.PayAgainState;
import X.PayAgainTimingLogger;
import X.PayAgainTips;
import X.PayAgainTipsModel;
import X.StringUtils3;
import X.ToastHelper3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.ttcjpaysdk.thirdparty.payagain.applog.StdPayAgainMainLogger;
import com.android.ttcjpaysdk.thirdparty.payagain.fragment.StdPayAgainMainFragment;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.ttcjpaysdk.code.common.api.LoginParams;
import com.ss.android.ugc.aweme.tetris.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class PayAgainActionLambda extends Lambda implements Function0 {
   public final int kind;
   public Object target;
   public Object arg1;
   public Object arg2;
   public Object arg3;

   public static final Object invokeLogin(PayAgainActionLambda lambda) {
      // target must be a Context that is also an Activity; arg2 and arg3 are handed to the login
      // helper as two Function0 callbacks.
      PayAgainLoginHelper.login((Activity)((Context)lambda.target), (LoginParams)lambda.arg1, (Function0)lambda.arg2, (Function0)lambda.arg3);
      return Unit.INSTANCE;
   }

   /**
    * Runs target and measures wall-clock time around it. The text is the description, then '-',
    * then end minus start, so a start of 1000 and an end of 1250 appends -250. Returns boxed 0
    * rather than Unit.
    */
   public static final Object invokeTimedAction(PayAgainActionLambda lambda) {
      long startTime = System.currentTimeMillis();
      ((Function0)lambda.target).invoke();
      PayAgainTimingLogger.INSTANCE.getClass();
      StringBuilderCache.release(StringBuilderCache.get()
            .append(PayAgainTimingLogger.describe(lambda.arg1, (State)lambda.arg2, ((PayAgainState)lambda.arg3).tag))
            .append('-')
            .append(System.currentTimeMillis() - startTime));
      return 0;
   }

   public static final Object invokeConfirmClick(PayAgainActionLambda lambda) {
      // The confirm click reaches the fragment only if one exists. The callback is read from the
      // ObjectRef at invocation time, so a value set after construction is used.
      StdPayAgainMainFragment fragment = ((PayAgainManager)lambda.target).mainFragment;
      if (fragment != null) {
         fragment.triggerConfirmButtonClick((PayAgainCallback)((Ref.ObjectRef)lambda.arg1).element);
      }

      JSONObject params = ((StdPayAgainMainLogger)lambda.arg2).logSecondPayPopClick((PayAgainTipsModel)lambda.arg3, PayAgainPopAction.CONFIRM, null, null);
      // The activity is read from the manager after the click is handled; if it is null, tracking
      // is skipped.
      FragmentActivity activity = ((PayAgainManager)lambda.target).activity;
      if (activity != null) {
         BtmTracker.trackEvent(activity, "btm_module_click", "a24331.b62510.c56232.d142531", params);
      }

      return Unit.INSTANCE;
   }

   /**
    * In this body arg2 is the tips model and arg3 the logger, the reverse of the confirm body,
    * where arg2 is the logger and arg3 the tips model.
    */
   public static final Object invokeHandleTips(PayAgainActionLambda lambda) {
      PayAgainManager manager = (PayAgainManager)lambda.target;
      FragmentActivity hostActivity = (FragmentActivity)lambda.arg1;
      PayAgainTips tips = ((PayAgainTipsModel)lambda.arg2).tips;
      manager.getClass();

      try {
         String type;
         // Null tips give a null type, which matches neither case and falls through to the
         // unknown-type log.
         if (tips != null) {
            type = tips.type;
         } else {
            type = null;
         }

         if (Intrinsics.areEqual(type, "toast")) {
            String data = tips.data;
            // A toast appears only for non-null data that StringUtils3.isNotEmpty accepts.
            if (StringUtils3.isNotEmpty(data) && data != null) {
               // 17 = Gravity.CENTER
               ToastHelper3.showToast(hostActivity, data, 2000, 17, 0, 0);
            }
         } else if (Intrinsics.areEqual(type, "h5")) {
            String data = tips.data;
            // Null or empty data skips opening the page without any log.
            if (data != null && data.length() != 0) {
               String url = tips.data;
               Intrinsics.checkNotNull(url);
               PayAgainManager.openWebPage(hostActivity, url);
            }
         } else {
            BdpLogger2.log("PayAgainManager",
                  StringBuilderCache.release(StringBuilderCache.get().append("Unknown tips type: ")
                  .append(tips != null ? tips.type : null)));
         }
      } catch (Exception e) {
         // An exception from tips handling is reported and logged, and the tracking below still
         // runs.
         ExceptionReporter2.report("PayAgainManager#handleTipsClick", e);
         BdpLogger2.logError("PayAgainManager", "handleTipsClick error", e);
      }

      JSONObject params = ((StdPayAgainMainLogger)lambda.arg3).logSecondPayPopClick((PayAgainTipsModel)lambda.arg2, PayAgainPopAction.TIP, null, null);
      FragmentActivity activity = ((PayAgainManager)lambda.target).activity;
      if (activity != null) {
         BtmTracker.trackEvent(activity, "btm_module_click", "a24331.b62510.c56232.d173842", params);
      }

      return Unit.INSTANCE;
   }

   public PayAgainActionLambda(Object target, Object arg1, Object arg2, Object arg3, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               return kind != 3 ? null : invokeLogin(this);
            } else {
               return invokeConfirmClick(this);
            }
         } else {
            return invokeHandleTips(this);
         }
      } else {
         return invokeTimedAction(this);
      }
   }
}
