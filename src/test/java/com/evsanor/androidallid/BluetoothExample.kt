package com.evsanor.androidallid

import android.bluetooth.BluetoothAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

// The README's example of Utility, run by the launcher with Robolectric as the host: the Bluetooth
// name and address of a device whose adapter has them, then of a device without an adapter.
@RunWith(RobolectricTestRunner::class)
class BluetoothExample {

    @Test
    fun run() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.setName("Example phone")
        shadowOf(adapter).setAddress("00:11:22:AA:BB:CC")
        println(Utility.getLocalBluetoothName())
        println(Utility.getBluetoothMacAddress())

        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        println(Utility.getLocalBluetoothName())
        println(Utility.getBluetoothMacAddress())
    }
}
