package app.model;

/** A view that can keep its text from growing with the system font scale. */
public interface LargeFontLimitable {
    void limitLargeFont();
}
