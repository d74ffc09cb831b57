/*
 * Contract for reporting a CaptureStatus for a given context.
 */
package app.model;

import android.content.Context;

public interface StatusDetector {
    CaptureStatus getStatus(Context context);
}
