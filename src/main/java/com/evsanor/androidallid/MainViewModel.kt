package com.evsanor.androidallid

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.DeviceInfo

class MainViewModel : ViewModel() {
    val deviceInfo = MutableStateFlow<List<DeviceInfo>>(emptyList())

    // True while a Share or Copy asks MainActivity to show its loaded interstitial.
    val showInterstitial = MutableStateFlow(false)
}
