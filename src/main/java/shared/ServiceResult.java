/*
 * The result a card-pipeline monitoring service (CachalotEvent.IService) builds for a named check:
 * its name and whether it passed.
 */
package shared;

public final class ServiceResult {
    public final String name;
    public final boolean success;

    public ServiceResult(String name, boolean success) {
        this.name = name;
        this.success = success;
    }
}
