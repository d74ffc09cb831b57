/*
 * A Worker.Result typed to Object that adds no members.
 */
package X;

import com.ss.android.ugc.nimbleworker.Worker;

public final class ErrorResult extends Worker.Result<Object> {
}
