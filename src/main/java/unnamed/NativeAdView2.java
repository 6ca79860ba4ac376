/*
 * FrameLayout subclass created from a Context alone, offering setters for an image scale type and
 * for media content.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class NativeAdView2 extends FrameLayout {

    public NativeAdView2(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType){

    }

    public void setMediaContent(MediaContent image){

    }
}
