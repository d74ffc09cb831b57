package shared;

/** The task result of the familiar service's downgrade: a task that did nothing. */
public class FamiliarTaskResultImpl implements FamiliarTaskResult {
}
