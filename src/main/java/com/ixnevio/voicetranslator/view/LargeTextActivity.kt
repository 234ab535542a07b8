/*
 * Shows a passage of text handed in through the "type_text" extra in an editor, reads it aloud
 * with text-to-speech, and appends dictated speech to it. Leaving the screen returns the trimmed
 * text and the stored source language name to the caller. The speech engine is created in
 * onCreate, shut down in onStop, and rebuilt in onResume, so it lives only while the screen is
 * visible. Dictation first checks for microphone permission and then asks for it. If it is
 * refused, the screen shows a rationale dialog or opens the app's settings page. Each button also
 * logs an analytics event.
 */
package com.ixnevio.voicetranslator.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixnevio.voicetranslator.R
import com.ixnevio.voicetranslator.Utils.DoubleClickPrevent
import com.ixnevio.voicetranslator.Utils.SharePreferencesSaveData
import com.ixnevio.voicetranslator.Utils.TextToSpeechText
import com.ixnevio.voicetranslator.databinding.ActivityLargeTextBinding

import java.util.Locale

class LargeTextActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLargeTextBinding
    /**
     * Nullable because onStop clears it and onResume rebuilds it, so the methods below reach it
     * through ?. or !!.
     */
    private var tts: TextToSpeechText?=null
    private lateinit var sharedPreferences: SharePreferencesSaveData
    private lateinit var txt: String
    private lateinit var bundle: Bundle
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The same code is sent with every permission request and checked in
     * onRequestPermissionsResult, so only these requests are handled there.
     */
    private val permissionCode = 200
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode applies to the whole app, not just this screen, so light mode stays
        // in force after leaving it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding= ActivityLargeTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics= FirebaseAnalytics.getInstance(this)
        sharedPreferences = SharePreferencesSaveData(this)
        tts = TextToSpeechText(this, Locale.getDefault())
        // The caller must supply "type_text": without it the !! throws and the screen never opens.
        txt= intent.getStringExtra("type_text")!!
        saveStateText()
        setClickListenerBtn()
    }
    private fun saveStateText() {
        // Placing the incoming text in the editor fires the text watcher below only if it is added
        // first; here it is added afterwards, so nothing is stopped.
        binding.enterText.setText(txt)
        binding.txtFrom.text = sharedPreferences.myStringFrom
    }
    private fun setClickListenerBtn() {

        binding.enterText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit cancels ongoing speech, so playback never keeps reading text that has
            // changed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tts?.stop()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // onBackPressed sets the result and calls finish, which only schedules the close, so the
        // analytics lines after it still run.
        binding.translateB.setOnClickListener {
                DoubleClickPrevent.doubleClick(it)
            tts!!.stop()
            onBackPressed()
            bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "largeTextActivity Screen")
            firebaseAnalytics.logEvent("translate_button", bundle)
        }
        // Playback stops before dictation. Without permission, the recognizer is started later
        // from onRequestPermissionsResult once access is granted.
        binding.stt.setOnClickListener {
            DoubleClickPrevent.doubleClick(it)
            tts!!.stop()
            if (checkMicPermission()) {
                speakToTxt()

            } else {
                requestMicPermission()
            }
            bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "largeTextActivity Screen")
            firebaseAnalytics.logEvent("stt_button", bundle)

        }
        binding.tts.setOnClickListener {
         DoubleClickPrevent.doubleClick(it)

            val length: Int = binding.enterText.text!!.length
            if (length > 0) {

                // Stored values are scaled so that 50 gives normal rate 1.0. For example, 100
                // gives 2.0, and 5 gives 0.1, which is kept.
                var speedRate = sharedPreferences.speedVice / 50f
                var pitchRate = sharedPreferences.pitchVoice / 50f
                // Below 0.1, for example a stored 4 giving 0.08, the rate falls back to 1.1
                // instead of near silence or a stall.
                if (pitchRate< 0.1) {
                    pitchRate=1.1f
                }
                if (speedRate< 0.1) {
                    speedRate=1.1f }
                tts?.pitchVoice(pitchRate)
                tts!!.speedTTSVoice(speedRate)
                tts?.speak(binding.enterText.text.toString().trim())

            } else {
                Toast.makeText(this, "Field empty", Toast.LENGTH_SHORT).show()
            }

            bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "largeTextActivity Screen")
            firebaseAnalytics.logEvent("tts_button", bundle)

        }

    }
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val speakLunchResult =registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val dataSpeech:Intent? = result.data
            if (result.resultCode == RESULT_OK && dataSpeech != null) {
                val resultText = dataSpeech.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                Log.d("TAG", "result: $resultText")
                // Only the first candidate is used. It is padded with spaces, so "hello" followed
                // by "world" becomes "hello world ".
                if(resultText!=null && resultText.isNotEmpty()){
                    val speechText:String=resultText[0]
                    binding.enterText.append(" $speechText ")
                }

            }
        }
    }
    private fun speakToTxt() {

        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // This uses the code of the same stored language that is shown in txtFrom and returned as
        // "inputLanguage": the text screen's source language.
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sharedPreferences.myStringCodeFrom)
        // The recognizer dialog shows the app name as its prompt.
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        // ActivityNotFoundException means no app on the device handles speech recognition, so a
        // toast appears instead.
        try {
            speakLunchResult.launch(speechIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Both branches return RESULT_OK with "input" and "inputLanguage". The empty case sends an
     * empty string and adds a toast.
     */
    override fun onBackPressed() {
        val largeTxt: String = binding.enterText.text.toString().trim()
        if (!TextUtils.isEmpty(largeTxt)) {
            val returnIntent = Intent()
            returnIntent.putExtra("input", largeTxt)
            returnIntent.putExtra("inputLanguage", sharedPreferences.myStringFrom)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        else{
            Toast.makeText(this, "Empty TextField", Toast.LENGTH_SHORT).show()
            val returnIntent = Intent()
            returnIntent.putExtra("input", largeTxt)
            returnIntent.putExtra("inputLanguage", sharedPreferences.myStringFrom)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }
    private fun checkMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
    private fun requestMicPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            permissionCode
        )
    }
    /**
     * The API check is suppressed because each call to the newer permission methods sits behind an
     * SDK_INT test.
     */
    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(requestCode: Int,  permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionCode) {
            // An empty result array, as when the request is interrupted, leaves the screen
            // unchanged.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    speakToTxt()
                } else {
                    // A rationale is offered when the system says one applies. Pressing OK repeats
                    // the request with the same code, so the answer returns to this method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        showMessageOKCancel(
                            "Allow permission"
                        ) { _, _ ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(Manifest.permission.RECORD_AUDIO),
                                    permissionCode
                                )
                            }
                        }
                    } else {
                        //Go to Settings
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Otherwise the user is sent to this package's app-details page to grant
                        // the microphone there.
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * Cancel has no listener, so it only dismisses the dialog.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }
    override fun onDestroy() {
        // Here the engine is shut down only when isSpeaking is true. The reference is cleared in
        // every case.
        if (tts != null) {
            if (tts!!.isSpeaking) {
                tts!!.shutdown()
            }
        }
        tts = null
        super.onDestroy()
    }

    override fun onStop() {
        // An idle engine still holds its service, so it is shut down whether or not it speaks.
        if (tts != null) {
            tts!!.shutdown()
        }
        // Clearing the reference is what makes onResume build a new engine.
        tts = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The first resume keeps the engine onCreate made; later ones follow a stop.
        if (tts == null) {
            tts = TextToSpeechText(this, Locale.getDefault())
        }
    }

}
