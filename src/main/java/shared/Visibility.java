package shared;

/**
 * Who may call a bridge method from a page.
 */
public enum Visibility {
    PUBLIC
}
