/*
 * Binds a CachedPlate's fields, in column order, to the placeholders of one INSERT statement for
 * Room's insert adapter. The index passed to each bind call must match that column's position in
 * createQuery.
 */
package com.solvavan.android.iparkit.Database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.solvavan.android.iparkit.Database.entity.CachedPlate

class LPRDaoInsertAdapter: EntityInsertAdapter<CachedPlate>() {
    override fun bind(statement: SQLiteStatement, entity: CachedPlate) {
        statement.bindLong(1, entity.plateID.toLong())
        statement.bindText(2, entity.plate)
        statement.bindText(3, entity.state)
        statement.bindText(4, entity.color)
        statement.bindText(5, entity.make)
        statement.bindText(6, entity.model)
        // SQLite has no boolean type, so defaultTF is stored as 1 only when it is true; false and
        // null both become 0.
        statement.bindLong(7, if(entity.defaultTF == true) 1 else 0)
    }

    override fun createQuery(): String {
        return "INSERT INTO `CachedPlate` (`plateID`,`plate`,`state`,`color`,`make`,`model`,`defaultTF`) VALUES (?,?,?,?,?,?,?)"
    }

}
