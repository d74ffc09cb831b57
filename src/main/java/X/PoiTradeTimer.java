package X;

/** When the POI trade (group-buy) detail feed started building its page (elapsed realtime, 0 when not timing). */
public final class PoiTradeTimer {
    public static long startTime;

    private PoiTradeTimer() {
    }
}
