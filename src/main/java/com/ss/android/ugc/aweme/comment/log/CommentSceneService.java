/*
 * Contract of three void methods, each taking a single string argument.
 */
package com.ss.android.ugc.aweme.comment.log;

public interface CommentSceneService {
    void report(String str);

    void reportEnter(String str);

    void reportLeave(String str);
}
