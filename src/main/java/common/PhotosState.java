package common;

/** The state of a photo set (slides) post, kept by key. */
public final class PhotosState {
}
