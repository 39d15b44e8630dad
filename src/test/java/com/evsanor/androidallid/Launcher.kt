package com.evsanor.androidallid

import android.provider.Settings
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random
import kotlin.system.exitProcess

// The app's start: Robolectric plays the Android host and brings MainActivity to RESUMED, and the
// launcher prints what the screen shows, one row a line.
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        // A device makes its Android ID, 64 random bits in hex, when it first starts; Robolectric has none.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "%016x".format(Random.nextLong()))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen(activity).lines().forEach(::println)
    }

    companion object {
        // Runs the class named by its argument on the host: this launcher, or BluetoothExample.
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Class.forName(args[0]))
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
