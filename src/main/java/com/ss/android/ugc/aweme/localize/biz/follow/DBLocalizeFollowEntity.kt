/*
 * Maps LocalizeFollowEntity objects to and from rows of a WCDB table for the ORM layer. The
 * DBField constants give each column a name and a column index from 1 to 8, and the init block
 * registers a column definition for each on one shared Binding, making uid a text primary key and
 * adding follow_status_index on follow_status. When reading, extractObject walks the requested
 * fields in order and fills one property per field from the result column at the same position.
 * When writing, bindField sets one field at the parameter position the caller supplies. Rows never
 * get an auto-increment key.
 */
package com.ss.android.ugc.aweme.localize.biz.follow

import X.ColumnType
import X.DBEntity
import X.DBField

import com.tencent.wcdb.core.PreparedStatement
import com.tencent.wcdb.orm.Binding
import com.tencent.wcdb.winq.ColumnConstraint
import com.tencent.wcdb.winq.ColumnDef
import com.tencent.wcdb.winq.StatementCreateIndex

import kotlin.jvm.JvmStatic

object DBLocalizeFollowEntity : DBEntity<LocalizeFollowEntity> {

    override fun baseBinding(): Binding {
        return baseBinding
    }
    override fun bindingType(): Class<LocalizeFollowEntity> {
        return LocalizeFollowEntity::class.java
    }
    override fun allBindingFields(): Array<DBField<LocalizeFollowEntity>> {
        return allFields()
    }
    /**
     * The result column position i advances once per requested field, even when a column index
     * matches no branch, so nos must list fields in the order the statement selected them; for nos
     * = [followType, uid], follow_type is read from column 0 and uid from column 1.
     */
    override fun <R : LocalizeFollowEntity?> extractObject(nos: Array<DBField<LocalizeFollowEntity>>, statement: PreparedStatement, c: Class<R>): R {
        val entity = c.newInstance()
        var i: Int = 0
        for (no in nos) {
            when(no.columnIndex) {
                1 -> {
                    // A SQL NULL uid leaves the property as the new instance set it; the numeric
                    // columns below are read without a null check.
                    if (statement.getColumnType(i) != ColumnType.Null) {
                        entity.uid = statement.getText(i)
                    }
                }
                2 -> {
                    entity.followStatus = statement.getInt(i)
                }
                3 -> {
                    entity.followType = statement.getInt(i)
                }
                4 -> {
                    entity.followSubType = statement.getInt(i)
                }
                5 -> {
                    entity.mutualTime = statement.getLong(i)
                }
                6 -> {
                    entity.deleted = statement.getInt(i)
                }
                7 -> {
                    entity.syncTime = statement.getLong(i)
                }
                8 -> {
                    entity.modifyTime = statement.getLong(i)
                }
            }
            i++
        }
        return entity!!
    }
    /**
     * Binds one field's value at parameter position i, which the caller chooses; a null uid binds
     * SQL NULL, and every other column goes through bindInteger, including the three fields read
     * back with getLong.
     */
    override fun bindField(entity: LocalizeFollowEntity, no: DBField<LocalizeFollowEntity>, i: Int, statement: PreparedStatement) {
        when (no.columnIndex) {
            1 -> {
                if (entity.uid != null) {
					statement.bindText(entity.uid, i)
				} else {
					statement.bindNull(i)
                }
            }
            2 -> {
            	statement.bindInteger(entity.followStatus, i)
            }
            3 -> {
            	statement.bindInteger(entity.followType, i)
            }
            4 -> {
            	statement.bindInteger(entity.followSubType, i)
            }
            5 -> {
            	statement.bindInteger(entity.mutualTime, i)
            }
            6 -> {
            	statement.bindInteger(entity.deleted, i)
            }
            7 -> {
            	statement.bindInteger(entity.syncTime, i)
            }
            8 -> {
            	statement.bindInteger(entity.modifyTime, i)
            }
        }
    }
    /**
     * Does nothing; with isAutoIncrement returning false, no generated row id is stored on the
     * entity.
     */
    override fun setLastInsertRowId(entity: LocalizeFollowEntity, lastInsertRowId: Long) {
    }
    override fun isAutoIncrement(entity: LocalizeFollowEntity): Boolean {
        return false
    }
    @JvmField
    val baseBinding = Binding()
    @JvmField
    val uid = DBField<LocalizeFollowEntity>("uid", DBLocalizeFollowEntity, 1, true)
    @JvmField
    val followStatus = DBField<LocalizeFollowEntity>("follow_status", DBLocalizeFollowEntity, 2, false)
    @JvmField
    val followType = DBField<LocalizeFollowEntity>("follow_type", DBLocalizeFollowEntity, 3, false)
    @JvmField
    val followSubType = DBField<LocalizeFollowEntity>("follow_sub_type", DBLocalizeFollowEntity, 4, false)
    @JvmField
    val mutualTime = DBField<LocalizeFollowEntity>("mutual_time", DBLocalizeFollowEntity, 5, false)
    @JvmField
    val deleted = DBField<LocalizeFollowEntity>("deleted", DBLocalizeFollowEntity, 6, false)
    @JvmField
    val syncTime = DBField<LocalizeFollowEntity>("sync_time", DBLocalizeFollowEntity, 7, false)
    @JvmField
    val modifyTime = DBField<LocalizeFollowEntity>("modify_time", DBLocalizeFollowEntity, 8, false)

    /**
     * Runs after the field initializers above, since it reads them, and registers one column
     * definition per field in the same order as allFields.
     */
    init {
        baseBinding.addColumnDef(
            ColumnDef(uid, ColumnType.Text)
                .constraint(ColumnConstraint().primaryKey())
        )
        baseBinding.addColumnDef(ColumnDef(followStatus, ColumnType.Integer))
        baseBinding.addIndex("follow_status_index", true,
            StatementCreateIndex().ifNotExist().indexedBy(followStatus))
        baseBinding.addColumnDef(ColumnDef(followType, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(followSubType, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(mutualTime, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(deleted, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(syncTime, ColumnType.Integer))
        baseBinding.addColumnDef(ColumnDef(modifyTime, ColumnType.Integer))
    }

    /**
     * Returns a new array on each call, in column-index order; adding a column needs a DBField, a
     * ColumnDef in init and matching branches in both extractObject and bindField.
     */
    @JvmStatic
    fun allFields(): Array<DBField<LocalizeFollowEntity>> = arrayOf(
            uid, followStatus, followType, followSubType, mutualTime, deleted, syncTime, modifyTime)

}
