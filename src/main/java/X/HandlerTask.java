package X;

/**
 * A task that HandlerTimerTask runs on its handler thread: its id is the message's what, and a
 * period above zero (milliseconds, set when scheduled) runs it again after each run.
 */
public abstract class HandlerTask {
    public long period;

    public abstract int getTaskId();

    public abstract void execute();
}
