package common;

/** How a live room's goods shelf is shown (half screen or full), handed to its lists. */
public interface ShelfDisplayHelper {
}
