/*
 * Handles a tap by reading the schema from the trigger's share info and, when it has text,
 * building and opening a route to it with the stored context.
 */
package X;

import android.content.Context;
import android.view.View;

import com.bytedance.router.SmartRouter;

/** Opens the mini app of a share token: its schema, through the router. */
public final class ShareTokenClickListener implements View.OnClickListener {
    public final MiniAppShareToken shareToken;
    public final ShareCommandTrigger trigger;
    public final Context context;

    public ShareTokenClickListener(MiniAppShareToken shareToken, ShareCommandTrigger trigger, Context context) {
        this.shareToken = shareToken;
        this.trigger = trigger;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String schema = trigger.shareInfo.getSchema();
        // A null or empty schema ends the click with nothing opened.
        if (schema != null && !schema.isEmpty()) {
            SmartRouter.buildRoute(context, schema).open();
        }
    }
}
