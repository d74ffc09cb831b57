package common;

/** The feed helper of the default (downgraded) photos module: it adds nothing. */
public class DefaultPhotosFeedHelper implements PhotosFeedHelper {
}
