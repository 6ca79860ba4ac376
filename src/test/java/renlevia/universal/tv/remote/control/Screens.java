package renlevia.universal.tv.remote.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: what a screen shows, a click on what it shows, and the screen that a click opens. */
public final class Screens {

    private Screens() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every TextView and every Compose text node on the activity's screen, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    /** Clicks the first view or Compose node that shows the text; false if there is none. */
    public static boolean click(Activity activity, String text) {
        Object[] found = new Object[1];
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), new Object[] {text, found});
        if (found[0] instanceof View) {
            ((View) found[0]).performClick();
        } else if (found[0] instanceof SemanticsNode) {
            SemanticsNode node = (SemanticsNode) found[0];
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
            if (node == null) return false;
            @SuppressWarnings("unchecked")
            AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            action.getAction().invoke();
        } else {
            return false;
        }
        idle();
        return true;
    }

    /**
     * Starts the manifest's launcher activity and runs the main looper (at most a minute of its clock) until that
     * activity starts the next screens; brings those up and returns them, the one on top last.
     */
    public static List<Activity> launch() {
        // the home's device scan searches this machine, not the LAN's SSDP group
        unnamed.SsdpTarget.host = "127.0.0.1";
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity first = start(launcher);
        List<Activity> screens = new ArrayList<>();
        for (int i = 0; i < 600 && shadowOf(first).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Robolectric hands the started intents back last first
        List<Intent> started = new ArrayList<>();
        for (Intent next = shadowOf(first).getNextStartedActivity(); next != null; next = shadowOf(first).getNextStartedActivity()) {
            started.add(0, next);
        }
        for (Intent next : started) screens.add(start(next));
        return screens;
    }

    /** Starts the activity that the given one asked for last, and brings it up to resumed. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        return start(next);
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View v, List<String> out, Object[] search) {
        if (search != null && ((Object[]) search[1])[0] != null) return;
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            out.add(t);
            if (search != null && t.equals(search[0])) ((Object[]) search[1])[0] = v;
        }
        if (v instanceof RootForTest) {
            collect(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, search);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, search);
        }
    }

    private static void collect(SemanticsNode node, List<String> out, Object[] search) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
                if (search != null && s.getText().equals(search[0]) && ((Object[]) search[1])[0] == null) {
                    ((Object[]) search[1])[0] = node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out, search);
    }
}
