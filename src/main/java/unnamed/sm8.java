package unnamed;

/** The screen's fixed content: the Input and Apps icons and the text dialog's title. */
public final class sm8 {
    public static final td0 a = new td0(VizioUi.inputIcon);
    public static final td0 b = new td0(VizioUi.appsIcon);
    public static final td0 d = new td0(VizioUi.dialogTitle);
}
