/*
 * Queues a commentAttitude event for a comment on EventCenter, with the action and comment ID
 * inside extraParams and the outer event named commentPanelJSBEvent. sendAttitude converts an int
 * action to its decimal string and delegates to dispatch, which skips null input and rethrows any
 * failure unchecked.
 */
package app.model;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.model.collections.defaultimpl.DefaultXReadableMapImpl;

import org.json.JSONObject;

public final class CommentAttitudeEvents {
    public static final int DEFAULT_ACTION = 0;

    /**
     * For example, DEFAULT_ACTION 0 becomes action "0". String.valueOf of an int is never null, so
     * this path always reaches the comment ID check.
     */
    public static void sendAttitude(int action, String commentID) {
        dispatch(String.valueOf(action), commentID);
    }

    public static void dispatch(String action, String commentID) {
        try {
            // A null comment ID or action returns without queueing anything.
            if (commentID == null) {
                return;
            }

            if (action == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject rootObj = new JSONObject();
            rootObj.put("eventName", "commentAttitude");
            JSONObject objParams = new JSONObject();
            objParams.put("action", action);
            objParams.put("commentID", commentID);
            rootObj.put("extraParams", objParams);

            EventCenter.enqueueEvent(new Event("commentPanelJSBEvent", currentTimeMillis, new DefaultXReadableMapImpl(rootObj)));
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException, and this lets it escape dispatch
            // without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
