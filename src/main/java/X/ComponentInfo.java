package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A component that a push channel needs in the manifest: its class name, and where set, its
 * process, permission, provider authorities and intent filters.
 */
public final class ComponentInfo {
    public final String name;
    public String processName;
    public String permission;
    public String authorities;
    public final List<IntentFilterInfo> intentFilters = new ArrayList<>();

    public ComponentInfo(String name) {
        this.name = name;
    }
}
