/*
 * Subclasses Worker.Result over Object, adding no fields or methods.
 */
package X;

import com.ss.android.ugc.nimbleworker.Worker;

public final class CancelledResult extends Worker.Result<Object> {
}
