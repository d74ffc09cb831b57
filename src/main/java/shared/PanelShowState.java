package shared;

/**
 * Whether the detail page panel is up (SHOW) or down (HIDE).
 */
public enum PanelShowState {
    SHOW,
    HIDE
}
