package strings;

/**
 * Stand-in for the build tool's string-concatenation helper (what compiled {@code a + b}
 * calls): the parts' string forms joined in order, {@code null} as "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
