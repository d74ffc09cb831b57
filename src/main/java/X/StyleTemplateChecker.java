package X;

import com.ss.android.mannor_data.model.ComponentData;
import com.ss.android.mannor_data.model.StyleTemplate;

import java.util.Map;

/** Checks an ad's style template for components. */
public final class StyleTemplateChecker {
    private StyleTemplateChecker() {
    }

    /** Whether any of the given component ids is in the template and visible. */
    public static boolean hasAnyComponent(StyleTemplate template, String... ids) {
        Map<String, ComponentData> map = template == null ? null : template.getComponentDataMap();
        if (map == null) {
            return false;
        }
        for (String id : ids) {
            ComponentData data = map.get(id);
            if (data != null && data.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
