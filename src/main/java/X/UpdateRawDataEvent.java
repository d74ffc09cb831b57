package X;

import org.json.JSONObject;

/**
 * Posted on the event bus when a card's page stores data on the card: the card's position, the
 * key to keep the data under and the data.
 */
public final class UpdateRawDataEvent {
    public final int position;
    public final String storageKey;
    public final JSONObject storageData;

    public UpdateRawDataEvent(int position, String storageKey, JSONObject storageData) {
        this.position = position;
        this.storageKey = storageKey;
        this.storageData = storageData;
    }
}
