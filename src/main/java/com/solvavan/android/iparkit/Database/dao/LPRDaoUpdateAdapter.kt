/*
 * Binds a CachedPlate to an UPDATE statement that rewrites every column of the row whose plateID
 * matches. Placeholders 1 to 7 set the column values and placeholder 8 selects the row, so the
 * bind indices must follow createQuery's order.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.solvavan.android.iparkit.Database.entity.CachedPlate

class LPRDaoUpdateAdapter: EntityDeleteOrUpdateAdapter<CachedPlate>() {

    override fun createQuery(): String {
        return "UPDATE `CachedPlate` SET `plateID` = ?,`plate` = ?,`state` = ?,`color` = ?,`make` = ?,`model` = ?,`defaultTF` = ? WHERE `plateID` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: CachedPlate) {
        statement.bindLong(1, entity.plateID.toLong())
        statement.bindText(2, entity.plate)
        statement.bindText(3, entity.state)
        statement.bindText(4, entity.color)
        statement.bindText(5, entity.make)
        statement.bindText(6, entity.model)
        statement.bindLong(7, if (entity.defaultTF == true) 1 else 0)
        // plateID is bound twice, as the new value and as the WHERE key, so this update never
        // changes the key itself.
        statement.bindLong(8, entity.plateID.toLong())
    }

}
