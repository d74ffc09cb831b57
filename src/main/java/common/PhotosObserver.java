package common;

/** Told of changes to photo posts by the photos module. */
public interface PhotosObserver {
}
