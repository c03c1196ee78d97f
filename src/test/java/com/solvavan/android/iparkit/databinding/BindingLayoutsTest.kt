package com.solvavan.android.iparkit.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.solvavan.android.iparkit.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every binding class inflates its layout through its own inflate, in the app's theme: each view it
 * binds is there, of its class, and the root is of the class the binding casts to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_IParkit)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        val bindings = File("src/main/java/com/solvavan/android/iparkit/databinding").list()!!.sorted()
        assertEquals(116, bindings.size)
        for (file in bindings) {
            val binding = Class.forName("${javaClass.`package`!!.name}.${file.removeSuffix(".java")}")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, activity.layoutInflater, parent, false) as ViewBinding
            assertTrue(file, binding.root.parent == null)
        }
    }
}
