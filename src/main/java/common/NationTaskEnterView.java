package common;

/** The entry to a national task on a challenge page. */
public interface NationTaskEnterView {
}
