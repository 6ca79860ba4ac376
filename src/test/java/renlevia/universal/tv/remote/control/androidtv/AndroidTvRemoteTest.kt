package renlevia.universal.tv.remote.control.androidtv

import d.i.v.a.AndroidTV.FakeAndroidTv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Android TV remote screen (RemoteActivity_RA with RemoteScreenKt2) against a fake Android TV on
 * 127.0.0.1: the PIN the TV shows pairs it, and the screen's keys reach the TV.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidTvRemoteTest : AndroidTvScreenTest() {
    /** Each Compose screen test runs in a fresh JVM (a class each): a second screen in one sandbox gets no frames. */
    @Test
    fun pairsWithTheTvsPinAndItsKeysReachTheTv() {
        val fake = FakeAndroidTv().also { tv = it }
        val remote = open()
        val screen = remote.window.decorView
        waitFor("the PIN") { fake.pin != null }
        assertTrue(words(screen).toString(), words(screen).containsAll(listOf("FakeTV - android", "Pairing…", "OK", "CH", "VOL")))

        enterPin(" ${fake.pin!!.lowercase()} ")
        waitFor("the remote session") { "Connected" in words(screen) }
        click(screen, "OK")
        click(screen, "Home")
        waitFor("the keys") { fake.received.count { 10 in it } == 2 }
        val keys = fake.received.filter { 10 in it }.map { FakeAndroidTv.parse(it[10]!![0] as ByteArray)[1] }
        assertEquals(listOf(listOf(23), listOf(3)), keys) // DPAD_CENTER, HOME
    }
}
