/*
 * Marks a payment settings bean: a class whose fields the payment settings are read into.
 */
package app.model;

public interface CJPaySettingsBean {
}
