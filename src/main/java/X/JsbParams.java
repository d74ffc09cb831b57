/*
 * Input of one payment JS bridge call. Each method's params class extends it with public fields
 * that JsonMapUtils fills from the page's JSON by name.
 */
package X;

public class JsbParams {
}
