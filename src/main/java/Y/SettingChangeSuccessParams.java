package Y;

import com.ss.android.ugc.aweme.setting.presenter.ShieldPresenter;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.PushSettingChangePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The params that a privacy-setting success event carries, chosen by kind, from the presenter in
 * l0. Kind 29: the push setting's new value; kind 37: the contact-shield action.
 */
public final class SettingChangeSuccessParams implements Function1<JSONObject, Unit> {
    public final Object l0;
    public final int kind;

    public SettingChangeSuccessParams(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(JSONObject params) {
        try {
            switch (kind) {
                case 29:
                    params.put("value", ((PushSettingChangePresenter) l0).pushValue);
                    break;
                case 37:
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
