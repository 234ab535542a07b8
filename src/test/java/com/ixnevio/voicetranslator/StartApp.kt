/*
 * Runs as a single test that starts the local servers and their URL properties before the launcher
 * activity reads them, waits out the splash, and prints the visible screen. The screen is printed
 * by a depth-first walk of the decor view.
 */
package com.ixnevio.voicetranslator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixnevio.voicetranslator.view.StartingView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (mvn test -Dtest=StartApp): opens the launcher activity under
 * Robolectric with the stand-in servers running, lets the 7 s splash pass and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        startHost()
        val activity = Robolectric.buildActivity(StartingView::class.java).setup().get()
        // Running 7 s of main-looper time fires the splash's delayed task, so the printed screen
        // is the one after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        println("translate server: ${TestServers.running.translateUrl}")
        println("dictionary server: ${TestServers.running.dictionaryUrl}")
        println("screen of ${activity.javaClass.simpleName}:")
        show(activity.window.decorView, "  ")
    }

    /**
     * Skips a view that is not VISIBLE together with all its children. Prints one line per view
     * that has a resource name or non-empty text, indenting two more spaces per level. For
     * example, a child of the root with id title and text Hi prints as    TextView #title "Hi".
     * runCatching covers ids that are not in the resources.
     */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id != null || text.isNotEmpty()) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
