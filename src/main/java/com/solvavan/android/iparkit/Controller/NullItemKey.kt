/*
 * Key function that ignores its item and returns null for every input.
 */
package com.solvavan.android.iparkit.Controller

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
