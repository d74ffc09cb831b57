/*
 * Maps LocalizeStoryStatusEntity to a WCDB table of eight columns, keyed by item_id as a text
 * primary key. Each DBField carries a fixed number from 1 to 8 and, when initialized, adds its
 * column definition to the shared baseBinding. extractObject and bindField both dispatch on that
 * number, so they must follow the numbering given in the field declarations.
 */
package com.ss.android.ugc.aweme.relation.colorring

import X.ColumnType
import X.DBEntity
import X.DBField
import com.tencent.wcdb.core.PreparedStatement
import com.tencent.wcdb.orm.Binding
import com.tencent.wcdb.winq.ColumnConstraint
import com.tencent.wcdb.winq.ColumnDef
import kotlin.jvm.JvmStatic

object DBLocalizeStoryStatusEntity : DBEntity<LocalizeStoryStatusEntity> {
    /**
     * Must be declared before the fields, because object properties initialize top to bottom and
     * each field's also block adds its column here.
     */
    @JvmField
    val baseBinding = Binding()
// NO: 1
    @JvmField
    val itemId = DBField<LocalizeStoryStatusEntity>("item_id", this, 1, true).also {
        baseBinding.addColumnDef(
            ColumnDef(
                it,
                ColumnType.Text
            ).apply {
                val constraint = ColumnConstraint()
                constraint.primaryKey()
                // The apply receiver is the ColumnDef, so this attaches the primary key constraint
                // to the item_id column.
                constraint(constraint)
            }
        )
    }
// NO: 2
    @JvmField
    val authorId = DBField<LocalizeStoryStatusEntity>("author_id", this, 2, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Text))
    }
// NO: 3
    @JvmField
    val status = DBField<LocalizeStoryStatusEntity>("status", this, 3, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }
// NO: 4
    @JvmField
    val createTimeMicro = DBField<LocalizeStoryStatusEntity>("create_time_micro", this, 4, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }
// NO: 5
    @JvmField
    val expireTtlTs = DBField<LocalizeStoryStatusEntity>("ttl_ts", this, 5, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }
// NO: 6
    @JvmField
    val deleted = DBField<LocalizeStoryStatusEntity>("deleted", this, 6, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }
// NO: 7
    @JvmField
    val syncTime = DBField<LocalizeStoryStatusEntity>("sync_time", this, 7, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }
// NO: 8
    @JvmField
    val modifyTime = DBField<LocalizeStoryStatusEntity>("modify_time", this, 8, false).also {
        baseBinding.addColumnDef(ColumnDef(it, ColumnType.Integer))
    }

    override fun baseBinding(): Binding {
        return baseBinding
    }

    override fun bindingType(): Class<LocalizeStoryStatusEntity> {
        return LocalizeStoryStatusEntity::class.java
    }

    override fun allBindingFields(): Array<DBField<LocalizeStoryStatusEntity>> {
        return allFields()
    }

    /**
     * This order sets the column order of full-row reads: position i of the result holds the value
     * of element i.
     */
    @JvmStatic
    fun allFields(): Array<DBField<LocalizeStoryStatusEntity>> {
        return arrayOf(
            itemId,
            authorId,
            status,
            createTimeMicro,
            expireTtlTs,
            deleted,
            syncTime,
            modifyTime
        )
    }

    override fun <R : LocalizeStoryStatusEntity> extractObject(
        fields: Array<DBField<LocalizeStoryStatusEntity>>,
        statement: PreparedStatement,
        raw: Class<R>
    ): R {
        // raw needs an accessible no-argument constructor for newInstance. The loop position is
        // the result column and no.index picks the property; for example, fields [status, itemId]
        // read column 0 as an int into status and column 1 as text into itemId. Numbers outside 1
        // to 8 are skipped.
        return raw.newInstance().also { obj ->
            fields.forEachIndexed { index, no ->
                when (no.index) {
                    1 -> {
                        // A NULL text column is not read, so itemId keeps the value the new
                        // instance was constructed with.
                        if (statement.getColumnType(index) != ColumnType.Null) {
                            obj.itemId = statement.getText(index)
                        }
                    }
                    2 -> {
                        if (statement.getColumnType(index) != ColumnType.Null) {
                            obj.authorId = statement.getText(index)
                        }
                    }
                    3 -> {
                        obj.status = statement.getInt(index)
                    }
                    4 -> {
                        obj.createTimeMicro = statement.getLong(index)
                    }
                    5 -> {
                        obj.expireTtlTs = statement.getLong(index)
                    }
                    6 -> {
                        obj.deleted = statement.getInt(index)
                    }
                    7 -> {
                        obj.syncTime = statement.getLong(index)
                    }
                    8 -> {
                        obj.modifyTime = statement.getLong(index)
                    }
                }
            }
        }
    }

    /**
     * index is the statement's bind position, while field.index chooses the property; a field
     * number outside 1 to 8 binds nothing.
     */
    override fun bindField(
        obj: LocalizeStoryStatusEntity,
        field: DBField<LocalizeStoryStatusEntity>,
        index: Int,
        statement: PreparedStatement
    ) {
        when (field.index) {
            1 -> {
                // Null strings are bound as SQL NULL rather than as text.
                if (obj.itemId != null) {
                    statement.bindText(obj.itemId, index)
                } else {
                    statement.bindNull(index)
                }
            }
            2 -> {
                if (obj.authorId != null) {
                    statement.bindText(obj.authorId, index)
                } else {
                    statement.bindNull(index)
                }
            }
            3 -> {
                // Every numeric property is bound as an integer, including the long-valued ones.
                statement.bindInteger(obj.status, index)
            }
            4 -> {
                statement.bindInteger(obj.createTimeMicro, index)
            }
            5 -> {
                statement.bindInteger(obj.expireTtlTs, index)
            }
            6 -> {
                statement.bindInteger(obj.deleted, index)
            }
            7 -> {
                statement.bindInteger(obj.syncTime, index)
            }
            8 -> {
                statement.bindInteger(obj.modifyTime, index)
            }
        }
    }

    /**
     * Left empty because rows are keyed by the caller-supplied item_id rather than by a generated
     * row id.
     */
    override fun setLastInsertRowId(
        obj: LocalizeStoryStatusEntity,
        lastInsertRowId: Long
    ) {

    }

    /**
     * The item_id key comes from the entity itself, so it is not auto-incremented.
     */
    override fun isAutoIncrement(obj: LocalizeStoryStatusEntity): Boolean {
        return false
    }

}
