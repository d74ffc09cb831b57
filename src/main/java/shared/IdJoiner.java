/*
 * A static-only helper that joins array elements into one comma-separated string.
 */
package shared;

/** Joins the first [count] ids with ",". */
public final class IdJoiner {
    private IdJoiner() {
    }

    public static String join(Object[] ids, int count) {
        StringBuilder sb = new StringBuilder();
        // Stops at count or the array's end, so ids {a,b,c} with count 5 give "a,b,c"; count 0
        // gives "".
        for (int i = 0; i < count && i < ids.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(ids[i]);
        }
        return sb.toString();
    }
}
