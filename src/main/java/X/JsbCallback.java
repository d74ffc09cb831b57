/*
 * Output of one payment JS bridge call. Each method's callback class extends it with public fields;
 * onSuccess sends those fields to the page through the bound wrapper.
 */
package X;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JsbCallback {
    private JsbCallbackWrapper jsbCallback;
    private boolean newStructure;
    private boolean oldStructContainCJData = true;
    private boolean fatalResult;

    /**
     * Binds the output to a new call, which starts from the fields' defaults: no answer carries an
     * earlier call's data.
     */
    public void setJsbCallback(JsbCallbackWrapper jsbCallback) {
        this.jsbCallback = jsbCallback;
        fatalResult = false;
        try {
            Object fresh = getClass().getDeclaredConstructor().newInstance();
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.set(this, field.get(fresh));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void useNewStructure(boolean newStructure) {
        this.newStructure = newStructure;
    }

    public void isOldStructContainCJData(boolean contain) {
        this.oldStructContainCJData = contain;
    }

    public boolean isFatalResult() {
        return fatalResult;
    }

    /** The public instance fields of the subclass, by name. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                json.put(field.getName(), value == null ? JSONObject.NULL : JsonMapUtils.toJsonValue(value));
            } catch (Exception ignored) {
            }
        }
        return json;
    }

    /** The new structure nests the fields under "data"; the old one sends them flat. */
    private JSONObject result() {
        JSONObject fields = toJson();
        if (!newStructure) {
            return fields;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("data", fields);
        } catch (Exception ignored) {
        }
        return json;
    }

    public void onSuccess() {
        if (jsbCallback != null) {
            jsbCallback.onSuccess(result());
        }
    }

    public void fail() {
        fail("");
    }

    public void fail(String msg) {
        fail(msg, null);
    }

    /** Answers a failure with data, or with the callback's own fields when data is null. */
    public void fail(String msg, JSONObject data) {
        if (jsbCallback != null) {
            jsbCallback.onFailed(msg, data != null ? data : result());
        }
    }

    public void onFatal(String reason, JSONObject data) {
        fatalResult = true;
        if (jsbCallback != null) {
            jsbCallback.onFailed(reason, data == null ? new JSONObject() : data);
        }
    }
}
