/*
 * Adapts two-argument bound references to Function2. Index 0 runs the retry-result handling of
 * MaterialAbAbility, and indexes 1 and 2 forward a refresh message and its Aweme to an alien card
 * component. retryResult works mostly on static state of MaterialAbAbility: it reads
 * stayFallbackPage, writes guideDialog and lynxScheme, and consumes retryCallback. Its effect
 * therefore depends on that state being set before the call.
 */
package kotlin.jvm.internal;

import X.AlienCardRefreshMessage;
import X.RetryCallback;
import X.ViewUtils2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.deeplink.ab.material.MaterialAbAbility;
import com.ss.android.ugc.aweme.feed.alien_card.template.component.AlienCardTemplateComponent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ARImplS162S0000000_13 extends FunctionReferenceImpl implements Function2 {
   public final int dispatchIndex;

   // Dispatches to the referenced function selected by dispatchIndex
   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.dispatchIndex) {
         case 0:
            return retryResult(this, first, second);
         case 1:
            return receiveLongConnectMsg(this, first, second);
         case 2:
            return receiveLongConnectMsgAlt(this, first, second);
         default:
            return null;
      }
   }

   public ARImplS162S0000000_13(final MaterialAbAbility ability, final int index) {
      super(2, ability, MaterialAbAbility.class, "onRetryResult",
            "onRetryResult(Ljava/lang/String;Lcom/google/gson/JsonObject;)V", 0);
      this.dispatchIndex = index;
   }

   public ARImplS162S0000000_13(final AlienCardTemplateComponent component, final int index) {
      super(2, component, AlienCardTemplateComponent.class, "onReceiveLongConnectMsg",
            "onReceiveLongConnectMsg(Lcom/ss/android/ugc/aweme/feed/alien_card/real_time/AlienCardTemplateRefreshMessage;Lcom/ss/android/ugc/aweme/feed/model/Aweme;)V",
            0);
      this.dispatchIndex = index;
   }

   /**
    * Both the message and the Aweme go to the check before the component's onReceiveLongConnectMsg
    * runs; receiveLongConnectMsgAlt does the same for index 2.
    */
   public static final Object receiveLongConnectMsg(final ARImplS162S0000000_13 ref, final Object first, final Object second) {
      AlienCardRefreshMessage message = (AlienCardRefreshMessage)first;
      Aweme aweme = (Aweme)second;
      CheckNpeV2.throwNpe2(message, aweme, 0, 0);
      ((AlienCardTemplateComponent)ref.receiver).onReceiveLongConnectMsg(message, aweme);
      return Unit.INSTANCE;
   }

   public static final Object receiveLongConnectMsgAlt(final ARImplS162S0000000_13 ref, final Object first, final Object second) {
      AlienCardRefreshMessage message = (AlienCardRefreshMessage)first;
      Aweme aweme = (Aweme)second;
      CheckNpeV2.throwNpe2(message, aweme, 0, 0);
      ((AlienCardTemplateComponent)ref.receiver).onReceiveLongConnectMsg(message, aweme);
      return Unit.INSTANCE;
   }

   public static final Object retryResult(final ARImplS162S0000000_13 ref, final Object first, final Object second) {
      String link = (String)first;
      JsonObject guide = (JsonObject)second;
      // The bound receiver is only null-checked; everything after uses static members of
      // MaterialAbAbility.
      ref.receiver.getClass();
      // Logs the current stayFallbackPage flag and the incoming guide dialog under the
      // MaterialAbAbility tag before any branch is taken.
      CrashlyticsWrapper.log(4, "MaterialAbAbility", StringBuilderCache.release(StringBuilderCache.get().append("onRetryResult stayFallbackPage ").append(MaterialAbAbility.stayFallbackPage).append(" guideDialog ").append(guide)));
      // When stayFallbackPage is false, the fallback is reset and no dialog or link is handled;
      // the retry callback still runs below.
      if (MaterialAbAbility.stayFallbackPage) {
         String lynxScheme = "";
         // With no guide dialog, a dialog is built only when Lynx is enabled. Otherwise a
         // non-empty link is reopened, and a null or empty link does nothing.
         if (guide == null) {
            if (MaterialAbAbility.isLynxEnabled()) {
               JsonObject dialog = new JsonObject();
               MaterialAbAbility.INSTANCE.getClass();
               if (MaterialAbAbility.isLynxEnabled()) {
                  MaterialAbAbility.lynxScheme = "";
                  // The fallback scheme's SCHEME_KEY entry becomes the dialog's lynxScheme; when
                  // the lookup yields null the dialog carries an empty string.
                  String scheme = (String)ViewUtils2.invoke(MaterialAbAbility.getFallbackScheme(), MaterialAbAbility.SCHEME_KEY);
                  if (scheme != null) {
                     lynxScheme = scheme;
                  }
               }

               dialog.addProperty("lynxScheme", lynxScheme);
               MaterialAbAbility.guideDialog = dialog;
            } else if (link != null && link.length() > 0) {
               // Reopen the link under this app's own scheme
               AppContextManager manager = AppContextManager.INSTANCE;
               Context applicationContext = manager.getApplicationContext();
               Intent intent = new Intent();
               intent.setData(Uri.parse(link).buildUpon()
                     .scheme(StringBuilderCache.release(StringBuilderCache.get().append("snssdk").append(manager.getAppId()))).build());
               intent.setFlags(268435456);
               // Started from the application context, not from an activity.
               ContextCompat.startActivity(applicationContext, intent, null);
            }
         } else {
            JsonObject dialog = new JsonObject();
            // Copies every entry of the incoming guide as a string property via getAsString, so
            // the stored dialog is a new object holding only string values.
            Iterable keys = guide.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "");
            for (String key : (Iterable<String>)keys) {
               dialog.addProperty(key, guide.get(key).getAsString());
            }

            MaterialAbAbility.guideDialog = dialog;
         }
      } else {
         MaterialAbAbility.resetFallback();
      }

      // The retry callback fires at most once per assignment: it is invoked if set and then
      // cleared on every path.
      RetryCallback callback = MaterialAbAbility.retryCallback;
      if (callback != null) {
         callback.invoke();
      }

      MaterialAbAbility.retryCallback = null;
      return Unit.INSTANCE;
   }
}
