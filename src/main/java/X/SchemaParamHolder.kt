package X

import com.bytedance.ies.bullet.service.schema.ISchemaData

/** The bullet params that a cube card's schema sets; prefetch is unset unless a schema sets it. */
class SchemaParamHolder {
    var schemaData: ISchemaData? = null
        private set

    @JvmField
    val prefetchParam = Param<Boolean>()

    fun setSchemaData(data: ISchemaData?) {
        schemaData = data
    }

    /** One param's value (null when unset). */
    class Param<T> {
        var value: T? = null
    }
}
