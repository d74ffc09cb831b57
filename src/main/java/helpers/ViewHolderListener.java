package helpers;

/**
 * The listener that the rows of a list report to, held by each row's view holder (the text
 * interaction sticker's rows).
 */
public interface ViewHolderListener {
}
