/*
 * Wraps a TextView MovementMethod for a SearchCommentTextView so that the result of each touch
 * event is saved on that view. Every other MovementMethod call goes to the delegate with its
 * arguments and result unchanged, so the wrapper acts like the delegate apart from this side
 * effect. The view's movementMethodHandled flag thus always reflects the latest touch event passed
 * through this wrapper, and other code on the view can read it after the event.
 */
package app.model;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ss.android.ugc.aweme.discover.widget.SearchCommentTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * MovementMethod wrapper that records on the view whether a touch event was handled.
 */
public final class CommentMovementMethodWrapper implements MovementMethod {

    public final SearchCommentTextView view;
    public final MovementMethod delegate;

    /**
     * The view is stored as given and written on every touch event, while the delegate is used by
     * every method.
     */
    public CommentMovementMethodWrapper(SearchCommentTextView view, MovementMethod movement) {
        CheckNpeV2.throwNpe1(movement, 0);

        this.view = view;
        this.delegate = movement;
    }

    @Override
    public final boolean onKeyDown(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {
        return this.delegate.onKeyDown(widget, buffer, keyCode, event);
    }

    @Override
    public final boolean onKeyUp(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(widget, buffer, keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The flag is overwritten on every touch event, so a false from a later event replaces an
        // earlier true; the same value is returned to the caller.
        this.view.movementMethodHandled = this.delegate.onTouchEvent(widget, buffer, event);
        return this.view.movementMethodHandled;
    }

    @Override
    public final void onTakeFocus(TextView widget, Spannable buffer, int direction) {
        this.delegate.onTakeFocus(widget, buffer, direction);
    }

    @Override
    public final boolean canSelectArbitrarily() {
        return this.delegate.canSelectArbitrarily();
    }

    @Override
    public final void initialize(TextView widget, Spannable text) {
        this.delegate.initialize(widget, text);
    }

    @Override
    public final boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onTrackballEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Trackball and generic motion events pass straight through and leave the flag unchanged.
        return this.delegate.onTrackballEvent(widget, buffer, event);
    }

    @Override
    public final boolean onGenericMotionEvent(TextView widget, Spannable buffer, MotionEvent event) {
        return this.delegate.onGenericMotionEvent(widget, buffer, event);
    }

}
