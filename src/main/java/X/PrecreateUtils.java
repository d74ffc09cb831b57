package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/** Helpers of the group-buy container precreate. */
public final class PrecreateUtils {
    /** The precreate log's tag. */
    public static final Lazy<String> logger = LazyKt.lazy(() -> "Precreate");

    /**
     * Whether the user entered group-buy within the date range that makes a precreate worth it.
     * No file of the program records when group-buy was entered, so this is false.
     */
    public static final Lazy<Boolean> inDateRange = LazyKt.lazy(() -> Boolean.FALSE);

    private PrecreateUtils() {
    }

    /** On only while the nearby preload settings are served and switch the precreate on (1). */
    public static boolean isPrecreateEnabled() {
        PreloadConfig2 config = PreloadConfigHolder.get();
        return config != null && config.getPrecreateEnabled() == 1;
    }

    /**
     * The containers one settings entry asks for: its count (none if not positive) of
     * (source, entry) pairs; the count is added to the entry's scene in scenes.
     */
    public static List<Pair<ContainerSource, PrecreateConfigItem>> createPrecreateItems(
            Map<String, Integer> scenes, ContainerSource source, PrecreateConfigItem item) {
        List<Pair<ContainerSource, PrecreateConfigItem>> items = new ArrayList<>();
        if (item == null || item.count <= 0) {
            return items;
        }
        String scene = item.scene != null ? item.scene : "";
        Integer before = scenes.get(scene);
        scenes.put(scene, (before != null ? before : 0) + item.count);
        for (int i = 0; i < item.count; i++) {
            items.add(new Pair<>(source, item));
        }
        return items;
    }
}
