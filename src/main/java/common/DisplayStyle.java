/*
 * How a payment method is drawn in the method list; NORMAL is the default look.
 */
package common;

public enum DisplayStyle {
    NORMAL
}
