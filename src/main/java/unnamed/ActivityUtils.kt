@file:JvmName("ActivityUtils")

package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.ump.UserMessagingPlatform
import app.remote.WifiTvListActivity
import d.i.v.a.activities.PremiumActivity
import renlevia.official.myratingview.Info_help
import renlevia.official.myratingview.OneScreenActivity
import renlevia.universal.tv.remote.control.activities._MyFavourites
import renlevia.universal.tv.remote.control.irremote._GoToRemote
import java.util.Random

private val supportEmails = arrayOf("contact@tvremote.example", "support@tvremote.example")

/** The home: the page of the selected tab above the Home / Premium / Settings bar. */
@JvmField
val content: @Composable () -> Unit = { HomeScreen() }

@Composable
fun HomeScreen() {
    val activity = LocalContext.current as Activity
    var destination by rememberSaveable { mutableStateOf(NavTarget.Home) }
    // the bar's Premium item opens the paywall; Home and Settings switch the page
    val navigator = object : Function1<Any?, Any?> {
        override fun invoke(target: Any?): Any? {
            if (target == NavTarget.Premium) {
                activity.startActivity(Intent(activity, PremiumActivity::class.java).putExtra("source", "home_tab"))
            } else {
                destination = target as NavTarget
            }
            return Unit
        }
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (destination == NavTarget.Settings) SettingsPage(activity) else HomePage(activity)
        }
        ResultHolder.render(destination, navigator)
    }
}

@Composable
fun HomePage(activity: Activity) {
    // the legacy home's routes (FirstScreenClickListener kinds 2, 1, 0)
    HomeButton("IR Remotes") {
        activity.startActivity(Intent(activity, _GoToRemote::class.java))
        ClickFeedback.logEvent("ir_remotes", "home")
    }
    HomeButton("Smart TV Remotes") {
        activity.startActivity(Intent(activity, WifiTvListActivity::class.java))
        ClickFeedback.logEvent("smart_remotes", "home")
    }
    HomeButton("My Favourites") {
        activity.startActivity(Intent(activity, _MyFavourites::class.java))
    }
    HomeButton("Remove Ads") {
        activity.startActivity(Intent(activity, PremiumActivity::class.java).putExtra("source", "home"))
        ClickFeedback.logEvent("remove_ads", "home")
    }
    // the current home's device scan (DeviceScanFragment's content): the TVs on this Wi-Fi, a tap opens its remote
    Box(Modifier.fillMaxWidth().height(360.dp)) { DeviceScanContent.content() }
}

@Composable
fun SettingsPage(activity: Activity) {
    HomeButton("Rate Us") {
        activity.startActivity(Intent(activity, OneScreenActivity::class.java))
        ClickFeedback.logEvent("rate_us_in_app", "home")
    }
    HomeButton("Customer Support") {
        // one support address at random each time
        val uri = Uri.parse("mailto:" + supportEmails[Random().nextInt(supportEmails.size)] + "?subject=&body=")
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, uri))
        } catch (anf: ActivityNotFoundException) {
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }
        ClickFeedback.logEvent("customer_support", "home")
    }
    HomeButton("Info") {
        ClickFeedback.logEvent("info", "home")
        activity.startActivity(Intent(activity, Info_help::class.java))
    }
    HomeButton("Privacy Options") {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show()
        }
    }
    HomeButton("Share App") {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(Intent.createChooser(shareIntent, "share"))
        ClickFeedback.logEvent("share_app", "home")
    }
}

@Composable
fun HomeButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
