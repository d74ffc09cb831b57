/*
 * Contract for objects that expose a name string through getTrickName.
 */
package com.ss.android.ugc.nimbleworker.task;

public interface RunnableTrick {
    String getTrickName();
}
