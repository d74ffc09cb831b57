package common;

/**
 * A condition with a state: 0 while waiting, 1 once it is met.
 */
public abstract class StatefulCondition {
    public volatile int state;
}
