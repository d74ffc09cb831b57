package shared;

/** The notice list's row long-click callback that interactive general holders are given. */
public interface LongClickCallback {
}
