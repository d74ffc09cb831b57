package X;

/** A part of a feed item view that binds the item. */
public interface ComponentBinder {
    void bind(AwemeBundle bundle);
}
