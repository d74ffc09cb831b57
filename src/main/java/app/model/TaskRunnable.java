/*
 * Runnable whose run simply calls the subclass's execute.
 */
package app.model;

public abstract class TaskRunnable implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
