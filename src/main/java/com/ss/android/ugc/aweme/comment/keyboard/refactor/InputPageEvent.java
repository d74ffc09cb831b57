/*
 * Abstract event base for the input page; UpdateView is a single shared instance with no state.
 */
package com.ss.android.ugc.aweme.comment.keyboard.refactor;

import com.ss.android.ugc.aweme.comment.list.event.IEvent;

public abstract class InputPageEvent implements IEvent {

    public static final class UpdateView extends InputPageEvent {
        public static final UpdateView INSTANCE = new UpdateView();
    }
}
