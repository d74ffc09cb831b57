package common;

/** What an action on a photo post is made for. */
public class PhotosActionParams {
}
