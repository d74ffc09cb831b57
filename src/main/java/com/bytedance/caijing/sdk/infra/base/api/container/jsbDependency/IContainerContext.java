/*
 * Read-only view of a container: its name, type, id, schema, and the string maps used for report
 * parameters and security headers.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency;

import shared.ContainerName;

import java.util.Map;

public interface IContainerContext {
    ContainerName getContaierName();

    ContainerType getContainerType();

    String getContainerId();

    Map<String, String> getReportParams();

    String getSchema();

    Map<String, String> getSecurityHeader();
}
