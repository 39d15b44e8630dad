/*
 * Starts MainActivity under Robolectric with a fixed Android ID, manufacturer, fingerprint and
 * model, then reads and presses its screen through Screen to check the rows, Copy, Share and the
 * ads. Each start goes through setup(), which takes the activity to resumed. The load and show
 * counts in InterstitialAd are static and outlive a single test, so each ad test reads them first
 * and checks only the difference.
 */
package com.evsanor.androidallid

import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Known values are set before each start, so the first four rows can be compared as exact
        // strings.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setFingerprint("acme/phone/phone:15/AP1A/1:user/release-keys")
        ShadowBuild.setModel("Phone 1")
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun startShowsOneRowPerIdentifier() {
        val lines = Screen(start().get()).lines()

        assertEquals(
            listOf(
                "Android ID: 9774d56d682e549c",
                "Manufacturer: Acme",
                "Build fingerprint: acme/phone/phone:15/AP1A/1:user/release-keys",
                "Model: Phone 1"
            ),
            lines.take(4)
        )
        // The advertising ID is a random UUID kept per install, so only its form is checked: the
        // label, then one or more non-space characters.
        assertTrue(lines[4], lines[4].matches(Regex("Advertising ID: \\S+")))
        // No Google Services Framework provider on this device.
        assertEquals("Google Services Framework ID: ", lines[5])
        // Exactly six rows are expected, so a row added or lost anywhere fails here.
        assertEquals(6, lines.size)
    }

    @Test
    fun identifiersAreReadAgainOnResume() {
        val controller = start()
        ShadowBuild.setModel("Phone 2")

        controller.pause().resume()

        // The identifiers are read again off the main thread, so this waits until the model row
        // shows Phone 2; index 3 is that row.
        assertEquals("Model: Phone 2", Screen(controller.get()).lines { "Model: Phone 2" in it }[3])
    }

    @Test
    fun gsfIdIsShownAsHexOrEmptyWhenNotANumber() {
        // Registers the provider under that authority before each start, so the app's query
        // reaches GsfProvider.
        Robolectric.setupContentProvider(GsfProvider::class.java, "com.google.android.gsf.gservices")
        // The provider answers in decimal and the row shows hex: 255 becomes ff, and text that is
        // not a number leaves the value empty.
        for ((answer, shown) in listOf("255" to "ff", "not a number" to "")) {
            GsfProvider.value = answer
            val lines = Screen(start().get()).lines()
            assertEquals("Google Services Framework ID: $shown", lines[5])
        }
    }

    @Test
    fun copyPutsTheValueOnTheClipboardUnderItsTitle() {
        Screen(start().get()).click("Model", "Copy")

        // The !! throws if Copy put nothing on the clipboard.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("Model", clip.description.label)
        assertEquals("Phone 1", clip.getItemAt(0).text)
    }

    @Test
    fun shareSendsTheValueThroughAChooser() {
        val activity = start().get()
        Screen(activity).click("Manufacturer", "Share")

        // The first activity started is the chooser, which carries the send intent as its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Acme", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun adsStartAndLoadOnceWhetherConsentIsNewOrStored() {
        val loads = InterstitialAd.getLoadCount()

        // First start: consent arrives through the update; second: it is stored, so the direct check
        // starts the ads before the update answers too.
        start()
        // Exactly one load for the first start.
        assertEquals(loads + 1, InterstitialAd.getLoadCount())
        start()
        // Plus two, not three: the update's answer on this second start adds no further load.
        assertEquals(loads + 2, InterstitialAd.getLoadCount())
    }

    @Test
    fun shareOrCopyShowsTheLoadedInterstitialAgainAfterItCloses() {
        val controller = start()
        // Read after start, so only shows from the clicks below count.
        val shows = InterstitialAd.getShowCount()

        Screen(controller.get()).click("Model", "Share")
        assertEquals(shows + 1, InterstitialAd.getShowCount())

        // The interstitial closes and the screen resumes.
        controller.pause().resume()
        // A StateFlow ignores a set to the value it already holds, so this second show depends on
        // the resume having cleared the flag.
        Screen(controller.get()).click("Model", "Copy")
        assertEquals(shows + 2, InterstitialAd.getShowCount())
    }

    @Test
    fun failedLoadShowsNothing() {
        // With no active network the load reports a failure, so there is no ad for the click to
        // show.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = start().get()
        val shows = InterstitialAd.getShowCount()

        Screen(activity).click("Model", "Share")

        assertEquals(shows, InterstitialAd.getShowCount())
    }

    @Test
    fun finishingActivityStartsNoAds() {
        val loads = InterstitialAd.getLoadCount()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // Finished before create, so canShowAds is already false when the consent answers.
        controller.get().finish()

        controller.create()
        // Runs the consent answer, which is posted to the main looper, so any load it started
        // would be counted before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(loads, InterstitialAd.getLoadCount())
    }

    // Answers as the Google Services Framework provider does: the key and its decimal value.
    class GsfProvider : ContentProvider() {
        companion object {
            /**
             * Static, so every instance shares it and reads it at each query; it must be set
             * before the start that queries it.
             */
            var value = ""
        }

        /**
         * Ignores the uri and every filter: each query returns the one android_id row with the
         * current value.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("key", "value")).apply { addRow(arrayOf("android_id", value)) }

        /**
         * Returning true marks the provider ready; the other operations below do nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
