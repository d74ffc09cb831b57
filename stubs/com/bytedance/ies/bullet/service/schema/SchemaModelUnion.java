package com.bytedance.ies.bullet.service.schema;

/** Stand-in for the hybrid container SDK's schema models of one page, built on its schema data. */
public class SchemaModelUnion {
    /** The schema data (as the SDK names its field). */
    public final ISchemaData LIZ;
    /** The bullet params parsed from the schema data. */
    public Object LIZLLL;

    public SchemaModelUnion(ISchemaData schemaData) {
        this.LIZ = schemaData;
    }

    public ISchemaData getSchemaData() {
        return LIZ;
    }
}
