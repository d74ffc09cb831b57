/*
 * An event that a comment page posts to its observers (page state, input page); the events
 * themselves carry what they report.
 */
package com.ss.android.ugc.aweme.comment.list.event;

public interface IEvent {
}
