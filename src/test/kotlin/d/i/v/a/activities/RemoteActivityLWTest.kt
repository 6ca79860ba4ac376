package d.i.v.a.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import d.i.v.a.AndroidTV.FakeAndroidTv
import d.i.v.a.controller.Device
import java.net.InetAddress
import java.net.ServerSocket
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import renlevia.universal.tv.remote.control.R
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass
import unnamed.ComposeNodes
import unnamed.FakeSsapTv
import unnamed.WebOsRemoteClient

/**
 * The LG webOS remote screen against a fake TV on 127.0.0.1:3001 (the protocol's TLS websocket): it
 * pairs with the PIN the TV asks for (or the stored client key), hands out a pointer socket and
 * records the requests and the buttons that reach it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteActivityLWTest {
    private val fake = FakeSsapTv()
    private val requests = fake.requests
    private val buttons = fake.buttons
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lg_remote_prefs", 0)

    private fun startTv() {
        // 3001 is the protocol's port: another test run on this machine may hold it for a while
        FakeAndroidTv.bind { ServerSocket(3001, 1, InetAddress.getByName("127.0.0.1")).close() }
        fake.start(3001, true)
    }

    @After
    fun tearDown() {
        // purchases and the premium flags outlive a test in this JVM: the next one starts unpaid
        BillingClient.clearPurchasesForTest()
        (RuntimeEnvironment.getApplication() as AppOpenAdsClass).setPremium(false)
        WebOsRemoteClient.instance?.disconnect()
        WebOsRemoteClient.instance = null
        fake.server.shutdown()
    }

    private fun open(): RemoteActivityLW {
        WebOsRemoteClient.instance = null
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteActivityLW::class.java)
            .putExtra("selected_device_vw", Device(name = "LG TV", ip = "127.0.0.1", friendlyName = "Living room", OS = "webOS"))
        return Robolectric.buildActivity(RemoteActivityLW::class.java, intent).setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; TV got $requests, buttons $buttons" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun words(view: View) = ComposeNodes.words(ComposeNodes.nodes(true, view))

    private fun click(view: View, word: String) = ComposeNodes.click(ComposeNodes.nodes(true, view), word)

    @Test
    fun showsTheRemoteAndItsKeysReachTheTv() {
        startTv()
        prefs.edit().putString("clientKey_127.0.0.1", "KEY1").commit()
        val remote = open()
        val screen = remote.window.decorView
        assertTrue(words(screen).toString(), words(screen).containsAll(listOf("Living room", "Power", "Menu", "Source", "Info", "OK", "D-Pad", "Touchpad")))
        waitFor("the pointer socket") { remote.controller.inputSocket != null && buttons.isEmpty() && requests.size >= 2 }
        Thread.sleep(300)

        click(screen, "Menu")
        click(screen, "OK")
        click(screen, "Info")
        waitFor("the buttons") { buttons.size == 3 }
        assertEquals(listOf("MENU", "ENTER", "INFO").map { "type:button\nname:$it\n\n" }, buttons)
        click(screen, "Source")
        waitFor("the input picker") { requests.any { it.optString("uri") == "ssap://com.webos.surfacemanager/showInputPicker" } }
        // back leaves the remote
        remote.onBackPressedDispatcher.onBackPressed()
        assertTrue(remote.isFinishing)
    }

    @Test
    fun pairsWithThePinTheTvAsksFor() {
        startTv()
        prefs.edit().clear().commit()
        val remote = open()
        waitFor("the PIN dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val field = ComposeNodes.nodes(true, dialog).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        click(dialog, "Send")
        waitFor("the pointer socket") { remote.controller.inputSocket != null }
        assertEquals("1234", requests.first { it.optString("uri") == "ssap://pairing/setPin" }.getJSONObject("payload").getString("pin"))
        assertEquals("KEY1", prefs.getString("clientKey_127.0.0.1", ""))
    }

    @Test
    fun aTvThatIsNotThereLeavesTheKeysUnsent() {
        prefs.edit().putString("clientKey_127.0.0.1", "KEY1").commit()
        val remote = open()
        val screen = remote.window.decorView
        click(screen, "Menu")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(remote.controller.registered)
        assertTrue(remote.controller.inputSocket == null && buttons.isEmpty())
    }

    @Test
    fun theAppsListShowsTheTvsAppsAndATapLaunchesOne() {
        startTv()
        prefs.edit().putString("clientKey_127.0.0.1", "KEY1").commit()
        // the apps are a premium feature of the remote: the user buys it first
        val app = RuntimeEnvironment.getApplication() as AppOpenAdsClass
        app.billingManager.connectAndRestore()
        waitFor("the products") { app.billingManager.products.value.size == 4 }
        BillingClient.addPurchaseForTest("remove_ads_monthly", "subs")
        waitFor("premium") { AppOpenAdsClass.isPremium }
        val remote = open()
        waitFor("the pointer socket") { remote.controller.inputSocket != null }
        click(remote.window.decorView, "Apps")
        val intent = shadowOf(remote).nextStartedActivity
        assertEquals(AppsListActivityL::class.java.name, intent.component!!.className)

        val apps = Robolectric.buildActivity(AppsListActivityL::class.java, intent).setup().get()
        waitFor("the apps") { apps.recyclerView.adapter?.itemCount == 2 }
        val list = apps.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val youtube = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("YouTube", youtube.findViewById<android.widget.TextView>(R.id.itemTitle)!!.text.toString())
        youtube.performClick()
        waitFor("the launch") { requests.any { it.optString("uri") == "ssap://system.launcher/launch" } }
        assertEquals("youtube.leanback.v4", requests.first { it.optString("uri") == "ssap://system.launcher/launch" }.getJSONObject("payload").optString("id"))
    }

    @Test
    fun theAppsListWithoutADeviceCloses() {
        val apps = Robolectric.buildActivity(AppsListActivityL::class.java, Intent(RuntimeEnvironment.getApplication(), AppsListActivityL::class.java)).setup().get()
        assertTrue(apps.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_unavailable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun landscapeAndTabletLayoutsShowTheControls() {
        for (qualifiers in listOf("w800dp-h400dp-land", "sw800dp-w1280dp-h800dp-land")) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val remote = open()
            val words = words(remote.window.decorView)
            assertTrue(words.toString(), words.containsAll(listOf("Power", "Menu", "Source", "OK", "D-Pad", "Apps")))
        }
    }
}
