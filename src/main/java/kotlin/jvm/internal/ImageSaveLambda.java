/*
 * Two-argument callbacks for an image long-press panel. Kind 0 saves the image at path, and kind 1
 * starts an image search; both first log a click event whose button_name is save or search. invoke
 * receives a source object and the panel's DialogFragment, and both must be non-null. host
 * supplies the event context, service and context drive the save or search work, and path names
 * the image. Other kinds return null.
 */
package kotlin.jvm.internal;

import X.ActionEventTracker;
import X.ImagePanelHost;
import X.ImagePermissionCallback;
import X.ImagePermissionListener;
import X.ImageSaveRequest;

import Y.ImageSearchCallable;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.DialogFragment;

import bolts.Task;

import com.bytedance.android.anniex.assemble.AnnieX;
import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.ies.ezpermission.EzPermission;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.bullet.initialize.DefaultAnnieXActionService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public class ImageSaveLambda extends Lambda implements Function2 {
   public final int kind;
   public Object host;
   public String path;
   public Object service;
   public Object context;

   public static final Object invokeSaveImage(ImageSaveLambda lambda, Object source, Object dialog) {
      DialogFragment fragment = (DialogFragment)dialog;
      // Throws when source or the dialog is null, before any event is sent.
      CheckNpeV2.throwNpe2(source, fragment, 0, 0);
      AnnieX.INSTANCE.getClass();
      ActionEventTracker.INSTANCE.sendEvent(((ImagePanelHost)lambda.host).eventContext, MapsKt.mapOf(TuplesKt.to("event_type", "event_type_click"), TuplesKt.to("event_source", "event_source_press_picture_panel"), TuplesKt.to("button_name", "save")), null);
      DefaultAnnieXActionService service = (DefaultAnnieXActionService)lambda.service;
      Context context = (Context)lambda.context;
      String path = lambda.path;
      // A null path throws here, before any request is built.
      CheckNpeV2.throwNpe1(path, 0);
      ImageSaveRequest request = new ImageSaveRequest(path);
      // The permission callback is built from the dialog fragment and context. It is stored on the
      // request before any save path runs, so all three branches below carry it.
      ImagePermissionCallback callback = new ImagePermissionCallback(fragment, (Context)lambda.context);
      CheckNpeV2.throwNpe1(callback, 0);
      request.callback = callback;
      service.getClass();
      CheckNpeV2.throwNpe2(context, request, 0, 0);
      // Storage permission is only needed before Android Q (API 29)
      if (Build.VERSION.SDK_INT >= 29) {
         DefaultAnnieXActionService.saveImage(context, request);
      } else if (EzPermission.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
         DefaultAnnieXActionService.saveImage(context, request);
      } else {
         // Here the context must resolve to an Activity, or checkNotNullExpressionValue throws.
         // The permission request is made against that Activity.
         Activity activity = ViewUtils.getActivity(context);
         Intrinsics.checkNotNullExpressionValue(activity, "");
         EzPermissionRequestBuilder builder = EzPermission.with(activity, TokenCert.Companion.with("bpea-crossplatform_long_press_save_image_requset_storage"));
         builder.permissions("android.permission.WRITE_EXTERNAL_STORAGE");
         // The listener gets the same service, context and request that the direct-save branches
         // pass to saveImage.
         builder.request(new ImagePermissionListener(service, context, request));
      }

      return Unit.INSTANCE;
   }

   public static final Object invokeSearchImage(ImageSaveLambda lambda, Object source, Object dialog) {
      DialogFragment fragment = (DialogFragment)dialog;
      CheckNpeV2.throwNpe2(source, fragment, 0, 0);
      AnnieX.INSTANCE.getClass();
      ActionEventTracker.INSTANCE.sendEvent(((ImagePanelHost)lambda.host).eventContext, MapsKt.mapOf(TuplesKt.to("event_type", "event_type_click"), TuplesKt.to("event_source", "event_source_press_picture_panel"), TuplesKt.to("button_name", "search")), null);
      // bolts Task.callInBackground runs the search off the calling thread. This method returns
      // Unit at once without waiting for the search.
      Task.callInBackground(new ImageSearchCallable(fragment, (DefaultAnnieXActionService)lambda.service, (Context)lambda.context, lambda.path, (ImagePanelHost)lambda.host, 3));
      return Unit.INSTANCE;
   }

   public ImageSaveLambda(Context context, ImagePanelHost host, DefaultAnnieXActionService service, String path, int kind) {
      super(2);
      this.kind = kind;
      // Both branches store the same four constructor values; only the assignment order differs,
      // so kind does not change what is captured.
      if (kind != 0) {
         this.host = host;
         this.path = path;
         this.service = service;
         this.context = context;
      } else {
         this.host = host;
         this.service = service;
         this.context = context;
         this.path = path;
      }

   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      if (kind != 0) {
         return kind != 1 ? null : invokeSearchImage(this, first, second);
      } else {
         return invokeSaveImage(this, first, second);
      }
   }
}
