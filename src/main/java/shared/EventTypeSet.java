package shared;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set of janna event types, in the order they were added. */
public class EventTypeSet implements Iterable<Integer> {
    private final Set<Integer> types = new LinkedHashSet<>();

    public EventTypeSet(int... types) {
        for (int t : types) {
            this.types.add(t);
        }
    }

    @Override
    public Iterator<Integer> iterator() {
        return types.iterator();
    }
}
