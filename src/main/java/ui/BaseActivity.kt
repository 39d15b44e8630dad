package ui

import android.app.Activity
import androidx.activity.ComponentActivity

open class BaseActivity : ComponentActivity()

// Ads are started only for an activity that is still in use.
fun Activity.canShowAds(): Boolean = !isFinishing && !isDestroyed
