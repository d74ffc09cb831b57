package X;

import android.content.Context;

import com.bytedance.router.SmartRouter;

/**
 * Opens the live room of the game that a video relates to, through the app's live schema
 * ({@code snssdk1128://live}) with the video's item id; answers whether a screen opened.
 */
public final class GameLiveNavigator {
    private GameLiveNavigator() {
    }

    public static boolean openGameLive(Context context, String itemId) {
        return SmartRouter.buildRoute(context, "//live").withParam("item_id", itemId).open();
    }
}
