/*
 * Renders, in mode 0, a padded full-width row of four equally weighted rounded buttons labelled
 * HDMI1 to HDMI4, each firing one of the four port callbacks from HdmiPorts. In mode 1 it passes
 * the same style and ports to RowButton.sourceRow instead. The constructor used fixes the mode,
 * and invoke receives a composer and a change bitmask and returns UnitResult.INSTANCE from both
 * branches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HdmiSourceContent implements TwoArgFunction {
    /**
     * Chooses the branch in invoke: 0 comes from the two-argument constructor and 1 from the
     * three-argument one.
     */
    public final byte mode;
    public final HdmiPorts ports;
    public final RemoteStyle config;

    /**
     * The int argument is not read; it only tells this overload apart, and the overload sets mode
     * 1 so invoke delegates to RowButton.sourceRow.
     */
    public HdmiSourceContent(RemoteStyle style, HdmiPorts hdmiPorts, int i) {
        this.mode = (byte) 1;
        this.config = style;
        this.ports = hdmiPorts;
    }

    public HdmiSourceContent(HdmiPorts hdmiPorts, RemoteStyle style) {
        this.mode = (byte) 0;
        this.ports = hdmiPorts;
        this.config = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        HdmiPorts hdmiPorts = this.ports;
        RemoteStyle style = this.config;
        switch (b) {
            case 0:
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed feed shouldRender; for example, changed = 2 gives a
                // first argument of 0 and a second of false, and a false result from shouldRender
                // leads to skipGroup below.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = CloseHelper.padded(ColorPalette.fillWidth(Alignment2.BASE, 1.0f), 6.0f, 4.0f);
                    LayoutPolicy rowPolicy = RowLayout.policyFor(new SpacedArrangement(6.0f, true, new InsetsPaddingListener((byte) 17)), Alignment3.defaultVertical, composer, 6);
                    int keyHash = Long.hashCode(composer.groupKeyHash);
                    BoxDimension locals = composer.currentLocals();
                    Modifier backgroundModifier = Background.resolve(composer, padded);
                    ComposeNode.INSTANCE.getClass();
                    composer.startNode();
                    // A new layout node is created while inserting; otherwise the node already in
                    // place is reused.
                    if (composer.isInserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.reuseNode();
                    }
                    // Policy, locals and hash are set before prepare and the modifier after it, so
                    // keep this order when adding properties.
                    ComposerUpdater.set(ComposeKeys.POLICY, composer, rowPolicy);
                    ComposerUpdater.set(ComposeKeys.LOCALS, composer, locals);
                    ComposerUpdater.set(ComposeKeys.HASH, composer, (Integer) keyHash);
                    ComposerUpdater.prepare(composer);
                    ComposerUpdater.set(ComposeKeys.MODIFIER, composer, backgroundModifier);
                    composer.startGroup(1369160851);
                    // The fixed order maps ports b, c, d and e to the labels HDMI1 to HDMI4.
                    OsHint[] hints = new OsHint[4];
                    Callable2 port1 = hdmiPorts.b;
                    hints[0] = new OsHint("HDMI1", port1);
                    Callable2 port2 = hdmiPorts.c;
                    hints[1] = new OsHint("HDMI2", port2);
                    Callable2 port3 = hdmiPorts.d;
                    hints[2] = new OsHint("HDMI3", port3);
                    Callable2 port4 = hdmiPorts.e;
                    hints[3] = new OsHint("HDMI4", port4);
                    List hintList = ListUtils.asList(hints);
                    Iterator it = hintList.iterator();
                    while (it.hasNext()) {
                        OsHint osHint = (OsHint) it.next();
                        String label = (String) osHint.first;
                        Callable2 action = (Callable2) osHint.second;
                        // Every button gets weight 1, so the four share the row width equally, and
                        // each one's height is style.buttonSize.
                        Modifier buttonModifier = ColorPalette.withHeight(new WeightModifier(true, 1.0f), style.buttonSize);
                        // The corner radius is 4 less than the style's; for example, 12 becomes 8.
                        // The label lambda captures this button's label and the style.
                        RowButton.render(action, buttonModifier, Shapes.rounded(style.cornerRadius - 4.0f), RowButton.defaultColors, RowButton.defaultBorder, 2.0f, LambdaFactory.create(-544633789, new HdmiButtonLabel(label, style), composer), composer, 1797120, 0);
                    }
                    // These two calls close, in reverse order, what startGroup and startNode
                    // opened above.
                    composer.endBlock(false);
                    composer.endBlock(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                // Mode 1 delegates with fresh flags from changedFlags(1) rather than the incoming
                // changedArg.
                RowButton.sourceRow(style, hdmiPorts, (Composer2) composerArg, ComposerUtils.changedFlags(1));
                return unit;
        }
    }
}
