package common;

import java.util.List;

/** The push process's handler of a cross-process request: the stub's implementation answers it. */
public interface RequestHandler {
    String request(String firstArg, String secondArg, List list);
}
