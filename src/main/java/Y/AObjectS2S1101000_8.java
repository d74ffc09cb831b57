package Y;

import com.ss.android.ugc.aweme.setting.presenter.ShieldPresenter;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.PushSettingChangePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The params that a privacy-setting failure event carries: the error's code and message, then by
 * kind what the presenter in l0 asked for. Kind 1: the push setting's value; kind 2: the
 * contact-shield action.
 */
public final class AObjectS2S1101000_8 implements Function1<JSONObject, Unit> {
    public final int i0;
    public final String s0;
    public final Object l0;
    public final int kind;

    public AObjectS2S1101000_8(int i0, String s0, Object l0, int kind) {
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
            switch (kind) {
                case 1:
                    params.put("value", ((PushSettingChangePresenter) l0).pushValue);
                    break;
                case 2:
                    params.put("action", ((ShieldPresenter) l0).action);
                    break;
                default:
                    throw new IllegalStateException("no params of kind " + kind);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
