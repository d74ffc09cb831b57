/*
 * Zero-argument lambdas over one captured url string, with kind choosing the result. Kinds 0 to 3
 * build log messages through StringBuilderCache, and kind 4 wraps the url in a File. Kind 5 passes
 * the url to the ABTestService setting, and kind 6 extracts the surl query parameter. Other kinds
 * return null.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.ktextension.CJSchemaExtensionKt;
import com.bytedance.caijing.sdk.infra.base.api.abtest.ABTestService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.memoryx.StringBuilderCache;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UrlStringLambda extends Lambda implements Function0 {
   public final int kind;
   public String url;

   public static final Object invokeUrlFile(UrlStringLambda lambda) {
      String url = lambda.url;
      String path = url;
      // A null url becomes an empty path, because the File constructor throws on a null String.
      if (url == null) {
         path = "";
      }

      return new File(path);
   }

   public static final Object invokeSurlParam(UrlStringLambda lambda) {
      String surl = CJSchemaExtensionKt.getQueryParameter(lambda.url, "surl");
      // A missing surl parameter yields an empty string, never null.
      if (surl == null) {
         surl = "";
      }

      return surl;
   }

   public static final Object invokeUrlLogA(UrlStringLambda lambda) {
      StringBuilder builder = StringBuilderCache.get();
      builder.append("url is ");
      // A null url is appended as the text null, giving "url is null".
      builder.append(lambda.url);
      return StringBuilderCache.release(builder);
   }

   /**
    * Builds the same message as kind 0; the two kinds differ only in their number.
    */
   public static final Object invokeUrlLogB(UrlStringLambda lambda) {
      StringBuilder builder = StringBuilderCache.get();
      builder.append("url is ");
      builder.append(lambda.url);
      return StringBuilderCache.release(builder);
   }

   public static final Object invokeRemoveSessionLaunchLog(UrlStringLambda lambda) {
      StringBuilder builder = StringBuilderCache.get();
      builder.append("start to remove session launch: ");
      builder.append(lambda.url);
      builder.append(" ...");
      return StringBuilderCache.release(builder);
   }

   public static final Object invokeRemoveSessionLog(UrlStringLambda lambda) {
      StringBuilder builder = StringBuilderCache.get();
      builder.append("start to remove session: ");
      builder.append(lambda.url);
      builder.append(" ...");
      return StringBuilderCache.release(builder);
   }

   public static final Object invokeSetAbTest(UrlStringLambda lambda) {
      // Returns Unit when the service is registered and null when it is not, so the result alone
      // shows whether the setting was passed on.
      ABTestService service = CJServiceManager.INSTANCE.getService(ABTestService.class);
      Object result;
      if (service != null) {
         service.setting(lambda.url);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   public UrlStringLambda(String url, int kind) {
      super(0);
      this.kind = kind;
      this.url = url;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return invokeUrlLogA(this);
      case 1:
         return invokeUrlLogB(this);
      case 2:
         return invokeRemoveSessionLaunchLog(this);
      case 3:
         return invokeRemoveSessionLog(this);
      case 4:
         return invokeUrlFile(this);
      case 5:
         return invokeSetAbTest(this);
      case 6:
         return invokeSurlParam(this);
      default:
         return null;
      }
   }
}
