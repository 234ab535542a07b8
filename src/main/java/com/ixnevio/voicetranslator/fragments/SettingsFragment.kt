/*
 * Shows the saved speech pitch and speed on two seek bars and writes each new position straight
 * back to SharePreferencesSaveData. Three rows open the store page, a share sheet or
 * PremiumActivity. The preferences object is made in onViewCreated, and the listeners use it with
 * !!, so they work only after that has run.
 */
package com.ixnevio.voicetranslator.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.databinding.FragmentSettingsBinding
import com.ixnevio.voicetranslator.view.PremiumActivity

/**
 * Speech pitch and speed (0 to 100, 50 normal; every speaking screen reads them as value / 50),
 * and the rate, share and premium rows.
 */
class SettingsFragment : Fragment() {
    private var binding: FragmentSettingsBinding? = null
    private var sharedPreferences: SharePreferencesSaveData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field for onViewCreated, whose binding!! relies on onCreateView having run
        // first.
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = SharePreferencesSaveData(requireContext())
        // Progress is set before the listeners are attached, so loading the saved values does not
        // write them back.
        binding!!.seekbarPitch.progress = sharedPreferences!!.pitchVoice
        binding!!.seekbarSpeed.progress = sharedPreferences!!.speedVice
        binding!!.seekbarPitch.setOnSeekBarChangeListener(object : SeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Saved on every change, including changes made in code, since fromUser is
                // ignored. There is no separate save step when leaving the screen.
                sharedPreferences!!.pitchVoice = progress
            }
        })
        binding!!.seekbarSpeed.setOnSeekBarChangeListener(object : SeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sharedPreferences!!.speedVice = progress
            }
        })
        binding!!.rateUs.setOnClickListener {
            // The store app when there is one, else the store's web page.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())))
            }
        }
        binding!!.share.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, storeLink())
            // The chooser asks for a target on every share, and the only text sent is the store
            // link.
            startActivity(Intent.createChooser(intent, "Share with:"))
        }
        binding!!.premium.setOnClickListener {
            startActivity(Intent(requireContext(), PremiumActivity::class.java))
        }
    }

    private fun storeLink() = "http://play.google.com/store/apps/details?id=${requireContext().packageName}"

    /**
     * Leaves both tracking callbacks empty, so each seek bar listener overrides only
     * onProgressChanged.
     */
    private abstract class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
