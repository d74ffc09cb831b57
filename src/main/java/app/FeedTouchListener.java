package app;

import android.view.View;

/** The touch listener that a feed page gives its item views. */
public interface FeedTouchListener extends View.OnTouchListener {
}
