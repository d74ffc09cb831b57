/*
 * Output of a payment JS bridge method written against the common package: its public fields go
 * to the page on success.
 */
package common;

public class JsbCallback extends X.JsbCallback {
}
