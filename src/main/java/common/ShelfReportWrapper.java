package common;

/** What a live room's goods shelf reports its events with, handed to the shelf list on binding. */
public class ShelfReportWrapper {
}
