/*
 * The payment container a page runs in: the SDK's own H5 container or the AnnieX one.
 */
package shared;

public enum ContainerName {
    CJ_H5,
    ANNIEX
}
