package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/**
 * A user that a national task asks the video to mention. Its callers only pass it on.
 */
public class TaskMentionedUser implements Serializable {
}
