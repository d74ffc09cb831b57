package common;

/** A feed search bar's callback for the smart words of its ad. */
public interface SmartWordsCallback extends SmartWordsResultCallback {
}
