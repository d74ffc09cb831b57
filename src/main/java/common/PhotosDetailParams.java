package common;

/** What a photo set's detail page is bound with. */
public final class PhotosDetailParams {
}
