package renlevia.universal.tv.remote.control.androidtv

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import d.i.v.a.AndroidTV.FakeAndroidTv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TvRemoteParts

/**
 * The Android TV remote screen (RemoteActivity_RA with RemoteScreenKt2) against a fake Android TV on
 * 127.0.0.1: the PIN the TV shows pairs it, and the screen's keys and keyboard field reach the TV.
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

        // the keyboard field: "abc" typed, two letters deleted, "x" typed goes after the "a" left
        fake.sendToRemote(FakeAndroidTv.encode(20 to FakeAndroidTv.msg(1 to FakeAndroidTv.msg(1 to 5), 2 to FakeAndroidTv.msg(1 to 7, 2 to ""))))
        waitFor("the keyboard") { model().searchVisibleState.value == true }
        val field = mutableStateOf<Any?>(TextFieldValue(""))
        listOf("a", "ab", "abc", "a", "ax").forEach { TvRemoteParts.fieldChange(model(), field)(TextFieldValue(it)) }
        waitFor("the letter x") { fake.received.count { 21 in it } == 4 }
        assertEquals(2, fake.received.count { 10 in it && FakeAndroidTv.parse(it[10]!![0] as ByteArray)[1] == listOf(67) }) // DEL
        val edit = FakeAndroidTv.parse(fake.received.last { 21 in it }[21]!![0] as ByteArray)
        assertEquals(listOf(1), FakeAndroidTv.parse(FakeAndroidTv.parse(edit[3]!![0] as ByteArray)[2]!![0] as ByteArray)[1])
    }
}
