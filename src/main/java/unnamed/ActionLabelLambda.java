package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A transport key's icon (kind 7) or a segment's icon and word (kind 6). */
public final class ActionLabelLambda implements Function2<Composer, Integer, Unit> {
    public final boolean primary;
    public final float iconSize;
    public final ImageVector image;
    public final String label;
    public final byte kind;

    public ActionLabelLambda(boolean primary, float iconSize, ImageVector image, String label, byte kind) {
        this.primary = primary;
        this.iconSize = iconSize;
        this.image = image;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.actionLabel(primary, iconSize, image, label, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
