/*
 * An abstract RecyclerView adapter base with no members, generic over its view holder type.
 */
package com.ss.android.ugc.aweme.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseJsonViewerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
