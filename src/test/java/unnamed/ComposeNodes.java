package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Test helper: reads and taps what an activity's Compose content shows, through its semantics. */
final class ComposeNodes {
    private ComposeNodes() {
    }

    static List<SemanticsNode> nodes(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = find(activity.getWindow().getDecorView());
        if (root == null) {
            throw new AssertionError("no Compose content");
        }
        root.measureAndLayoutForTest();
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, false);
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
    static List<String> words(SemanticsNode node) {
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

    static List<String> allWords(Activity activity) {
        List<String> all = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) {
            all.addAll(words(n));
        }
        return all;
    }

    /** Taps the clickable node that shows the word. */
    static void click(Activity activity, String word) {
        for (SemanticsNode n : nodes(activity)) {
            if (words(n).contains(word) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<?> action = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + word + ": " + allWords(activity));
    }
}
