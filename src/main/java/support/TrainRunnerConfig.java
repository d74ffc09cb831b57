package support;

/** The training scheduler's setup: its trainer and the least time between two trainings. */
public final class TrainRunnerConfig {
    public final DefaultTrainer trainer;
    public long intervalMillis;

    public TrainRunnerConfig(DefaultTrainer trainer) {
        this.trainer = trainer;
    }
}
