/*
 * A payment server answer that JsonMapUtils fills by field name.
 */
package X;

public interface BaseResponse {
}
