package shared;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One privacy-setting change result to report: the event's name, whether the change went through
 * (status 1) or failed (0), the setting's key, and the params that the caller adds.
 */
public final class PrivacySettingEvent {
    public final int status;
    public final String eventName;
    public final String settingKey;
    public final JSONObject params = new JSONObject();

    private PrivacySettingEvent(int status, String eventName, String settingKey) {
        this.status = status;
        this.eventName = eventName;
        this.settingKey = settingKey;
    }

    /** The event, its params holding status and setting_key, then whatever {@code extraParams} puts in. */
    public static PrivacySettingEvent create(int status, String eventName, String settingKey, Function1<? super JSONObject, Unit> extraParams) {
        PrivacySettingEvent event = new PrivacySettingEvent(status, eventName, settingKey);
        try {
            event.params.put("status", status);
            event.params.put("setting_key", settingKey);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (extraParams != null) {
            extraParams.invoke(event.params);
        }
        return event;
    }
}
