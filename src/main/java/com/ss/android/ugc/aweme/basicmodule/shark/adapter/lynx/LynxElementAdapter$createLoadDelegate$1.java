/*
 * A Bullet lifecycle observer that finishes one Lynx element load and reports how it ended; the
 * callbacks it does not need are left empty. On a successful URI load it hands the container view
 * to the callback, stamps the perf end time, builds a success LynxLoadInfo and passes it to two
 * listeners: first the element's own configured listener, then the global reporter listener. On
 * failure it first reports a "create_view_failed" event with the card type and error text. It then
 * stamps the same end time, builds a failure LynxLoadInfo with an error code and message, and
 * notifies the same two listeners. All three fields are set once in the constructor.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.adapter.lynx;

import X.ElementGlobalConfig;
import X.ElementConfig;
import X.ElementListener;
import X.ElementReporter;
import X.LynxLoadInfo;
import X.LynxPerfData;

import android.net.Uri;
import android.os.SystemClock;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element.LynxElement;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class LynxElementAdapter$createLoadDelegate$1 extends IBulletLifeCycle.Base {
   /**
    * Supplies the schema, id, type, perf data and global config read in both outcome callbacks.
    */
   public final LynxElement element;
   /**
    * Receives containerView only on load success; nothing calls it on failure or fallback.
    */
   public final Function1<BulletContainerView, Unit> callback;
   public final BulletContainerView containerView;

   @Override
   public final void onBulletViewCreate() {
   }

   @Override
   public final void onRuntimeReady(Uri uri, IKitViewService service) {
   }

   @Override
   public final void onLoadStart(Uri uri, IBulletContainer container) {
   }

   @Override
   public final void onKitViewCreate(Uri uri, IKitViewService service) {
   }

   @Override
   public final void onKitViewDestroy(Uri uri, IKitViewService service, Throwable throwable) {
   }

   @Override
   public final void onBulletViewRelease() {
   }

   @Override
   public final void onLoadModelSuccess(Uri uri, IKitViewService service, SchemaModelUnion modelUnion) {
   }

   @Override
   public final void onLoadUriSuccess(Uri uri, IKitViewService service) {
      // The base handling runs before this class hands out the view or records timings.
      super.onLoadUriSuccess(uri, service);
      // The callback runs before loadEndTime is stamped, so its running time falls inside the
      // measured load span.
      this.callback.invoke(this.containerView);
      LynxPerfData perfData = this.element.getPerfData();
      // With no perf data no end time is recorded, but both listeners are still notified and
      // receive null perf data.
      if (perfData != null) {
         perfData.loadEndTime = SystemClock.elapsedRealtime();
      }

      // The first argument is 1 here and 0 on the failure path, which is how the two outcomes
      // differ in the info.
      LynxLoadInfo info = new LynxLoadInfo(1, this.element.getMSchema(), 0);
      String value = this.element.getId();
      info.elementId = value;
      value = this.element.getType();
      info.elementType = value;
      ElementGlobalConfig globalConfig = this.element.getGlobalConfig();
      // A null at any link of this chain skips only the element-level listener; the global
      // reporter listener below is still called.
      if (globalConfig != null) {
         ElementConfig elementConfig = globalConfig.elementConfig;
         if (elementConfig != null) {
            ElementListener listener = elementConfig.listener;
            if (listener != null) {
               listener.onElementLoaded(this.element, info, this.element.getPerfData());
            }
         }
      }

      ((ElementListener) ElementReporter.listener.getValue()).onElementLoaded(this.element, info, this.element.getPerfData());
      this.element.getMCardType();
   }

   @Override
   public final void onFallback(Uri uri, Throwable throwable) {
      // Only delegates, so a fallback by itself stamps no end time and notifies no listener.
      super.onFallback(uri, throwable);
   }

   @Override
   public final void onLoadFail(Uri uri, Throwable throwable) {
      String message = throwable.getMessage();
      // A null exception message becomes an empty "error" value, so the map never holds a null.
      Pair[] pairs = new Pair[]{TuplesKt.to("sdk_version", "0.0.3"), TuplesKt.to("cardType", String.valueOf(this.element.getMCardType())), TuplesKt.to("error", message == null ? "" : message)};
      // The failure event is reported before the perf stamp and the listener calls below.
      ElementReporter.reportEvent(2, "create_view_failed", null, "load lynx failed", MapsKt.mapOf(pairs));
      LynxPerfData perfData = this.element.getPerfData();
      if (perfData != null) {
         perfData.loadEndTime = SystemClock.elapsedRealtime();
      }

      LynxLoadInfo info = new LynxLoadInfo(0, this.element.getMSchema(), 0);
      String value = this.element.getId();
      info.elementId = value;
      value = this.element.getType();
      info.elementType = value;
      // This call gets the raw exception message, which may be null, unlike the map entry above.
      value = ElementReporter.buildErrorMessage(this.element.getId(), "load", throwable.getMessage());
      info.errorMessage = value;
      // Every load failure seen by this delegate carries the same -201 code.
      info.errorCode = -201;
      ElementGlobalConfig globalConfig = this.element.getGlobalConfig();
      if (globalConfig != null) {
         ElementConfig elementConfig = globalConfig.elementConfig;
         if (elementConfig != null) {
            ElementListener listener = elementConfig.listener;
            if (listener != null) {
               listener.onElementLoaded(this.element, info, this.element.getPerfData());
            }
         }
      }

      ((ElementListener) ElementReporter.listener.getValue()).onElementLoaded(this.element, info, this.element.getPerfData());
   }

   @Override
   public final void onClose() {
   }

   @Override
   public final void onOpen() {
   }

   public LynxElementAdapter$createLoadDelegate$1(LynxElement element, Function1 callback, BulletContainerView containerView) {
      super();
      this.element = element;
      this.callback = callback;
      this.containerView = containerView;
   }
}
