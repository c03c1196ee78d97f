/*
 * Maps a list position to a value by applying mapper to the item at that index.
 */
package com.solvavan.android.iparkit.Controller

class ListItemTypeMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
