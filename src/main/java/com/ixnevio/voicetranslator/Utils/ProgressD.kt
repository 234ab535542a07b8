/*
 * Builds, but does not show, an AlertDialog whose view is a centered horizontal row: an
 * indeterminate spinner followed by the message in black 20sp text. Each call creates a new dialog
 * and new views. The caller owns the returned dialog and must call show() and later dismiss().
 */
package com.ixnevio.voicetranslator.Utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ProgressD {
    fun setProgressDialog(context: Context, message: String): AlertDialog {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // setPadding takes raw pixels, so this spacing looks different on screens of different
        // density.
        linearLayout.setPadding(30, 30, 30, 30)
        linearLayout.gravity = Gravity.CENTER
        var layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        linearLayout.layoutParams = layoutParams
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = layoutParams
        // A fresh params object for the text view; the earlier one stays attached to the layout
        // and the spinner.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = message
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20f
        tvText.layoutParams = layoutParams
        linearLayout.addView(progressBar)

        linearLayout.addView(tvText)
        val builder = AlertDialog.Builder(context)
        // A back press can cancel the dialog, so callers cannot count on it staying up until their
        // work ends.
        builder.setCancelable(true)
        builder.setView(linearLayout)
        val dialog = builder.create()
        // Shrinks the window to wrap the row instead of using the default dialog width; copyFrom
        // keeps the window's other attributes.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        return dialog
    }
}
