/* Stand-in for the hybrid container SDK's (bullet) schema config (outside code): how a schema is parsed; the defaults. */
package com.bytedance.ies.bullet.service.sdk;

public class SchemaConfig {
    public SchemaConfig() {
    }
}
