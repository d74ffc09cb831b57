package common;

/** The adapter factory of the default (downgraded) photos module: it makes none. */
public class DefaultPhotosAdapterFactory implements PhotosAdapterFactory {
}
