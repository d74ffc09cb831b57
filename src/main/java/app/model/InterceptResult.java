/*
 * Interceptor answer: proceed, true by default, means result replaces the real call.
 */
package app.model;

public final class InterceptResult {
    public boolean proceed = true;
    public Object result;
}
