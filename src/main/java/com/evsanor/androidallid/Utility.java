/*
 * Reads the local Bluetooth adapter's name and hardware address, and each method returns null when
 * the device has no Bluetooth adapter.
 */
package com.evsanor.androidallid;

import android.bluetooth.BluetoothAdapter;

public class Utility {

    public static String getLocalBluetoothName(){
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(mBluetoothAdapter == null){
            return null;
        }

        return mBluetoothAdapter.getName();

    }

    public static String getBluetoothMacAddress() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return null;
        }

        // Each call fetches the default adapter again, and nothing is cached.
        return mBluetoothAdapter.getAddress();
    }

}
