/*
 * Abstract RecyclerView adapter base, generic over its item type, that declares no members of its
 * own.
 */
package com.bytedance.ies.fluent.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FluentBaseAdapter<Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
