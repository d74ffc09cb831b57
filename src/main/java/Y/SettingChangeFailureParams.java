package Y;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The params that a privacy-setting failure event carries: the error's code and message, then by
 * kind what the presenter asked for. Kind 1: the push setting's value; kind 2: the
 * contact-shield action.
 */
public final class SettingChangeFailureParams implements Function1<JSONObject, Unit> {
    public final int errorCode;
    public final String errorMessage;
    public final Object presenter;
    public final int kind;

    public SettingChangeFailureParams(int errorCode, String errorMessage, Object presenter, int kind) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(JSONObject params) {
        try {
            params.put("error_code", errorCode);
            params.put("error_msg", errorMessage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // the rest is what the success event of the same presenter carries
        switch (kind) {
            case 1:
                new SettingChangeSuccessParams(presenter, 29).invoke(params);
                break;
            case 2:
                new SettingChangeSuccessParams(presenter, 37).invoke(params);
                break;
            default:
                throw new IllegalStateException("no params of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
