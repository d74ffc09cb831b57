package X;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * The containers created ahead of time for a page (by its activity and page type), for the page to
 * take, and the factories that make more of them.
 */
public final class ContainerPool {
    public final List<Function5<Context, NearbyPageType, String, Integer, Integer, Unit>> factories = new CopyOnWriteArrayList<>();
    private final Map<Context, Map<NearbyPageType, List<Object>>> containers = new LinkedHashMap<>();

    public synchronized void put(Context context, NearbyPageType type, Object container) {
        containers.computeIfAbsent(context, k -> new LinkedHashMap<>())
            .computeIfAbsent(type, k -> new ArrayList<>()).add(container);
    }

    public synchronized List<Object> get(Context context, NearbyPageType type) {
        Map<NearbyPageType, List<Object>> byType = containers.get(context);
        List<Object> list = byType != null ? byType.get(type) : null;
        return list != null ? new ArrayList<>(list) : Collections.emptyList();
    }

    /** Drops the containers made for this activity and page type. */
    public synchronized void release(Context context, NearbyPageType type) {
        Map<NearbyPageType, List<Object>> byType = containers.get(context);
        if (byType != null) {
            byType.remove(type);
            if (byType.isEmpty()) {
                containers.remove(context);
            }
        }
    }
}
