package Y;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The params that a privacy-setting failure event carries: the error's code and message, then by
 * kind what the presenter in l0 asked for. Kind 1: the push setting's value; kind 2: the
 * contact-shield action.
 */
public final class SettingChangeFailureParams implements Function1<JSONObject, Unit> {
    public final int i0;
    public final String s0;
    public final Object l0;
    public final int kind;

    public SettingChangeFailureParams(int i0, String s0, Object l0, int kind) {
        this.i0 = i0;
        this.s0 = s0;
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(JSONObject params) {
        try {
            params.put("error_code", i0);
            params.put("error_msg", s0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // the rest is what the success event of the same presenter carries
        switch (kind) {
            case 1:
                new SettingChangeSuccessParams(l0, 29).invoke(params);
                break;
            case 2:
                new SettingChangeSuccessParams(l0, 37).invoke(params);
                break;
            default:
                throw new IllegalStateException("no params of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
