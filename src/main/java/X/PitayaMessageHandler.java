package X;

import org.json.JSONObject;

/** Takes the messages that the Pitaya engine sends to one business, and gives the reply (or null). */
public interface PitayaMessageHandler {
    JSONObject onMessage(JSONObject message);
}
