/*
 * An empty Worker.Result subclass over Object; it adds no members.
 */
package X;

import com.ss.android.ugc.nimbleworker.Worker;

public final class SuccessResult extends Worker.Result<Object> {
}
