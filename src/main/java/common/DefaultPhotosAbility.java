package common;

/** The ability of the default (downgraded) photos module: it offers nothing. */
public class DefaultPhotosAbility implements PhotosAbility {
}
