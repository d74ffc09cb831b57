package com.bytedance.ies.fluent.adapter;

/**
 * Abstract FluentBaseAdapter that adds a second type parameter, PageItem, and no members.
 */
public abstract class FluentPagingAdapter<Item, PageItem> extends FluentBaseAdapter<Item> {
}
