/*
 * Adapts three two-argument bound references to Function2 through one class, with invoke choosing
 * a static helper by dispatch index and returning null for any other index. Each constructor fixes
 * the owner, name and signature recorded with FunctionReferenceImpl, independent of the index. The
 * helpers reach a live log provider, ModelX bridge registration and a merge widget mob event
 * service.
 */
package kotlin.jvm.internal;

import X.MobEventHelper;
import X.ModelXBridge;
import X.ModelXBridgeUtil;

import com.bytedance.android.live.utility.ServiceManager;
import com.bytedance.android.livehostapi.platform.IMiddlewareHostAction;
import com.bytedance.android.livesdk.preview.IMergeWidgetHostService;
import com.bytedance.tools.kcp.modelx.runtime.ModelXFacade;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ARImplS159S0000000_4 extends FunctionReferenceImpl implements Function2 {
   public final int dispatchIndex;

   // Dispatches to the referenced function selected by dispatchIndex
   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.dispatchIndex) {
         case 0:
            return registerHandler(this, first, second);
         case 1:
            return logEventLong(this, first, second);
         case 2:
            return sendMobFunction(this, first, second);
         default:
            return null;
      }
   }

   public ARImplS159S0000000_4(final Object target, final int index) {
      super(2, target, IMiddlewareHostAction.ILiveLogLogicFeatureProvider.class, "onLogEvent",
            "onLogEvent(Lorg/json/JSONObject;J)V", 0);
      this.dispatchIndex = index;
   }

   public ARImplS159S0000000_4(final ModelXFacade facade, final int index) {
      super(2, facade, ModelXFacade.class, "registerCustomPrimitiveHandler",
            "registerCustomPrimitiveHandler(Lcom/bytedance/tools/kcp/modelx/runtime/CustomPrimitiveHandler;)V", 0);
      this.dispatchIndex = index;
   }

   public ARImplS159S0000000_4(final MobEventHelper helper, final int index) {
      super(2, helper, MobEventHelper.class, "mobFunction", "mobFunction(Ljava/lang/String;Ljava/util/HashMap;)V", 0);
      this.dispatchIndex = index;
   }

   /**
    * Ignores the first argument and unboxes the second as a long only to discard it, so a null or
    * non-Number second argument fails here; the only call made is flush() on the bound provider.
    */
   public static final Object logEventLong(final ARImplS159S0000000_4 ref, final Object first, final Object second) {
      ((Number)second).longValue();
      ((IMiddlewareHostAction.ILiveLogLogicFeatureProvider)ref.receiver).flush();
      return Unit.INSTANCE;
   }

   /**
    * Uses the first argument, not the bound receiver, as the facade; it is cast to ModelXBridge
    * and handed to ModelXBridgeUtil.registerHandler, while the second argument is only passed to
    * the check.
    */
   public static final Object registerHandler(final ARImplS159S0000000_4 ref, final Object first, final Object second) {
      ModelXFacade facade = (ModelXFacade)first;
      CheckNpeV2.throwNpe2(facade, second, 0, 0);
      ModelXBridge bridge = (ModelXBridge)(Object)facade;
      CheckNpeV2.throwNpe1(bridge, 0);
      ModelXBridgeUtil.registerHandler(bridge);
      return Unit.INSTANCE;
   }

   public static final Object sendMobFunction(final ARImplS159S0000000_4 ref, final Object first, final Object second) {
      String event = (String)first;
      HashMap params = (HashMap)second;
      CheckNpeV2.throwNpe2(event, params, 0, 0);
      MobEventHelper helper = (MobEventHelper)ref.receiver;
      // getClass() only forces a NullPointerException if the bound helper is null.
      helper.getClass();
      CheckNpeV2.throwNpe2(event, params, 0, 0);
      // The service is looked up on every call; it receives the event name and params along with
      // the helper's enter-from value and merge flag.
      ServiceManager.requireService(IMergeWidgetHostService.class)
            .sendMobEvent(event, params, helper.enterFromHolder.getEnterFromMerge(), helper.mergeFlag);
      return Unit.INSTANCE;
   }
}
