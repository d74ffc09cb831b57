/*
 * Carries one mutable int state field and has no other behaviour.
 */
package com.ss.android.ugc.aweme.feed.event;

public class CommentDialogEvent {
    public int state;
}
