package X;

/**
 * A screen that hosts a Dito page (the Dito fragment, or the Lynx page fragment) and is told when
 * the page is ready or shown and when it is hidden.
 */
public interface DitoHost {

    default void onDitoReady() {
    }

    default void onDitoHidden() {
    }

    default void onLynxPageShown() {
    }

    default void onLynxPageHidden() {
    }
}
