package X;

/**
 * One barrage (bullet comment) item that the feed's BarrageViewModel hands to its observers.
 */
public class BarrageItem {
}
