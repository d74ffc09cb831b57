package com.bytedance.photodraweeview.gestures;

/**
 * Receives the begin, update and end of one gesture, each with a value of type T.
 */
public interface GestureListener<T> {

    /**
     * Called when gesture begins.
     */
    void onGestureBegin(T t);

    /**
     * Called when gesture is updated.
     */
    void onGestureUpdate(T t);

    /**
     * Called when gesture ends.
     */
    void onGestureEnd(T t);
}
