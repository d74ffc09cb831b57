package Y;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.net.CommonApi;
import com.ss.android.ugc.aweme.utils.GsonUtil;

import java.util.Collections;
import java.util.Map;

/**
 * Requests with two captured objects, chosen by kind. Kind 6: the contact-shield request; l0 is the
 * presenter's params (the action code first), l1 its model, whose {@code commonApi} posts the action
 * to the model's {@code contactShieldUrl}. Answers the server's response; a non-zero status code
 * throws.
 */
public final class ACallableS65S0200000_8 implements java.util.concurrent.Callable<Object> {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACallableS65S0200000_8(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 6) {
            // The model is the presenter's anonymous BaseModel: its API and URL are public fields.
            java.lang.reflect.Field apiField = l1.getClass().getField("commonApi");
            java.lang.reflect.Field urlField = l1.getClass().getField("contactShieldUrl");
            apiField.setAccessible(true);
            urlField.setAccessible(true);
            CommonApi api = (CommonApi) apiField.get(l1);
            String url = (String) urlField.get(l1);
            Object action = ((Object[]) l0)[0];
            return post(api, url, Collections.singletonMap("action", String.valueOf(action)));
        }
        throw new IllegalStateException("no callable of kind " + kind);
    }

    /** Posts the form and reads the common response; an HTTP error or a non-zero status_code throws. */
    static BaseResponse post(CommonApi api, String url, Map<String, String> fields) throws Exception {
        String body = CommonApi.checkedBody(api.doPost(url, fields).execute(), url);
        return GsonUtil.fromJson(body, BaseResponse.class);
    }
}
