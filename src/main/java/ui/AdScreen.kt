/*
 * Shows the view model's identifier list as a scrolling column and links each row's buttons to the
 * ad flow. Copy and Share do their work first and then call adRequestHandler, which sets
 * MainViewModel.showInterstitial to true. A lifecycle observer calls adDismissHandler on every
 * resume, which sets that same flag back to false.
 */
package ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evsanor.androidallid.AdDismissHandler
import com.evsanor.androidallid.AdRequestHandler
import com.evsanor.androidallid.MainViewModel
import com.evsanor.androidallid.R

// The device's identifiers, one row each: title, value, and Copy and Share buttons that also ask
// for an interstitial.
@Composable
fun AdScreen(viewModel: MainViewModel, adRequestHandler: AdRequestHandler, adDismissHandler: AdDismissHandler) {
    // Recomposes whenever the list changes; while it is still empty, as it is at the start, no
    // rows are drawn.
    val deviceInfo by viewModel.deviceInfo.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The screen resumes once an interstitial closes, which clears the request for the next one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // This also runs on the screen's first resume, when the flag is already false.
                adDismissHandler()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition, or when the owner changes,
        // keeps an old lifecycle from calling the handler.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Padding after verticalScroll pads the scrolled content, so the 16 dp margin moves with the
    // rows.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        deviceInfo.forEach { info ->
            val title = stringResource(titleOf(info.type))
            Column(Modifier.padding(vertical = 8.dp)) {
                BasicText(title, style = TextStyle(fontWeight = FontWeight.Bold))
                BasicText(info.value)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    AdButton(stringResource(R.string.copy)) {
                        copyToClipboard(context, title, info.value)
                        // The request is raised after the copy, so the value is copied whether or
                        // not an ad follows.
                        adRequestHandler()
                    }
                    AdButton(stringResource(R.string.share)) {
                        // The chooser starts another activity, and coming back from it resumes
                        // this screen, which clears the request through the observer above.
                        share(context, info.value)
                        adRequestHandler()
                    }
                }
            }
        }
    }
}

@Composable
private fun AdButton(text: String, onClick: () -> Unit) {
    BasicText(
        text,
        Modifier.clickable(onClick = onClick).background(Color(0xFF1565C0)).padding(horizontal = 12.dp, vertical = 6.dp),
        style = TextStyle(color = Color.White)
    )
}

/**
 * Maps a type to its title string; for example, 9 gives the model title, and any type not listed,
 * such as 2, gets the Google Services Framework title.
 */
private fun titleOf(type: Int): Int = when (type) {
    1 -> R.string.title_android_id
    7 -> R.string.title_manufacturer
    8 -> R.string.title_fingerprint
    9 -> R.string.title_model
    10 -> R.string.title_advertising_id
    else -> R.string.title_gsf_id
}

private fun copyToClipboard(context: Context, title: String, value: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The title becomes the clip's label and the value its text, for example label Model and text
    // Phone 1.
    clipboard.setPrimaryClip(ClipData.newPlainText(title, value))
}

private fun share(context: Context, value: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value)
    // Wrapping the send intent in a chooser, titled with the share string, lets the user pick the
    // target app.
    context.startActivity(Intent.createChooser(send, context.getString(R.string.share)))
}
