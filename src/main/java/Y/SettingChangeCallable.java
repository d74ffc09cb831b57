package Y;

import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.net.CommonApi;
import com.ss.android.ugc.aweme.services.RetrofitService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The setting-change requests, chosen by kind; each posts the setting's key and int value to the
 * user-settings API and answers the server's response (a non-zero status code throws).
 * Kind 0: a privacy setting; source is the presenter's whole params array, whose optional third and
 * fourth arguments go along as extra fields. Kind 1: a push setting; source is the presenter
 * itself, which it does not read.
 */
public final class SettingChangeCallable implements java.util.concurrent.Callable<Object> {
    static final String SET_SETTINGS_PATH = "/aweme/v1/user/set/settings/";

    public final Object source;
    public final String settingKey;
    public final int settingValue;
    public final int kind;

    public SettingChangeCallable(Object source, String settingKey, int settingValue, int kind) {
        this.source = source;
        this.settingKey = settingKey;
        this.settingValue = settingValue;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("field", settingKey);
        fields.put("value", String.valueOf(settingValue));
        switch (kind) {
            case 0:
                Object[] params = (Object[]) source;
                for (int i = 2; i < params.length; i++) {
                    if (params[i] != null) {
                        fields.put("extra_" + (i - 1), String.valueOf(params[i]));
                    }
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("no callable of kind " + kind);
        }
        CommonApi api = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(CommonApi.class);
        return ACallableS65S0200000_8.post(api, Api.API_URL_PREFIX_SI + SET_SETTINGS_PATH, fields);
    }
}
