package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The group-buy precreate's shared container pool and its settings reading. */
public final class PrecreateManager {
    public static final ContainerPool pool = new ContainerPool();

    private PrecreateManager() {
    }

    /** The entries that apply to the page type (an entry with no page type applies to all); none for null. */
    public static List<PrecreateConfigItem> getConfigItems(NearbyPageType type, List<PrecreateConfigItem> configs) {
        if (configs == null) {
            return Collections.emptyList();
        }
        List<PrecreateConfigItem> out = new ArrayList<>();
        for (PrecreateConfigItem item : configs) {
            if (item != null && (item.pageType == null || item.pageType == type)) {
                out.add(item);
            }
        }
        return out;
    }
}
