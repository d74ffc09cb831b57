/*
 * Maps LocalizeFriendEntity objects to and from rows of a WCDB table for the ORM layer. Six
 * DBField constants carry column indexes 1 to 6, and the init block registers their column
 * definitions on one shared Binding, with uid as a text primary key and no extra index.
 * extractObject fills properties from result columns by position, bindField writes one field at a
 * caller-chosen parameter position, and rows never use an auto-increment key.
 */
package com.ss.android.ugc.aweme.localize.biz.friend

import X.ColumnType
import X.DBEntity
import X.DBField

import com.tencent.wcdb.core.PreparedStatement
import com.tencent.wcdb.orm.Binding
import com.tencent.wcdb.winq.ColumnConstraint
import com.tencent.wcdb.winq.ColumnDef

import kotlin.jvm.JvmStatic

object DBLocalizeFriendEntity : DBEntity<LocalizeFriendEntity> {

    override fun baseBinding(): Binding {
        return baseBinding
    }
    override fun bindingType(): Class<LocalizeFriendEntity> {
        return LocalizeFriendEntity::class.java
    }
    override fun allBindingFields(): Array<DBField<LocalizeFriendEntity>> {
        return allFields()
    }
    /**
     * The column position i advances once per requested field, so nos must follow the selected
     * column order; for nos = [affinityIdx, deleted], affinity_idx comes from column 0 and deleted
     * from column 1.
     */
    override fun <R : LocalizeFriendEntity?> extractObject(nos: Array<DBField<LocalizeFriendEntity>>, statement: PreparedStatement, c: Class<R>): R {
        val entity = c.newInstance()
        var i: Int = 0
        for (no in nos) {
            when(no.columnIndex) {
                1 -> {
                    // Only uid is checked for SQL NULL; when it is NULL the property keeps
                    // whatever the new instance set.
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        entity.uid = statement.getText(i)
                    }
                }
                2 -> {
                    entity.createTimeIdx = statement.getInt(i)
                }
                3 -> {
                    entity.affinityIdx = statement.getInt(i)
                }
                4 -> {
                    entity.deleted = statement.getInt(i)
                }
                5 -> {
                    entity.syncTime = statement.getLong(i)
                }
                6 -> {
                    entity.modifyTime = statement.getLong(i)
                }
            }
            i++
        }
        return entity!!
    }
    /**
     * A null uid binds SQL NULL; the index and time fields all bind through bindInteger at
     * position i.
     */
    override fun bindField(entity: LocalizeFriendEntity, no: DBField<LocalizeFriendEntity>, i: Int, statement: PreparedStatement) {
        when (no.columnIndex) {
            1 -> {
                if (entity.uid != null) {
					statement.bindText(entity.uid, i)
				} else {
					statement.bindNull(i)
                }
            }
            2 -> {
            	statement.bindInteger(entity.createTimeIdx, i)
            }
            3 -> {
            	statement.bindInteger(entity.affinityIdx, i)
            }
            4 -> {
            	statement.bindInteger(entity.deleted, i)
            }
            5 -> {
            	statement.bindInteger(entity.syncTime, i)
            }
            6 -> {
            	statement.bindInteger(entity.modifyTime, i)
            }
        }
    }
    override fun setLastInsertRowId(entity: LocalizeFriendEntity, lastInsertRowId: Long) {
    }
    override fun isAutoIncrement(entity: LocalizeFriendEntity): Boolean {
        return false
    }
    @JvmField
    val baseBinding = Binding()
    @JvmField
    val uid = DBField<LocalizeFriendEntity>("uid", DBLocalizeFriendEntity, 1, true)
    @JvmField
    val createTimeIdx = DBField<LocalizeFriendEntity>("create_time_idx", DBLocalizeFriendEntity, 2, false)
    @JvmField
    val affinityIdx = DBField<LocalizeFriendEntity>("affinity_idx", DBLocalizeFriendEntity, 3, false)
    @JvmField
    val deleted = DBField<LocalizeFriendEntity>("deleted", DBLocalizeFriendEntity, 4, false)
    @JvmField
    val syncTime = DBField<LocalizeFriendEntity>("sync_time", DBLocalizeFriendEntity, 5, false)
    @JvmField
    val modifyTime = DBField<LocalizeFriendEntity>("modify_time", DBLocalizeFriendEntity, 6, false)

    /**
     * Reads the field constants above, so it must run after them; it adds one column definition
     * per field in allFields order.
     */
    init {
        baseBinding.addColumnDef(
            ColumnDef(uid, ColumnType.Text)
                .constraint(ColumnConstraint().primaryKey())
        )
        baseBinding.addColumnDef(ColumnDef(createTimeIdx, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(affinityIdx, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(deleted, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(syncTime, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(modifyTime, ColumnType.Integer))
    }

    /**
     * Returns a new array in column-index order; a new column also needs a ColumnDef in init and
     * branches in extractObject and bindField.
     */
    @JvmStatic
    fun allFields(): Array<DBField<LocalizeFriendEntity>> = arrayOf(
            uid, createTimeIdx, affinityIdx, deleted, syncTime, modifyTime)

}
