/*
 * Gathers identifiers of the running device and hands them to MainViewModel for display, while
 * tying interstitial ads to user consent. onCreate asks the consent library for an update and
 * starts ads either at once from stored consent or when the update succeeds, with initializeAds
 * guarding against a second run. Two lifecycle-bound coroutines share the view model: one shows
 * the loaded interstitial when showInterstitial emits true, the other rebuilds the identifier list
 * on each resume and replaces deviceInfo. The Compose content is then attached to the activity's
 * content frame.
 */
package com.evsanor.androidallid

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.AdScreen
import ui.BaseActivity
import ui.canShowAds
import model.DeviceInfo
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Position inside the android.R.id.content frame that is checked for an existing
         * ComposeView.
         */
        const val FIRST_CHILD_INDEX = 0
    }

    private val viewModel: MainViewModel by viewModels()
    /**
     * Written by the load callback and read by the showInterstitial collector; it stays null until
     * a load succeeds and is reset to null on failure, in which case a true emission shows
     * nothing.
     */
    private var interstitialAd: InterstitialAd? = null
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set on the first initializeAds call so that initialization and loading happen at most once
     * per activity instance, though both the stored-consent check and the update callback may call
     * it.
     */
    private val adsStarted = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The failure listener is empty, so a failed update starts nothing beyond what the
        // stored-consent check below allows.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation.canRequestAds()) {
                    initializeAds()
                }
            },
            {
            }
        )

        // Consent stored from an earlier session can already permit ads, so ads may start here
        // before the update above finishes.
        if (consentInformation.canRequestAds()) {
            initializeAds()
        }

        lifecycleScope.launch {
            // CREATED keeps the collector running while the activity is stopped, until it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.showInterstitial.collect { show ->
                    if (show) {
                        interstitialAd?.show(this@MainActivity)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // This block restarts on every resume, so the list is rebuilt from scratch each time
            // and picks up a changed ad ID.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val deviceInfoList = mutableListOf<DeviceInfo>()
                val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                deviceInfoList.add(DeviceInfo(1, androidId))
                deviceInfoList.add(DeviceInfo(7, Build.MANUFACTURER))
                deviceInfoList.add(DeviceInfo(8, Build.FINGERPRINT))
                deviceInfoList.add(DeviceInfo(9, Build.MODEL))

                var adId: String
                // Any failure while reading the advertising ID, including a null ID, leaves an
                // empty string, so entry 10 is always added. The library may not be called on the
                // main thread, so the ID is read on the IO dispatcher.
                try {
                    adId = withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id } ?: ""
                } catch (e: Exception) {
                    adId = ""
                }

                deviceInfoList.add(DeviceInfo(10, adId))

                var gsf: String? = null
                try {
                    val URI = Uri.parse("content://com.google.android.gsf.gservices")
                    val ID_KEY = "android_id"
                    val params = arrayOf(ID_KEY)
                    val c: Cursor? = applicationContext.contentResolver.query(URI, null, null, params, null)
                    // A cursor with no rows or fewer than two columns yields no value; otherwise
                    // the second column is read.
                    if (c != null && (!c.moveToFirst() || c.columnCount < 2)) {
                        if (!c.isClosed) {
                            c.close()
                        }
                    } else if (c != null) {
                        // The stored value is parsed as a decimal long and rewritten in hex, e.g.
                        // "255" becomes "ff"; a non-numeric or null value throws and leaves gsf
                        // null.
                        gsf = java.lang.Long.toHexString(java.lang.Long.parseLong(c.getString(1)))
                        if (!c.isClosed) {
                            c.close()
                        }
                    }
                } catch (e: Exception) {
                    // Do nothing.
                }

                // An unread value goes in as an empty string, so each pass that finishes adds six
                // entries.
                deviceInfoList.add(DeviceInfo(11, gsf ?: ""))

                // The whole list replaces the previous value rather than merging, so collectors of
                // deviceInfo see one new list per resume.
                viewModel.deviceInfo.update {
                    deviceInfoList
                }
            }
        }

        val viewBlock: @Composable () -> Unit = {
            AdScreen(
                viewModel = viewModel,
                adRequestHandler = AdRequestHandler(this@MainActivity),
                adDismissHandler = AdDismissHandler(this@MainActivity)
            )
        }

        val contentParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val parent: ViewGroup = window.decorView.findViewById(android.R.id.content)
        val child = parent.getChildAt(FIRST_CHILD_INDEX)
        if (child is ComposeView) {
            // Reusing the ComposeView has the benefit of keeping the Composition
            // and transferring it to the new layout.
            child.apply {
                // With no parent context the view falls back to the window's own recomposer.
                setParentCompositionContext(null)
                setContent(viewBlock)
            }
        } else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(viewBlock)
                // Set owners
                val decorView = window.decorView
                // Owners are set only when absent, so ones already on the decor view are kept;
                // Compose looks them up from the view tree when the view attaches during
                // setContentView below.
                if (decorView.findViewTreeLifecycleOwner() == null) {
                    decorView.setViewTreeLifecycleOwner(this@MainActivity)
                }
                if (decorView.findViewTreeViewModelStoreOwner() == null) {
                    decorView.setViewTreeViewModelStoreOwner(this@MainActivity)
                }
                if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                    decorView.setViewTreeSavedStateRegistryOwner(this@MainActivity)
                }
                setContentView(this, contentParams)
            }
        }
    }

    private fun initializeAds() {
        // getAndSet makes the check and the flag change one atomic step.
        if (adsStarted.getAndSet(true)) {
            return
        }

        // When canShowAds is false nothing is initialized or loaded, and since the flag is already
        // set, a later call will not retry.
        if (canShowAds()) {
            MobileAds.initialize(this)
            val adRequest = AdRequest.Builder().build()
            // The ad unit ID comes from a string resource, and loading starts without waiting for
            // MobileAds.initialize to finish.
            InterstitialAd.load(this, getString(R.string.main_interstitial), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    interstitialAd = null
                }
            })
        }
    }
}
