package common;

/** The view delegate of the default (downgraded) photos module: it draws nothing. */
public class DefaultPhotosViewDelegate implements PhotosViewDelegate {
}
