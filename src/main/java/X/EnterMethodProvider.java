/*
 * Keeps the notice page's mob params in the order they were added. Once extra params are set,
 * enter_from and previous_page come only from them, and their map is merged over this one.
 */
package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The params of how the notice page was entered; the enter method is its "enter_method" param ("" when unset). */
public class EnterMethodProvider implements com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public String getEnterMethod() {
        String enterMethod = params.get("enter_method");
        return enterMethod == null ? "" : enterMethod;
    }

    private com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams extraParams;

    /**
     * The value is stored as its string form, so a null value is kept as "null", while addParam
     * stores null as it is.
     */
    public void put(String key, Object value) {
        params.put(key, String.valueOf(value));
    }

    /** The page's own params, read after this provider's. */
    public void setExtraParams(com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams extra) {
        extraParams = extra;
    }

    @Override
    public String getEnterFrom() {
        // While extra params are set, a local enter_from is ignored, even when the extra params
        // answer null.
        return extraParams != null ? extraParams.getEnterFrom() : params.get("enter_from");
    }

    @Override
    public String getPreviousPage() {
        return extraParams != null ? extraParams.getPreviousPage() : params.get("previous_page");
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>(params);
        // The extra params' entries overwrite local entries with the same key, so the page's own
        // enter_method wins over this provider's.
        if (extraParams != null && extraParams.toMap() != null) {
            map.putAll(extraParams.toMap());
        }
        return map;
    }
}
