package com.solvavan.android.iparkit.Controller

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class CCListener : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Drops a trailing separator and inserts one before the third character, at most one in total
    override fun afterTextChanged(s: Editable) {
        // When the length reaches a multiple of 3 and ends in '/', as after a backspace, the
        // separator is removed: "12/" becomes "12".
        if (s.isNotEmpty() && s.length % 3 == 0) {
            val c = s[s.length - 1]
            if (spaces == c) {
                s.delete(s.length - 1, s.length)
            }
        }

        if (s.isNotEmpty() && s.length % 3 == 0) {

            if (Character.isDigit(s[s.length - 1])) {
                // Inserts only while split gives a single part: "123" becomes "12/3" and
                // "12/345" stays as typed.
                if (TextUtils.split(s.toString(), spaces.toString()).size < 2) {
                    s.insert(s.length - 1, spaces.toString())
                }
            }
        }
    }

    companion object{
        private val spaces = '/'
    }

}
