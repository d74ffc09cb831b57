/*
 * Whether the media picker takes one item or several.
 */
package X;

public enum MediaPickerMode {
    SINGLE,
    MULTIPLE
}
