package common;

/** Who may call a bridge method: any page, or only the app's own pages. */
public enum AccessType {
    PUBLIC,
    PRIVATE
}
