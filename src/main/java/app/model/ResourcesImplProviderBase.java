/*
 * Adds a shared reporter field that ResourcesImplProvider implementations can log through.
 */
package app.model;

public abstract class ResourcesImplProviderBase implements ResourcesImplProvider {
  public LogSink reporter;
}
