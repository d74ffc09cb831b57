package O;

/**
 * Stand-in for the build tool's string-concatenation helper (what compiled {@code a + b} calls),
 * under the package some files import it from: the parts' string forms joined in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return strings.StringConcat.concat(parts);
    }
}
