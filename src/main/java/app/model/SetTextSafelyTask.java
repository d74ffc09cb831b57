/*
 * Applies a stored text to the view held by a query, as a deferred Runnable.
 */
package app.model;

import android.widget.TextView;

import com.ss.android.ugc.aweme.kiwi.util.AsyncQuery;

public final class SetTextSafelyTask implements Runnable {

    public final AsyncQuery query;

    public final CharSequence text;

    @Override // java.lang.Runnable
    public final void run() {
        // Any exception is caught and ignored, including a failed cast when the view is not a
        // TextView. A failure therefore leaves the text unchanged with no signal to the caller.
        try {
            ((TextView) this.query.view).setText(this.text);
        } catch (Exception e) {
        }
    }

    public SetTextSafelyTask(AsyncQuery asyncQuery, CharSequence charSequence) {
        this.query = asyncQuery;
        this.text = charSequence;
    }
}
