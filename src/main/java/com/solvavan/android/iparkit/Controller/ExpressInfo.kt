/*
 * Shows a paged introduction whose slides come from ExpressInfoHelper, with a spinner until they
 * load and a tab strip that follows the pager. The next button walks through the slides. On the
 * last slide it hands off according to the launch flags: the express path checks saved payment
 * methods and opens card selection or sign-up, the guest path opens phone sign-up and logs a
 * conversion, and any other launch just closes the screen. Skip and back close the screen when it
 * was opened from express, and otherwise go to SearchActivity.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvavan.android.iparkit.Adapters.ExpressInfoAdapter
import com.solvavan.android.iparkit.Helpers.ExpressInfoHelper
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.AnalyticsLogger
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ExpressInfoBinding
import kotlinx.coroutines.launch

class ExpressInfo : AppCompatActivity() {
    private lateinit var binding: ExpressInfoBinding
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: ExpressInfoAdapter
    /**
     * Both flags are read from the launching intent in onCreate. fromExpress is checked before
     * fromGuest, so it wins when both are set.
     */
    private var fromExpress = false
    private var fromGuest = false
    /**
     * Called on each tab selection. With three slides, position 2 gives 2 + 1 == 3 and the sign-up
     * label, while positions 0 and 1 keep the get-started label.
     */
    private fun setLayoutFromPosition(position: Int) {
        // The last slide gets its own button label
        if (position + 1 == pagerAdapter.count) {
            binding.expressInfoNxt.text = getString(R.string.sign_up_button)
        } else {
            binding.expressInfoNxt.text = getString(R.string.get_started_button)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExpressInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Mirrors the selected slide index so the next button can tell when a tap failed to move
        // the pager.
        var tapCount = 0

        // The buttons stay hidden until the slides load, which also keeps the next handler from
        // touching viewPager before it is initialised.
        binding.expressInfoSpinner.visibility = View.VISIBLE
        binding.expressInfoNxt.visibility = View.GONE
        binding.expressSkip.visibility = View.GONE

        // Enable edge-to-edge layout
        val rootLayout = binding.root
        EdgeToEdgeHelper(rootLayout, this).enableEdgeToEdge()

        onBackPressedDispatcher.addCallback(this) {
            if (fromExpress) {
                finish()
            } else {
                val intent = Intent(this@ExpressInfo, SearchActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        fromExpress = intent.getBooleanExtra("fromExpress", false)
        fromGuest = intent.getBooleanExtra("fromGuest", false)

        // If the fetch fails, nothing else runs here, so the spinner keeps showing and only the
        // back gesture leaves the screen.
        ExpressInfoHelper.getExpressInfo { success, promoteExpress ->
            if (success) {
                viewPager = findViewById(R.id.pager)
                pagerAdapter = ExpressInfoAdapter(
                    supportFragmentManager,
                    promoteExpress
                )
                viewPager.adapter = pagerAdapter
                viewPager.currentItem = 0

                val tabLayout: TabLayout = findViewById(R.id.tab)
                tabLayout.setupWithViewPager(viewPager, true)

                binding.expressInfoSpinner.visibility = View.GONE
                binding.expressInfoNxt.visibility = View.VISIBLE
                binding.expressSkip.visibility = View.VISIBLE

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.position
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.position
                        tab?.run {
                            setLayoutFromPosition(this.position)
                            // Selecting a tab, including the selection caused by the next button
                            // moving the pager, resets tapCount to that index.
                            tapCount = this.position
                        }
                    }
                })
            }
        }

        binding.expressSkip.setOnClickListener {
            if (fromExpress) {
                finish()
            } else {
                val intent = Intent(this@ExpressInfo, SearchActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // Advance the pager; once the taps reach past the current slide, continue the flow
        binding.expressInfoNxt.setOnClickListener {
            tapCount += 1
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            // With three slides, a tap on slide 1 makes tapCount 2 and moves to slide 2, so 3 <= 2
            // fails and the tab listener sets tapCount back to 2. A tap on slide 2 makes tapCount
            // 3, but the pager cannot go past its last item, so 3 <= 3 passes and the flow
            // continues.
            if (viewPager.currentItem + 1 <= tapCount) {
                if (fromExpress) {
                    activateExpress()
                } else if (fromGuest) {
                    guestExpressSignUp()
                } else {
                    finish()
                }
            }
        }
    }

    private fun activateExpress() {
        binding.expressInfoSpinner.visibility = View.VISIBLE

        // The spinner is cleared only after the next screen is started. This activity is not
        // finished, so returning to it shows it again.
        lifecycleScope.launch {
            val paymentMethods = UserDataService.listPayments()
            val hasCard = paymentMethods.any { it.type == "card" }

            if (hasCard) {
                val cardIntent = Intent(this@ExpressInfo, ActivateExpressCardSelection::class.java)
                val cards = paymentMethods
                    .filter { it.type == "card" }
                cardIntent.putExtra(CARD_LIST, ArrayList(cards))
                startActivity(cardIntent)
            } else {
                val signUpIntent = Intent(this@ExpressInfo, ActivateExpressSignUp::class.java)
                startActivity(signUpIntent)
            }

            binding.expressInfoSpinner.visibility = View.GONE
        }
    }

    private fun guestExpressSignUp() {
        val signUpIntent = Intent(this@ExpressInfo, PhoneSignUpActivity::class.java)
        signUpIntent.putExtra("expressFlow", true)
        startActivity(signUpIntent)
        AnalyticsLogger.logConversion(this, "tutorial_complete")
        finish()
    }

    companion object {
        const val CARD_LIST = "cardList"
    }
}
