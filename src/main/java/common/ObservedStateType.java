package common;

/** The state type whose qualified name keys the notice view models' shared state LiveData. */
public class ObservedStateType {
}
