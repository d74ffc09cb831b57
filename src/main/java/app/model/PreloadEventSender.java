/*
 * Reports a preload event that carries one dyEventType value through the video preload manager.
 * When the preload event config is enabled, the event goes out as a built parameter object;
 * otherwise it goes out as a JSON string, with the type wrapped by JsonValues.of("str", ...).
 */
package app.model;

import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager$_CC;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

public final class PreloadEventSender extends PreloadEventReporter {
  public static final PreloadEventSender INSTANCE = new PreloadEventSender();

  @Override
  public final void initialize() {
  }

  public static void sendDyEvent(PreloadEventSender receiver, final String eventType) {
    if(PlayerSettingCenter.getPreloadEventConfig().isEnabled()) {
            EventParamsBuilder builder = new EventParamsBuilder();
      builder.put("dyEventType", new StringParam(eventType));
      IVideoPreloadManager$_CC.get().reportEvent(builder.build());
    } else {
      final JsonObject jsonObject = new JsonObject();
      jsonObject.add("dyEventType",JsonValues.of("str", eventType));
      IVideoPreloadManager$_CC.get().reportEvent(jsonObject.toString());
    }
  }
}
