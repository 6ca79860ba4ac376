package unnamed.samsung;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** The Material theme's typography, read as the screen's text styles. */
public final class LocalRemoteTheme {
    private LocalRemoteTheme() {}

    public static final SamsungLocal a = new SamsungLocal(TypographyKt.getLocalTypography(), typography -> new RemoteTheme((Typography) typography));
}
