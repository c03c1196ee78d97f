/*
 * Shows a list of country dialing codes loaded from a bundled JSON asset and returns the user's
 * pick to the calling screen. onCreate fills the recycler, and the adapter reports a tap through
 * onCodeClicked, which puts the flag, dial code and country code in a result intent. The close
 * button finishes without setting a result.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvavan.android.iparkit.Adapters.CountryCodeAdapter
import com.solvavan.android.iparkit.Model.CountryCode
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivityCountryCodeBinding

class CountryCodeActivity : AppCompatActivity(), CountryCodeAdapter.OnCodeClickListener {

    companion object {
        const val COUNTRY_CODE = 64
        const val FLAG = "flag"
        const val CODE = "code"
        const val COUNTRY = "country"
    }

    private lateinit var binding: ActivityCountryCodeBinding

    private fun getCountryCodes(): List<CountryCode> {
        val json =  Utils.getJsonFromAssets(this, "country_dial_info.json")
        // The anonymous TypeToken subclass keeps the generic List<CountryCode> type that erasure
        // would drop, so Gson builds CountryCode elements.
        val listType = object : TypeToken<List<CountryCode>>() {}.type
        return Gson().fromJson(json, listType)
    }

    private fun setRecycler() {
        binding.codeRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, plain this is the RecyclerView, so the qualified this is needed to
            // pass the activity as the click listener.
            adapter = CountryCodeAdapter(getCountryCodes(), this@CountryCodeActivity)
        }
    }

    override fun onCodeClicked(code: CountryCode) {
        val returnIntent = Intent()
        returnIntent.putExtra(FLAG, code.flag)
        returnIntent.putExtra(CODE, code.dialCode)
        returnIntent.putExtra(COUNTRY, code.code)
        // The result must be set before finish() for the caller to receive RESULT_OK with these
        // extras.
        setResult(RESULT_OK, returnIntent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.closeButton.setOnClickListener { finish() }
        setRecycler()
    }
}
