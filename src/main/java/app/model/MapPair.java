/*
 * Immutable pair of two maps, stored as given with no copying or null checks.
 */
package app.model;

import java.util.Map;

public final class MapPair {
    public final Map primaryMap;
    public final Map secondaryMap;

    public MapPair(Map primaryMap, Map secondaryMap) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
    }
}
