package shared;

import android.content.Context;

/** What a feed item's action sheet is built from: the screen that shows it. */
public class FeedActionSheetParams {
    private final Context context;

    public FeedActionSheetParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
