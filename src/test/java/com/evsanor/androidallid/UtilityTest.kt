/*
 * Checks Utility's Bluetooth getters on Robolectric's default adapter: with a name and address set
 * they return them, and once Bluetooth is marked unsupported both return null.
 */
package com.evsanor.androidallid

import android.bluetooth.BluetoothAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class UtilityTest {

    @Test
    fun bluetoothNameAndAddressOrNullWithoutAnAdapter() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.setName("Phone 1")
        shadowOf(adapter).setAddress("00:11:22:AA:BB:CC")

        assertEquals("Phone 1", Utility.getLocalBluetoothName())
        assertEquals("00:11:22:AA:BB:CC", Utility.getBluetoothMacAddress())

        // From here the device has no default adapter, so both getters have nothing to read.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        assertNull(Utility.getLocalBluetoothName())
        assertNull(Utility.getBluetoothMacAddress())
    }
}
