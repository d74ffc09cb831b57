package common;

/** Makes the photos module's adapters for photo posts. */
public interface PhotosAdapterFactory {
}
