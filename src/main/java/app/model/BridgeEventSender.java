/*
 * Turns a BridgeEventPayload into an Event and queues it on EventCenter. The event takes the
 * payload's name and the current time. Its map params hold eventName and an extraParams map built
 * only from the payload fields that are non-null, so listeners see a key only when it was set. A
 * comment is converted to JSON and then to a map before being stored under comment_model.
 */
package app.model;

import com.bytedance.android.btm.api.util.BtmExtKt;
import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.utils.FormatExtensionKtKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BridgeEventSender {
    public static final BridgeEventSender INSTANCE;

    static {
        INSTANCE = new BridgeEventSender();
    }

    public static void send(final BridgeEventPayload bridgeEventPayload) {
        CheckNpeV2.throwNpe1(bridgeEventPayload, 0);
        final Event event = new Event(bridgeEventPayload.name, System.currentTimeMillis(), null, 4, null);

        // LinkedHashMap keeps insertion order, so keys appear as added below: state, groupID,
        // close_method, cid, containerID, common_id, height, showInDialog, comment_model.
        final HashMap extraParams = new LinkedHashMap();
        String state = bridgeEventPayload.state;
        if (null != state) {
            extraParams.put("state", state);
        }
        String groupID = bridgeEventPayload.groupId;
        if (null != groupID) {
            extraParams.put("groupID", groupID);
        }
        String close_method = bridgeEventPayload.closeMethod;
        if (null != close_method) {
            extraParams.put("close_method", close_method);
        }
        String cid = bridgeEventPayload.cid;
        if (null != cid) {
            extraParams.put("cid", cid);
        }
        String containerID = bridgeEventPayload.containerId;
        if (null != containerID) {
            extraParams.put("containerID", containerID);
        }
        String common_id = bridgeEventPayload.commonId;
        if (null != common_id) {
            extraParams.put("common_id", common_id);
        }
        Integer height = bridgeEventPayload.height;
        if (null != height) {
            extraParams.put("height", height);
        }
        Integer showInDialog = bridgeEventPayload.showInDialog;
        if (null != showInDialog) {
            extraParams.put("showInDialog", showInDialog);
        }
        Comment comment = bridgeEventPayload.comment;
        if (null != comment) {
            // The comment goes through JSON so that the stored value is a plain map rather than
            // the Comment object.
            extraParams.put("comment_model", BtmExtKt.toMap(FormatExtensionKtKt.toJSONObject(comment)));
        }
        // Only two top-level keys are set, and every optional field travels inside extraParams.
        event.setMapParams(MapsKt.mutableMapOf(new Pair[] { TuplesKt.to("eventName", bridgeEventPayload.eventName), TuplesKt.to("extraParams", extraParams) }));
        EventCenter.enqueueEvent(event);
    }
}
