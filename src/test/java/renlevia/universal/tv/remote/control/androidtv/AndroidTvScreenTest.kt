package renlevia.universal.tv.remote.control.androidtv

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import d.i.v.a.AndroidTV.FakeAndroidTv
import d.i.v.a.activities.RemoteActivity_RA
import d.i.v.a.controller.Device
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.ComposeNodes
import unnamed.TvViewModel


/** The Android TV remote screen's tests (RemoteActivity_RA with RemoteScreenKt2 against a fake Android TV): opening, waiting, tapping, the PIN. */
abstract class AndroidTvScreenTest {
    protected var tv: FakeAndroidTv? = null
    protected var controller: ActivityController<RemoteActivity_RA>? = null

    // the screen's spinners animate for ever: frames come only as the test's clock moves, else the looper never idles
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        tv?.close()
    }

    protected fun open(): RemoteActivity_RA {
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RA::class.java)
            .putExtra("selected_device_va", Device(name = "FakeTV - android", ip = "127.0.0.1", OS = "android"))
        controller = Robolectric.buildActivity(RemoteActivity_RA::class.java, intent).setup()
        return controller!!.get()
    }

    protected fun model() = ViewModelProvider(controller!!.get())[TvViewModel::class.java]

    /** Runs the main looper for a frame's time. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; ${model().statusState.value}, manager ${model().tvManager}" }
            idle()
            Thread.sleep(20)
        }
    }

    /** The view's Compose nodes, merged, after a frame. */
    protected fun nodes(view: View): List<SemanticsNode> {
        idle()
        return ComposeNodes.nodes(true, view)
    }

    protected fun words(view: View) = ComposeNodes.words(nodes(view))

    protected fun click(view: View, word: String) {
        ComposeNodes.click(nodes(view), word)
        idle()
    }

    protected fun pinDialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Types the PIN into the dialog the screen shows and presses Pair. */
    protected fun enterPin(pin: String) {
        waitFor("the PIN dialog") { pinDialog() != null }
        val dialog = pinDialog()!!
        val field = nodes(dialog).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        click(dialog, "Pair")
    }
}
