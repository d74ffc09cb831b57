package common;

/** What the photos module offers a page for its photo posts. */
public interface PhotosAbility {
}
