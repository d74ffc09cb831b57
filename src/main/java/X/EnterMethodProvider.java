package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The params of how the notice page was entered; the enter method is its "enter_method" param ("" when unset). */
public class EnterMethodProvider {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public String getEnterMethod() {
        String enterMethod = params.get("enter_method");
        return enterMethod == null ? "" : enterMethod;
    }
}
