/*
 * A Lynx UI component whose view is a LynxContainerView set up for a "shark_lynx" element.
 * createView builds a fresh element config, creates the container, calls onCreate on it and keeps
 * only a weak reference to it. The "scheme" prop stores a key. The "init-data" prop then loads its
 * data under whatever scheme is stored at that moment. A scheme set after init-data has no effect
 * on data already loaded. The update method only logs and never invokes its callback.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.adapter.lynx;

import X.ElementConfig;
import X.LynxBehaviorCompanion;
import X.LynxBehaviorHelper;
import X.LynxContainerController;
import X.LynxContainerView;
import X.LynxDataFactory;
import X.LynxEventBridge;
import X.LynxInitConfig;
import X.LynxSupplier;

import android.content.Context;

import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.react.bridge.Callback;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.LynxProp;
import com.zenlafen.tasm.behavior.LynxUIMethod;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;

@kotlin.Deprecated(
   message = "行业频道前端新页面已不使用该组件"
)
public final class SharkLynxBehavior extends LynxUI<LynxContainerView> {
   /**
    * Held weakly so this component does not keep the view alive; it stays null until createView
    * runs.
    */
   public WeakReference<LynxContainerView> mContainerView;
   public String mScheme;
   public static final LynxBehaviorCompanion Companion = new LynxBehaviorCompanion();

   /**
    * Built anew on each createView call. Options are disabled, the supplier pairs the data factory
    * with the helper, and the event bridge is registered under the key "lynx".
    */
   private final ElementConfig initSharkBehaviorConfig() {
      LynxBehaviorHelper helper = new LynxBehaviorHelper(this);
      LynxDataFactory factory = new LynxDataFactory();
      LynxEventBridge bridge = new LynxEventBridge(this);
      ElementConfig config = new ElementConfig();
      config.options.enabled = false;
      String name = "shark_lynx";
      config.name = name;
      config.supplier = new LynxSupplier(factory, helper);
      config.bridges.put("lynx", bridge);
      return config;
   }

   public SharkLynxBehavior(LynxContext context) {
      super(context);
      // Used as the load key whenever init-data arrives before any scheme prop.
      this.mScheme = "default";
   }

   @Override
   public LynxContainerView createView(Context context, Object extra) {
      ElementConfig config = this.initSharkBehaviorConfig();
      LynxInitConfig initConfig = new LynxInitConfig();
      String name = config.name;
      // The init config takes the element config's name, so both are named "shark_lynx".
      initConfig.name = name;
      LynxContainerView view = new LynxContainerView(config, initConfig, context);
      // The view is created in full before LynxUI receives it.
      view.onCreate();
      this.mContainerView = new WeakReference<>(view);
      return view;
   }

   @LynxProp(
      name = "init-data"
   )
   public final void setInitData(String data) {
      // Builds the log message and hands it to the null check
      CheckNpeV2.throwNpe1(new String[]{StringBuilderCache.release(StringBuilderCache.get().append("set init data ").append(data))}, 0);
      // Null data loads nothing, though the log line above still runs.
      if (data != null) {
         ((LynxContainerController) this.mView).loadData(this.mScheme, data, null, null);
      }

   }

   @LynxUIMethod
   public final void update(Callback callback) {
      // Only logs the call; the callback is never invoked.
      CheckNpeV2.throwNpe1(new String[]{StringBuilderCache.release(StringBuilderCache.get().append("call update ").append(callback))}, 0);
   }

   @LynxProp(
      name = "scheme"
   )
   public final void setScheme(String scheme) {
      CheckNpeV2.throwNpe1(new String[]{StringBuilderCache.release(StringBuilderCache.get().append("set scheme ").append(scheme))}, 0);
      // A null scheme is stored as an empty string, not reset to "default".
      if (scheme == null) {
         scheme = "";
      }

      this.mScheme = scheme;
   }
}
