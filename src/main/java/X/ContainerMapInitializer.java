package X;

import android.view.View;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The containers of a plug-in's page by their views (body list, float, background, header and
 * footer), as the container-size plug-in watches them; empty while the page has no fragment.
 */
public final class ContainerMapInitializer implements Function0<Map<View, String>> {
    private final AbsDitoPlugin plugin;

    public ContainerMapInitializer(AbsDitoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Map<View, String> invoke() {
        Map<View, String> map = new LinkedHashMap<>();
        DitoFragment fragment = plugin.getFragment();
        if (fragment == null) {
            return map;
        }
        if (fragment.getView() != null) {
            put(map, fragment.getListContainer(), "body");
            put(map, fragment.getFloatContainer(), "float");
            put(map, fragment.getBackgroundContainer(), "background");
        }
        if (fragment.getHeaderGroup() != null) {
            put(map, fragment.getDitoHeaderContainer(), "header");
        }
        if (fragment.getFooterGroup() != null) {
            put(map, fragment.getDitoFooterContainer(), "footer");
        }
        return map;
    }

    private static void put(Map<View, String> map, View view, String type) {
        if (view != null) {
            map.put(view, type);
        }
    }
}
