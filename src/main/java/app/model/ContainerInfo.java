/*
 * Wrapper that gives a container id the ContainerRef type, in a final field.
 */
package app.model;

public final class ContainerInfo implements ContainerRef {
    public final String containerId;

    public ContainerInfo(String str) {
        this.containerId = str;
    }
}
