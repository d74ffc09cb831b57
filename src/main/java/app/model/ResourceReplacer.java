/*
 * init supplies the reporter, the path adder and the ResourcesImpl provider; replace then reports
 * success as a boolean.
 */
package app.model;

public interface ResourceReplacer {
  void init(LogSink reporter, AssetPathAdder assetPathAdder, ResourcesImplProvider provider);

  boolean replace(String targetPath, String oldPath);
}
