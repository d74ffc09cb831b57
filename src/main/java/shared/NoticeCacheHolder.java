package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/** The notice list's row cache, cleared whenever new data is set. */
public final class NoticeCacheHolder {
    public final Map<String, Object> cache = new LinkedHashMap<>();
}
