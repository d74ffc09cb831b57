/*
 * Marker interface with no methods; implementers share only the type.
 */
package app.model;

public interface PermissionCallbackType
{
}
