/*
 * Applies window insets to a view as padding, with a byte variant chosen at construction deciding
 * which case of the switch runs. Every case reads one static field of another class and then does
 * the same work: it takes the insets for type mask 519 from the wrapper's impl, moves their top
 * and bottom into the view's padding, keeps the left and right padding, and returns the wrapper it
 * was given. The static helpers never return normally. Each throws, either directly or through
 * rethrow, so it can be used as a statement where control must stop.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.ASUS;
import renlevia.universal.tv.remote.control.irremote.Acer;
import renlevia.universal.tv.remote.control.irremote.Admiral;
import renlevia.universal.tv.remote.control.irremote.AiwaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AkaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.AlbaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AocTV_Models;
import renlevia.universal.tv.remote.control.irremote.ApexTV_Models;
import renlevia.universal.tv.remote.control.irremote.Arcelik;
import renlevia.universal.tv.remote.control.irremote.AtecTV;
import renlevia.universal.tv.remote.control.irremote.AtlantaDTH_Models;
import renlevia.universal.tv.remote.control.irremote.AudioSonic;
import renlevia.universal.tv.remote.control.irremote.AudiovoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.BBK;
import renlevia.universal.tv.remote.control.irremote.BGH;
import renlevia.universal.tv.remote.control.irremote.Bahun_Models;
import renlevia.universal.tv.remote.control.irremote.BekoTV;
import renlevia.universal.tv.remote.control.irremote.BlaupunktTV;

import d.i.v.a.activities.AppsListActivity;
import d.i.v.a.activities.AppsListActivityF;
import d.i.v.a.activities.AppsListActivityL;

import java.util.ConcurrentModificationException;

import org.bouncycastle.asn1.ASN1Exception;

import w.a.l.AppsList;
import w.a.l.AppsListRoku;
import w.a.l.AppsListSamsung;

public final class InsetsPaddingListener implements WindowInsetsListener {
    /**
     * Set once in the constructor and never changed. Values 2–16 and 21–28 have their own case.
     * Any other byte, such as 0, 1, 17–20, 29 and up, or a negative, runs the default case.
     */
    public final byte variant;

    public InsetsPaddingListener(byte variant) {
        this.variant = variant;
    }

    /**
     * Always throws CaseFailureException built with the code 5, so no statement after a call to
     * this method is ever reached.
     */
    public static void fail() {
        throw new CaseFailureException((byte) 5);
    }

    /**
     * The message is str followed by the string form of obj; for example, str "size=" and obj 3
     * give "size=3". A null obj appends "null". A null str makes the StringBuilder constructor
     * throw NullPointerException, which the catch below rethrows in place of the ASN1Exception.
     */
    public static void throwWithMessage(Object obj, String str) {
        // Throws the checked exception without declaring it.
        try {
            String stringBuilder = new StringBuilder(str).append(obj).toString();
            throw new ASN1Exception(stringBuilder);
        } catch (Throwable th) {
            // Catching Throwable routes both the ASN1Exception and any earlier failure through
            // rethrow. Writing throw in front of the call tells the compiler the method ends here,
            // although rethrow itself throws before it could return.
            throw rethrow(th);
        }
    }

    /**
     * Always throws an unchecked ConcurrentModificationException with no message.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    // Each case reads a static field of its owner class first, which makes sure that class is initialized;
    // 519 is the inset type mask whose top and bottom become the view's padding.
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        // The cases differ only in which static field they read. The padding steps after that read
        // are the same in every case.
        switch (this.variant) {
            case 2:
                {
                    int flags = ASUS.DEFAULT_FLAGS;
                    // getInsets on the wrapper's impl returns an EdgeInsets. Only its top and
                    // bottom are used here.
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    // Padding is replaced, not added to, so applying insets again does not stack
                    // them. For example, a view padded (16, 0, 16, 0) that gets insets with top 48
                    // and bottom 24 ends up padded (16, 48, 16, 24), and a second dispatch with
                    // the same insets leaves it there.
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    // Returns the same wrapper object, with nothing in it consumed or changed.
                    return windowInsets;
                }
            case 3:
                {
                    int flags = Acer.DEFAULT_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 4:
                {
                    int flags = Admiral.DEFAULT_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 5:
                {
                    int index = AiwaTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 6:
                {
                    int index = AkaiTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 7:
                {
                    int index = AlbaTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 8:
                {
                    int index = AocTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 9:
                {
                    int index = ApexTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 10:
                {
                    int flag = AppsList.DEFAULT_FLAG;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 11:
                {
                    int code = AppsListActivity.DEFAULT_CODE;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 12:
                {
                    int code = AppsListActivityF.DEFAULT_CODE;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 13:
                {
                    int code = AppsListActivityL.DEFAULT_CODE;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 14:
                {
                    // The static field read here is a String rather than an int. The padding steps
                    // that follow are the same as in the other cases.
                    String url = AppsListRoku.queryUrl;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 15:
                {
                    // The static field read here is also a String. Nothing else in this case
                    // differs from the others.
                    String url = AppsListSamsung.commandUrl;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 16:
                {
                    int flags = Arcelik.defaultFlag;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 21:
                {
                    int flags = AtecTV.NO_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 22:
                {
                    int index = AtlantaDTH_Models.START_TAB;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 23:
                {
                    int flags = AudioSonic.DEFAULT_FLAG;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 24:
                {
                    int index = AudiovoxTV_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 25:
                {
                    int flags = BBK.DEFAULT_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 26:
                {
                    int flags = BGH.DEFAULT_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 27:
                {
                    int index = Bahun_Models.DEFAULT_INDEX;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            case 28:
                {
                    int flags = BekoTV.DEFAULT_FLAGS;
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
            // The default case catches every variant without its own case, so a listener built
            // with an unexpected byte still pads the view instead of falling through.
            default:
                {
                    int flags = BlaupunktTV.DEFAULT_FLAGS;
                    // Same mask and padding steps as every numbered case above, so the default
                    // behaves exactly like them apart from the class it reads.
                    EdgeInsets edges = windowInsets.impl.getInsets(519);
                    view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
                    return windowInsets;
                }
        }
    }

    /**
     * T is not fixed by the arguments. At the call in throwWithMessage the compiler infers it as
     * an unchecked type, so no throws clause is needed there. The cast is unchecked and erased at
     * run time, so the original Throwable is thrown unchanged, with its own class. The
     * RuntimeException return type lets callers write throw rethrow(th), but the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
