package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainNavContentTest {
    @Test
    public void barShowsItsItemsAndATapOpensItsTarget() {
        List<Object> opened = new ArrayList<>();
        Block navigator = target -> opened.add(target);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (SuspendFunction2) (composer, changed) -> {
                    ResultHolder.render(NavTarget.Home, navigator, (androidx.compose.runtime.Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        List<String> words = ComposeNodes.allWords(activity);
        assertTrue(words.toString(), words.containsAll(Arrays.asList("Home", "Premium", "Settings")));
        ComposeNodes.click(activity, "Settings");
        ComposeNodes.click(activity, "Premium");
        ComposeNodes.click(activity, "Home");
        assertEquals(Arrays.asList(NavTarget.Settings, NavTarget.Premium, NavTarget.Home), opened);
    }
}
