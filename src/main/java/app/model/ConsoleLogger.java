/*
 * PatchLogger that prints non-empty messages to standard output with the prefix
 * "DiffFilePatcher:", dropping null and empty messages.
 */
package app.model;

public final class ConsoleLogger implements PatchLogger {


    @Override
    public final void i(String msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        System.out.println(new StringBuilder("DiffFilePatcher").append(":").append(msg));
    }
}
