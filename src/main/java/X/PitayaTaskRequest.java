package X;

/** A request to run one Pitaya task (by its package name). */
public class PitayaTaskRequest {
    public String taskName;

    public PitayaTaskRequest(String taskName) {
        this.taskName = taskName;
    }
}
