/*
 * Receives a player event id, its data, an integer argument and a message.
 */
package app.model;

public interface EventCallback {

    void onEvent(int event, EventData code, int arg, String msg);
}
