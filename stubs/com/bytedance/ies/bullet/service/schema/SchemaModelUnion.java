package com.bytedance.ies.bullet.service.schema;

/** Stand-in for the hybrid container SDK's schema models of one page, built on its schema data. */
public class SchemaModelUnion {
    private final ISchemaData schemaData;

    public SchemaModelUnion(ISchemaData schemaData) {
        this.schemaData = schemaData;
    }

    public ISchemaData getSchemaData() {
        return schemaData;
    }
}
