package common;

/** How the slides of a photo post are shown. */
public class SlidesPhotosConfig {
}
