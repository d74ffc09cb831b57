package common;

/** Draws photo posts' views for the photos module. */
public interface PhotosViewDelegate {
}
