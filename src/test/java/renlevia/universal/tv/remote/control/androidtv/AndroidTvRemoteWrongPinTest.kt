package renlevia.universal.tv.remote.control.androidtv

import d.i.v.a.AndroidTV.FakeAndroidTv
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Android TV remote screen given a wrong PIN (its own class: a Compose screen test each JVM). */
@RunWith(RobolectricTestRunner::class)
class AndroidTvRemoteWrongPinTest : AndroidTvScreenTest() {
    @Test
    fun aWrongPinAsksAgainAndTheRightOnePairs() {
        val fake = FakeAndroidTv().also { tv = it }
        val remote = open()
        waitFor("the PIN") { fake.pin != null }
        val wrong = if (fake.pin!!.endsWith("0")) fake.pin!!.dropLast(1) + "1" else fake.pin!!.dropLast(1) + "0"
        enterPin(wrong)
        waitFor("the dialog to close") { pinDialog() == null }
        waitFor("the PIN dialog again") { pinDialog() != null }
        assertTrue("Pairing…" in words(remote.window.decorView))
        assertTrue(fake.received.isEmpty())
        enterPin(fake.pin!!)
        waitFor("the remote session") { "Connected" in words(remote.window.decorView) }
    }
}
