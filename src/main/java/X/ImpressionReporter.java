package X;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reports an item's impression record (JSON) so its frequency rules can count it. No impression
 * server is reached from this build: the records are kept, in order, for the session.
 */
public final class ImpressionReporter {
    public static final ImpressionReporter INSTANCE = new ImpressionReporter();

    private final List<String> reported = Collections.synchronizedList(new ArrayList<>());

    private ImpressionReporter() {
    }

    public void report(Context context, String recordJson) {
        if (recordJson != null) {
            reported.add(recordJson);
        }
    }

    /** The records reported so far. */
    public List<String> getReported() {
        return new ArrayList<>(reported);
    }
}
