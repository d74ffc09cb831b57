/*
 * Stand-in for the player kit's ConsumerC: an action the player runs on each of its listeners (the
 * play events it replays to them).
 */
package com.ss.android.ugc.playerkit.api;

public interface ConsumerC<T> {
    void accept(T t);
}
