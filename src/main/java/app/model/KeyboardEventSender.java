/*
 * Turns keyboard layout changes into a keyboardDidShow or keyboardDidHide event for an
 * AdBulletContainer. It records the shown flag on the container and reports the keyboard height in
 * dp.
 */
package app.model;

import Y.AIEventS571S0100000_14;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.utils.UnitUtils;

import org.json.JSONObject;

/** Notifies the bullet container when the keyboard is shown or hidden. */
public final class KeyboardEventSender implements KeyboardChangeListener {
   public final AdBulletContainer container;

   public KeyboardEventSender(AdBulletContainer container) {
      this.container = container;
   }

   public final void onKeyboardChanged(int previousBottom, int currentBottom, int rootBottom) {
      String eventName;
      try {
         AdBulletContainer target = this.container;
         boolean shown;
         // A smaller bottom than before means the visible area shrank and is taken as the keyboard
         // appearing; equal values count as hidden.
         if(currentBottom < previousBottom) {
            shown = true;
         } else {
            shown = false;
         }

         target.keyboardShown = shown;
         if(shown) {
            eventName = "keyboardDidShow";
         } else {
            eventName = "keyboardDidHide";
         }

         JSONObject params = new JSONObject();
         params.put("eventName", eventName);
         // The height is the gap between the root bottom and the new visible bottom, converted
         // from px to dp; e.g. rootBottom 2000 and currentBottom 1200 give 800 px before
         // conversion.
         params.put("height", UnitUtils.px2dp(rootBottom - currentBottom));
         this.container.getMBulletContainerView().onEvent(new AIEventS571S0100000_14(params, 16));
         StringBuilderCache.release(StringBuilderCache.get().append("send event notification ").append(this.container.tag));
      } catch (Throwable throwable) {
         // JSONObject.put declares a checked JSONException; sending it through sneakyThrow lets it
         // propagate even though onKeyboardChanged declares no throws clause.
         throw sneakyThrow(throwable);
      }

   }

   // Rethrows checked exceptions without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is and no
      // return value is ever produced.
      throw (T) thrown;
   }
}
