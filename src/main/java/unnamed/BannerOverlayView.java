package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Container that holds an ad view and optional header/footer text bars.
 */
public final class BannerOverlayView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    /** Embedded ad view, kept at the window's top edge via {@link View#setY(float)} */
    public View anchorView;

    /** Context the view was created with */
    public final Context context;

    /**
     * Creates the overlay, adds the ad view, registers scroll and layout listeners
     * and adds the header and footer bars described by {@code info.overlay}.
     *
     * @param context  The context
     * @param adView   The loaded ad view.
     * @param info     Ad info data.
     */
    public static BannerOverlayView create(final Context context, final View adView, final AdResponse info) {
        final BannerOverlayView banner = new BannerOverlayView(context);

        // Size the overlay from the first ad size
        if (info.sizes.isEmpty() == false) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    ImageSize boundsSize = (ImageSize) info.sizes.get(0);
                    // Ad sizes are in dp and are scaled by density, so 320x50 at density 2.0 gives
                    // 640x100 pixels. With no sizes, the overlay keeps its default layout params.
                    banner.setLayoutParams(new LayoutParams(
                            (int) (boundsSize.width * displayMetrics.density),
                            (int) (boundsSize.height * displayMetrics.density)
                    ));
                }
            }
        }

        // Setup anchored ad view
        banner.anchorView = adView;
        // The anchor is set before the listeners are registered, because both callbacks
        // dereference it.
        banner.addView(adView);
        ResourceSettings resourceSettings = AppContext.instance.resourceSettings;

        // Register listener for scrolling detection
        ScrollListener scrollListener = new ScrollListener(banner, banner);
        ViewTreeObserver viewTreeObserver = null;
        // The listener holds the overlay through a weak reference. Registration is skipped when
        // that reference is cleared or its observer is no longer alive, and the ad then does not
        // follow scrolling.
        View mView = (View) ((WeakReference) scrollListener.viewRef).get();
        if (mView != null) {
            viewTreeObserver = mView.getViewTreeObserver();
            if ((viewTreeObserver != null) && (viewTreeObserver.isAlive()) == false)
                viewTreeObserver = null;
        }
        if (viewTreeObserver != null)
            scrollListener.register(viewTreeObserver);

        // Register listener to locate the embedded ad view within window
        LayoutListener layoutListener = new LayoutListener(banner, banner);
        viewTreeObserver = null;
        View layoutView = (View) ((WeakReference) layoutListener.viewRef).get();
        if (layoutView != null) {
            viewTreeObserver = layoutView.getViewTreeObserver();
            if ((viewTreeObserver != null) && (viewTreeObserver.isAlive()) == false)
                viewTreeObserver = null;
        }
        if (viewTreeObserver != null)
            layoutListener.register(viewTreeObserver);

        // Process ad components
        JSONObject overlays = info.overlay;
        // Header and footer share one RelativeLayout, pinned to its top and bottom edges.
        RelativeLayout container = new RelativeLayout(context);

        // Create header, if any
        JSONObject headerData = overlays.optJSONObject("header");
        if (headerData != null) {
            banner.addBar(headerData, container, RelativeLayout.ALIGN_PARENT_TOP);
        }

        // Create footer, if any
        JSONObject footerData = overlays.optJSONObject("footer");
        if (footerData != null) {
            banner.addBar(footerData, container, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // Added after the ad view, so the bars draw on top of it within the FrameLayout.
        banner.addView(container);
        return banner;
    }

    /**
     * @param context   The context
     */
    public BannerOverlayView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Adds a text bar described by the JSON object to the container.
     * @param headerData    The bar's json object.
     * @param container     The container layout.
     * @param gravity       The RelativeLayout rule placing the bar
     */
    public final void addBar(JSONObject headerData, RelativeLayout container, int gravity){
        final Context ctx = this.context;
        TextView textView = new TextView(ctx);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xFF000000);
        textView.setGravity(Gravity.CENTER);
        // Missing keys fall back to empty text, 11 sp text size, 0 dp padding and 15 dp height.
        textView.setText(headerData.optString("text", ""));
        textView.setTextSize((float)headerData.optDouble("text_size", 11.0));

        // Create layout params
        double v1 = headerData.optDouble("padding", 0.0);
        DisplayHelper helper = DisplayHelper.instance;
        DensityConverter density = helper.density;
        // Fractional dp values are truncated before conversion, so 2.7 becomes 2. Padding is
        // applied to the top and bottom only.
        int pad = DensityConverter.toPx(ctx, (int) v1);
        textView.setPadding(0, pad, 0, pad);
        double heightDp = headerData.optDouble("height", 15.0);
        DensityConverter density2 = helper.density;
        int height = DensityConverter.toPx(ctx, (int) heightDp);
        // The bar spans the full width, with a fixed pixel height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.addRule(gravity);
        container.addView(textView, params);
    }

    /** {@inheritDoc} */
    @Override
    public final void onScrollChanged() {
        // Moves the ad view up by the overlay's window y, so it stays at the window's top edge. If
        // the overlay sits at y=300, the ad gets setY(-300).
        int[] p = new int[2];
        getLocationInWindow(p);
        anchorView.setY(-p[1]);
    }

    /** {@inheritDoc} */
    @Override
    public final void onGlobalLayout() {
        int[] p = new int[2];
        getLocationInWindow(p);
        anchorView.setY(-p[1]);
    }
}
