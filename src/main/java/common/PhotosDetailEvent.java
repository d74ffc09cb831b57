package common;

/** An event on a photo set's detail page. */
public final class PhotosDetailEvent {
}
