/*
 * Turns a per-item mapper into an index-based lookup; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.solvavan.android.iparkit.Controller

class ListItemKeyMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
