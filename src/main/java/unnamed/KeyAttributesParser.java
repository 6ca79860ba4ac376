/*
 * Reads styled XML attributes into the public fields. parseAttributes fetches the KEY_ATTRIBUTES
 * styled array and maps each present styleable index through ATTR_MAP to a case number. It writes
 * that value into the matching field, using the field's current value as the default, so
 * attributes that are not given leave their fields untouched. ATTR_MAP is filled once at class
 * load and must stay in step with the styleable index order.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

/** Reads styled attributes into the fields below. */
public final class KeyAttributesParser {
    // Maps styleable index to the case handled in parseAttributes.
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    static {
        // For example, styleable index 3 maps to case 1 and so fills scaleValue. An index with no
        // entry reads back as 0, which no case handles, so it is skipped.
        ATTR_MAP.append(3, 1);
        ATTR_MAP.append(5, 2);
        ATTR_MAP.append(9, 3);
        ATTR_MAP.append(2, 4);
        ATTR_MAP.append(1, 5);
        ATTR_MAP.append(0, 6);
        ATTR_MAP.append(4, 7);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(7, 9);
        ATTR_MAP.append(6, 10);
    }

    public int transitionType;
    public int frameIndex;
    public float alphaValue;
    public float scaleValue;
    public float rotationValue;
    public String motionTarget;
    public int targetId;
    public int easingIndex;
    public int pivotIndex;

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.KEY_ATTRIBUTES);
        int count = arr.getIndexCount();
        for (int i = 0; i < count; i++) {
            int idx = arr.getIndex(i);
            switch (ATTR_MAP.get(idx)) {
                case 1:
                    scaleValue = arr.getFloat(idx, scaleValue);
                    break;
                case 2:
                    frameIndex = arr.getInt(idx, frameIndex);
                    break;
                case 3:
                    if (arr.peekValue(idx).type == 3) {
                        arr.getString(idx);
                    } else {
                        String easing = ThemeHelper.NAMES[arr.getInteger(idx, 0)];
                    }
                    break;
                case 4:
                    arr.getInt(idx, 0);
                    break;
                case 5:
                    transitionType = AttributeUtils.resolveId(arr, idx, transitionType);
                    break;
                case 6:
                    easingIndex = arr.getInteger(idx, easingIndex);
                    break;
                case 7:
                    alphaValue = arr.getFloat(idx, alphaValue);
                    break;
                case 8:
                    pivotIndex = arr.getInteger(idx, pivotIndex);
                    break;
                case 9:
                    rotationValue = arr.getFloat(idx, rotationValue);
                    break;
                case 10:
                    // A reference sets targetId only. A string sets motionTarget and, when it
                    // contains a slash after its first character such as "a/b", also resolves
                    // targetId from the same entry.
                    int type = arr.peekValue(idx).type;
                    if (type == 1) {  // TYPE_REFERENCE
                        targetId = arr.getResourceId(idx, -1);
                    } else if (type == 3) {  // TYPE_STRING
                        motionTarget = arr.getString(idx);
                        if (motionTarget.indexOf("/") > 0) {
                            targetId = arr.getResourceId(idx, -1);
                        }
                    } else {
                        arr.getInteger(idx, targetId);
                    }
                    break;
            }
        }
        // Recycling returns the array for reuse, so it must come after the loop, and arr must not
        // be read afterwards.
        arr.recycle();
    }
}
