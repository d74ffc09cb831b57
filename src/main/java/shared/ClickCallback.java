package shared;

/** The notice list's row-click callback that the adapter hands to each interactive holder. */
public interface ClickCallback {
}
