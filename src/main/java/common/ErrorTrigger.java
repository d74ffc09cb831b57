package common;

import java.util.Objects;

/**
 * A named event on which error scenes run their check; two triggers with the same name are the same
 * trigger.
 */
public class ErrorTrigger {
    public final String name;

    public ErrorTrigger(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorTrigger && Objects.equals(name, ((ErrorTrigger) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
