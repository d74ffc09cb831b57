/*
 * Holds a process-wide raw ArrayList and HashMap in static fields. Neither collection is
 * synchronized, so concurrent users must coordinate their own access.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SharedRegistry {

    public static final List sharedList = new ArrayList();
    public static final Map sharedMap = new HashMap();

}
