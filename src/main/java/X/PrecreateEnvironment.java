package X;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a precreate handler starts from: whether precreating is allowed at all, and the records of
 * what the pages have already done (shared with the pages, which add to it).
 */
public final class PrecreateEnvironment {
    public final boolean enabled;
    public final Set<PageRecord> pageRecords;

    public PrecreateEnvironment(boolean enabled, Set<PageRecord> pageRecords) {
        this.enabled = enabled;
        this.pageRecords = pageRecords != null ? pageRecords : Collections.synchronizedSet(new LinkedHashSet<>());
    }
}
