package X;

import java.util.ArrayList;
import java.util.List;

/** A registered nearby page: its owner and the panels shown in it. */
public class NearbyPageEntry {
    public Object owner;
    public final List<NearbyPanel> panels = new ArrayList<>();
}
