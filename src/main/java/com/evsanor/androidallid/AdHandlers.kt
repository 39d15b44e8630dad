package com.evsanor.androidallid

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// AdScreen fires this on each Share or Copy, so MainActivity shows its loaded interstitial.
class AdRequestHandler(private val activity: ComponentActivity) {
    operator fun invoke() {
        ViewModelProvider(activity)[MainViewModel::class.java].showInterstitial.value = true
    }
}

// AdScreen fires this when the screen resumes, as it does once an interstitial closes, so that the
// next Share or Copy asks again.
class AdDismissHandler(private val activity: ComponentActivity) {
    operator fun invoke() {
        ViewModelProvider(activity)[MainViewModel::class.java].showInterstitial.value = false
    }
}
