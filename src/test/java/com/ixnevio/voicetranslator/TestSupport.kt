package com.ixnevio.voicetranslator

import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevio.voicetranslator.ads.OpenAds
import com.ixnevio.voicetranslator.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServers
import java.time.Duration

/** The stand-in servers of stubs/, started once, with the app pointed at them. */
object TestServers {
    val running: StubServers by lazy {
        StubServers.start().also {
            System.setProperty("voicetranslator.translate.url", it.translateUrl)
            System.setProperty("voicetranslator.dictionary.url", it.dictionaryUrl)
        }
    }
}

/**
 * What the host does before an activity starts: the servers, and lifecycle-process's provider.
 * Statics outlive a test in Robolectric's sandbox, so the process-wide ones start fresh here.
 */
fun startHost() {
    TestServers.running
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    OpenAds.isInterstitialShown = false
    BillingClient.ownedPurchases.clear()
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
}

/**
 * Every test class calls this after each test: ProcessLifecycleOwner is a process static that the
 * test's activities leave started, and the next test's MyApplication would at once get ON_START.
 */
fun stopHost() {
    val owner = ProcessLifecycleOwner.get()
    // A fresh registry, as in a new process: this test's OpenAds must not see later foregrounds.
    ReflectionHelpers.setField(owner, "mRegistry", LifecycleRegistry(owner))
    listOf("mStartedCounter", "mResumedCounter").forEach { ReflectionHelpers.setField(owner, it, 0) }
    listOf("mPauseSent", "mStopSent").forEach { ReflectionHelpers.setField(owner, it, true) }
}

/** Opens bottom-navigation tab [id] as a user's tap would. */
fun MainActivity.tab(id: Int) {
    findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
    shadowOf(Looper.getMainLooper()).idle()
}

/** Advances the main looper 100 ms, running what falls due. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Network answers arrive on the main looper: idle it until [done] or the time runs out. */
fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A screen's speech engines: those made while [build] brings it up to started and [resume] resumes
 * it that still hold the speech service once [stop] has stopped it.
 */
fun enginesLeftRunning(build: () -> Unit, resume: () -> Unit, stop: () -> Unit): kotlin.collections.List<TextToSpeech> {
    ShadowTextToSpeech.reset()
    build()
    val built = ShadowTextToSpeech.getLastTextToSpeechInstance()
    resume()
    val resumed = ShadowTextToSpeech.getLastTextToSpeechInstance()
    stop()
    return listOfNotNull(built, resumed).distinct().filterNot { shadowOf(it).isShutdown }
}
