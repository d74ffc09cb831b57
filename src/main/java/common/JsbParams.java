/*
 * Input of a payment JS bridge method written against the common package: the method's params class
 * extends it with public fields filled from the page's JSON by name.
 */
package common;

public class JsbParams extends X.JsbParams {
}
