package shared;

/** The sleep mode that SceneGenerator tells of the activity on show. */
public interface SleepModeApi {
}
