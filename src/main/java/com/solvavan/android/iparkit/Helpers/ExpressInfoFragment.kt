/*
 * Shows one express info panel: newInstance packs an ExpressInfoModel's strings into the argument
 * Bundle, and onCreateView reads them back by the ExpressInfoHelper keys to fill the title, three
 * text lines and a picture. Create fragments through newInstance, because onCreateView
 * force-unwraps the arguments and the third-line and image strings.
 */
package com.solvavan.android.iparkit.Helpers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvavan.android.iparkit.Model.ExpressInfoModel
import com.solvavan.android.iparkit.R

class ExpressInfoFragment: Fragment() {
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout
        val view: View = inflater!!.inflate(R.layout.express_fragment, container, false)

        //Get TextViews and ImageViews fields on fragmentView
        var title = view.findViewById<View>(R.id.title_text_view) as TextView
        var image = view.findViewById<View>(R.id.info_img) as ImageView
        var exp1 = view.findViewById<View>(R.id.expInfo1) as TextView
        var exp2 = view.findViewById<View>(R.id.expInfo2) as TextView
        var exp3 = view.findViewById<View>(R.id.expInfo3) as TextView

        //get template passed params from newInstance
        val mArgs = arguments
        title.text = mArgs?.getString(ExpressInfoHelper.TITLE)
        exp1.text = mArgs?.getString(ExpressInfoHelper.EXP1)
        exp2.text = mArgs?.getString(ExpressInfoHelper.EXP2)

        // A third-line string that contains "null" anywhere hides its view instead of being shown;
        // a missing or actually null value throws here.
        if (mArgs!!.getString(ExpressInfoHelper.EXP3)!!.contains("null")) {
            exp3.visibility = View.GONE
        } else {
            exp3.text = mArgs?.getString(ExpressInfoHelper.EXP3)
        }

        // The image checks are not exclusive, since each digit found sets the picture again, so a
        // name containing both "1" and "3" ends on express_three. With no digit, the layout's
        // default image stays.
        if (mArgs!!.getString(ExpressInfoHelper.EXPIMAGE)!!.contains("1")) {
            image.setImageResource(R.drawable.express_one)
        }
        if (mArgs!!.getString(ExpressInfoHelper.EXPIMAGE)!!.contains("2")) {
            image.setImageResource(R.drawable.express_two)
        }
        if (mArgs!!.getString(ExpressInfoHelper.EXPIMAGE)!!.contains("3")) {
            image.setImageResource(R.drawable.express_three)
        }

        return view
    }

    //Create instance and pass dynamic parameters
    companion object {
        /**
         * Each call builds a fresh Bundle, so panels share no argument state; info3 and imageName
         * must be non-null for onCreateView to succeed.
         */
        fun newInstance(expressInfoModel: ExpressInfoModel): ExpressInfoFragment {
            val f = ExpressInfoFragment()
            val args = Bundle()
            args.putString(ExpressInfoHelper.TITLE, expressInfoModel.title)
            args.putString(ExpressInfoHelper.EXP1, expressInfoModel.info1)
            args.putString(ExpressInfoHelper.EXP2, expressInfoModel.info2)
            args.putString(ExpressInfoHelper.EXP3, expressInfoModel.info3)
            args.putString(ExpressInfoHelper.EXPIMAGE, expressInfoModel.imageName)
            f.arguments = args
            return f
        }

    }
}
