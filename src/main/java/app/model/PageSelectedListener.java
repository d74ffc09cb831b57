package app.model;

/**
 * The elder-mode listener that AddPageSelectedListenerLegoTask attaches to the common feed service.
 */
public class PageSelectedListener {
}
