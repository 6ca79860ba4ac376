package unnamed;

/** The Philips remote's window class; the order picks the layout (MainLayout, RemoteLayout, MidSection). */
public enum ScreenClass {
    PORTRAIT, LANDSCAPE, TABLET
}
