/*
 * Manages six single-digit boxes for entering a verification code. Text watchers move focus
 * forward as each box gets a character. Key listeners step back and clear the previous box when
 * delete is pressed in an empty box. A six-character insert into any box is spread across all six
 * boxes. When the sixth box receives a character, the joined code goes to the callback, or null if
 * the boxes hold fewer than six characters in total.
 */
package com.solvavan.android.iparkit.Helpers

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.solvavan.android.iparkit.databinding.ViewCodeVerificationBinding
import com.solvavan.android.iparkit.views.CodeEditText

/**
 * Listeners are installed from init, so building the object wires the boxes, and complete runs
 * each time the sixth box receives a character.
 */
class VerificationCodeWatcher(
    val view: ViewCodeVerificationBinding,
    val complete: (code: String?) -> Unit
) {

    init {
        setTextWatchers()
        setKeyEvents()
    }

    private fun notifyComplete() = with(view)
    {
        val code = "${digitOne.text}${digitTwo.text}${digitThree.text}${digitFour.text}${digitFive.text}${digitSix.text}"
        // Only the total length is checked, so one empty box among five single-character boxes
        // gives five characters and null.
        if (code.length < 6) {
            complete(null)
        } else {
            complete(code)
        }
    }

    private fun setKeyEvents() = with(view) {
        digitOne.setOnKeyListener(GenericKeyEvent(digitOne, null))
        digitTwo.setOnKeyListener(GenericKeyEvent(digitTwo, digitOne))
        digitThree.setOnKeyListener(GenericKeyEvent(digitThree, digitTwo))
        digitFour.setOnKeyListener(GenericKeyEvent(digitFour, digitThree))
        digitFive.setOnKeyListener(GenericKeyEvent(digitFive, digitFour))
        digitSix.setOnKeyListener(GenericKeyEvent(digitSix, digitFive))
    }

    /**
     * Each setText fires that box's watcher, so focus moves along box by box and the sixth one
     * triggers notifyComplete; code must hold at least six characters.
     */
    private fun setPastedCode(code: String) = with(view) {
        digitOne.setText(code[0].toString())
        digitTwo.setText(code[1].toString())
        digitThree.setText(code[2].toString())
        digitFour.setText(code[3].toString())
        digitFive.setText(code[4].toString())
        digitSix.setText(code[5].toString())
    }

    private fun setTextWatchers() = with(view) {
        digitOne.addTextChangedListener(GenericTextWatcher(digitOne, digitTwo))
        digitTwo.addTextChangedListener(GenericTextWatcher(digitTwo, digitThree))
        digitThree.addTextChangedListener(GenericTextWatcher(digitThree, digitFour))
        digitFour.addTextChangedListener(GenericTextWatcher(digitFour, digitFive))
        digitFive.addTextChangedListener(GenericTextWatcher(digitFive, digitSix))
        digitSix.addTextChangedListener(GenericTextWatcher(digitSix, null))
    }

    /**
     * Strings of any other length are ignored.
     */
    fun setCode(code: String) {
      if  (code.length == 6) {
          setPastedCode(code)
      }
    }

    inner class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the key-down of delete is handled, and the first box is excluded because it is
            // the only one with a null previousView.
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.id != view.digitOne.id && currentView.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    previousView!!.text = null
                    previousView.requestFocus()
                    return true
                }
            }
            return false
        }
    }

    inner class GenericTextWatcher(private val currentView: View, private val nextView: View?) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A one-character text is a typed digit, while any other length, such as 0 after a
            // delete, clears filled unless it is 6.
            if (editable.toString().length == 1) {
                // Process this if the user enter the value
                if (currentView.id == view.digitSix.id) {
                    notifyComplete()
                } else {
                    nextView!!.requestFocus()
                }
                (currentView as CodeEditText).filled = true
            } else {
                (currentView as CodeEditText).filled = editable.toString().length == 6
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Don't do anything here
        }

        /**
         * The last parameter is the count of characters just inserted.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, length: Int) {
            // Length is 6 if the user is pasting a code
            if (length == 6) {
                setPastedCode(p0.toString())
                (currentView as CodeEditText).filled = true
            }
        }
    }

}
