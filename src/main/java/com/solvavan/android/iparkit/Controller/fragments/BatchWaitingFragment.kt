/*
 * Shows a waiting message and polls a service every ten seconds until it reports a pass, then
 * tells a listener. The host supplies the BatchWaitingListener by implementing it, which onAttach
 * picks up, or by calling setListener. onStart fills the recycler with a header and a message
 * ending in a tappable support email, then restarts the timer. Each tick runs checkPass, which
 * stops polling and calls batchWaitingDone once the service reports success with a value not
 * containing "NEXT". onDestroy cancels the timer.
 */
package com.solvavan.android.iparkit.Controller.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solvavan.android.iparkit.Adapters.MonthlyLockoutAdapter
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.databinding.MonthlyDelayedStartSlimBinding

import java.util.Timer
import java.util.TimerTask

class BatchWaitingFragment : Fragment() {

    interface BatchWaitingListener {
        fun batchWaitingDone()
    }

    private var timer = Timer()
    private var _binding: MonthlyDelayedStartSlimBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var listener: BatchWaitingListener? = null

    fun setListener(listenerInput: BatchWaitingListener) {
        listener = listenerInput
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement the interface, the failed cast is caught and any
            // listener already given to setListener stays in place.
            listener = context as BatchWaitingListener
        } catch (e: Exception) {
            // Host does not implement the listener; it may be set via setListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MonthlyDelayedStartSlimBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        timer.cancel()
    }

    override fun onStart() {
        super.onStart()

        var waitMessage = getString(R.string.batch_waiting_message)
        waitMessage += " ${getString(R.string.support_email)}"

        val spanText = SpannableString(waitMessage)
        val emailTap = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@support.example"))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email app is installed, so the tap does nothing.
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@BatchWaitingFragment.context!!, R.color.entryInfoTextGreen)
            }
        }
        // The span starts at the space before the email and runs to the end of the text. For
        // example, a 10-character message and a 5-character email give the range 10 to 16, which
        // covers the whole 16-character string from the space onward.
        spanText.setSpan(emailTap, getString(R.string.batch_waiting_message).length,
                getString(R.string.batch_waiting_message).length + getString(R.string.support_email).length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.monthlyLockoutRecycler.adapter = MonthlyLockoutAdapter(this.context!!,
                listOf(getString(R.string.batch_waiting_header), spanText))

        // A cancelled Timer cannot schedule new tasks, so a fresh one is made. Cancelling first
        // also stops the earlier poller when onStart runs again.
        timer.cancel()
        timer = Timer()
        timer.purge()
        // The first check runs at once, with no delay, and then every 10000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                checkPass()
            }
        }, 0, 10000)
    }

    private fun checkPass() {
        ExpressPassService.checkCustAcctCD { passed, pass ->
            if (passed && !pass.contains("NEXT")) {
                timer.cancel()

                listener?.batchWaitingDone()
            }
        }
    }
}
