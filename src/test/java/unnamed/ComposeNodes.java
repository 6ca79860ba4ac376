package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: reads and taps what Compose content shows, through its semantics. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The nodes on the activity's screen: the open dialog's first, if one is open, then the activity's. */
    public static List<SemanticsNode> nodes(boolean merged, Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = activity.getWindow().getDecorView();
        return dialog != null && dialog.isShowing() ? nodes(merged, dialog.getWindow().getDecorView(), window) : nodes(merged, window);
    }

    /** The nodes of the Compose content in the views (none where there is none yet), merged into their clickables or not; the main looper runs first. */
    public static List<SemanticsNode> nodes(boolean merged, View... views) {
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View view : views) {
            RootForTest root = find(view);
            if (root != null) {
                root.measureAndLayoutForTest();
                nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), merged, false));
            }
        }
        return nodes;
    }

    private static RootForTest find(View v) {
        if (v instanceof RootForTest) {
            return (RootForTest) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = find(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The texts and content descriptions of a node. */
    private static List<String> words(SemanticsNode node) {
        SemanticsConfiguration c = node.getConfig();
        List<String> words = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString t : texts) {
                words.add(t.getText());
            }
        }
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            words.addAll(descriptions);
        }
        return words;
    }

    /** The texts and content descriptions of the nodes. */
    public static List<String> words(List<SemanticsNode> nodes) {
        List<String> all = new ArrayList<>();
        for (SemanticsNode n : nodes) {
            all.addAll(words(n));
        }
        return all;
    }

    /** Whether the node shows the word, alone or with the detail of a failure in brackets: "word (detail)". */
    private static boolean shows(SemanticsNode node, String word) {
        for (String w : words(node)) {
            if (w.equals(word) || w.startsWith(word + " (")) {
                return true;
            }
        }
        return false;
    }

    /** The first node that shows the word, or null. */
    public static SemanticsNode node(List<SemanticsNode> nodes, String word) {
        for (SemanticsNode n : nodes) {
            if (shows(n, word)) {
                return n;
            }
        }
        return null;
    }

    /** Taps the first clickable that is or holds a node showing the word, then runs the main looper. */
    public static void click(List<SemanticsNode> nodes, String word) {
        for (SemanticsNode n : nodes) {
            SemanticsNode c = shows(n, word) ? n : null;
            while (c != null && !c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                c = c.getParent();
            }
            if (c != null) {
                AccessibilityAction<?> action = c.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + word + ": " + words(nodes));
    }
}
