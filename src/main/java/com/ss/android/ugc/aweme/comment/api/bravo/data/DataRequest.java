/*
 * Interface without methods, so implementing it requires no code.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.data;

public interface DataRequest {
}
