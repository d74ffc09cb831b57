package X;

import androidx.recyclerview.widget.RecyclerView;

/** The low-active guide's list scroll listener; what a scroll does to the guide is in no file, so it does nothing. */
public class GuideScrollListener extends RecyclerView.OnScrollListener {
}
