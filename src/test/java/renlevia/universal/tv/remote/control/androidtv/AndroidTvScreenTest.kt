package renlevia.universal.tv.remote.control.androidtv

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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

    protected fun root(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    protected fun nodes(view: View): List<SemanticsNode> {
        idle()
        val root = root(view) ?: error("no Compose content")
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true, false)
    }

    protected fun words(view: View) = nodes(view).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** Taps the clickable node that shows the word, or the nearest clickable around it. */
    protected fun click(view: View, word: String) {
        var node: SemanticsNode? = nodes(view).first { word in (it.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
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
