/*
 * Single-argument function that picks one of many unrelated lambdas by its kind byte: listing
 * text-processing activities, building a rotation keyframe timeline, drawing a cross and several
 * tinted frames, reading config values or throwable fields, and turning list-shaped stored values
 * into typed objects. Each case casts its argument to the type it expects, so an argument that
 * does not match the kind raises ClassCastException. Kinds 0 to 28 have their own cases; every
 * other byte value, negatives included, reaches the default, which wraps a Float.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import d.i.v.a.AndroidTV.RemoteClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    /**
     * Set once by a constructor and read only by invoke to choose the case.
     */
    public final byte kind;

    /**
     * The LoadSource argument is not kept; this constructor always selects kind 19, whose case
     * throws LoadFailure.
     */
    public LambdaDispatcher(LoadSource source) {
        this.kind = 19;
    }

    @Override
    public final Object invoke(Object var1) {
        switch(this.kind) {
            case 0: {
                Context ctx = (Context)var1;
                // Asks the package manager, with flags 0, for activities that accept
                // ACTION_PROCESS_TEXT with plain text.
                List<ResolveInfo> resolveInfoList = ctx.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The query size is an upper bound on the result, because entries are only ever
                // dropped, never added.
                Collection<ResolveInfo> resultList = new ArrayList(resolveInfoList.size());
                Iterator iterator = resolveInfoList.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ResolveInfo info = (ResolveInfo)element;
                    // activities of other apps must be exported and usable with our permissions
                    if (!ctx.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission
                        // is held, so any other result drops the entry; a null permission means
                        // the activity requires none.
                        if (permission != null && ctx.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }

                    // Activities in this app's own package reach this point without the exported
                    // and permission checks. An empty query gives an empty list.
                    resultList.add(info);
                }

                return resultList;
            }
            case 1: {
                KeyframeBuilder builder = (KeyframeBuilder)var1;
                // The 6000 ms timeline turns in four steps, each moving for 300 ms and then
                // holding for 1200 ms: from the start value to 90 at 300 ms, held to 1500, 180 at
                // 1800, held to 3000, and so on up to 360, held to 6000.
                builder.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                // Only the keyframe at 300 ms gets an explicit easing; the others keep whatever
                // the builder gives them.
                builder.at(300, quarterTurn).easing = EasingCurves.DEFAULT;
                builder.at(1500, quarterTurn);
                Float halfTurn = 180.0F;
                builder.at(1800, halfTurn);
                builder.at(3000, halfTurn);
                Float threeQuarterTurn = 270.0F;
                builder.at(3300, threeQuarterTurn);
                builder.at(4500, threeQuarterTurn);
                Float fullTurn = 360.0F;
                builder.at(4800, fullTurn);
                builder.at(6000, fullTurn);
                return Unit.INSTANCE;
            }
            case 2: {
                RemoteCallback remoteCallback = (RemoteCallback)var1;
                PropertyRef[] lst = PropertyTable.entries;
                AttributeKey key = TextAttributes.attribute;
                PropertyRef property = PropertyTable.entries[1];
                // Sets TextAttributes.attribute to AttributeValues.preset on the callback's target
                // and returns Unit.
                remoteCallback.set(key, AttributeValues.preset);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing the argument throws NullPointerException if it is null; the result is
                // the string from RemoteClient.formatHexByte.
                String hex = RemoteClient.formatHexByte(((Byte)var1).byteValue());
                return hex;
            }
            case 4: {
                DrawingScope $this$drawWithCache = (DrawingScope)var1;
                // Calling getClass on the scope works as a null check: a null scope throws
                // NullPointerException before any drawing happens.
                $this$drawWithCache.getClass();
                // sizes and offsets are two floats packed into one long (x high, y low)
                float barWidth = Float.intBitsToFloat((int)($this$drawWithCache.getSize() >> 32)) * 0.38F;
                float barHeight = Float.intBitsToFloat((int)($this$drawWithCache.getSize() & 0xffffffffL)) * 0.38F;
                float cornerRadius = Math.min(barWidth, barHeight) * 0.38F;
                // The horizontal bar's offset leaves its high half zero, so x is 0 and y is
                // (height − barHeight) / 2, 15.5 for 100×50; it spans the full width and is
                // barHeight thick.
                long color = Palette.crossColor;
                // horizontal bar across the full width
                $this$drawWithCache.drawRoundRect(color, Float.floatToRawIntBits((Float.intBitsToFloat((int) ($this$drawWithCache.getSize() & 0xffffffffL)) - barHeight) / 2.0F)
                                & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$drawWithCache.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
                // vertical bar across the full height
                long topLeft = (long) Float.floatToRawIntBits((Float.intBitsToFloat((int) ($this$drawWithCache.getSize() >> 32)) - barWidth) / 2.0F)
                        << 32;
                // The vertical bar mirrors the horizontal one: x is (width − barWidth) / 2, 31 for
                // 100×50, y is 0, and it is barWidth wide and the full height tall.
                float height = Float.intBitsToFloat((int) ($this$drawWithCache.getSize() & 0xffffffffL));
                // Both bars share the color and corner radius and are centred on the same point,
                // so they draw as one plus shape.
                $this$drawWithCache.drawRoundRect(color, topLeft,
                        (long) Float.floatToRawIntBits(barWidth) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawingScope $this$drawWithCache3 = (DrawingScope)var1;
                $this$drawWithCache3.getClass();
                // The frame is inset by 5% of the smaller side on every edge: for a 200×100 size,
                // selectedSize is 5, so the rectangle starts at (5, 5) and measures 190×90.
                float selectedSize = SizeMath.minDimension($this$drawWithCache3.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Of the brush's four colors, only the second one is tinted, at 12% alpha; the
                // other three are fully transparent.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteScreenKt.ColorShadow));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache3.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache3.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The stroke width is 2 converted through the scope's toPx; with zero for the next
                // argument and 30 for the last, the outline is drawn, not a fill.
                float strokeWidth = $this$drawWithCache3.toPx(2.0F);
                $this$drawWithCache3.drawRect(brush, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 6: {
                DrawingScope $this$drawWithCache4 = (DrawingScope)var1;
                $this$drawWithCache4.getClass();
                float selectedSize = SizeMath.minDimension($this$drawWithCache4.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Same inset frame as kind 5, but the tinted stop uses RemoteScreen.colorRed.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteScreen.colorRed));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush2 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache4.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache4.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache4.toPx(2.0F);
                $this$drawWithCache4.drawRect(brush2, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 7: {
                ConfigEntry config = (ConfigEntry)var1;
                config.getClass();
                // getClass rejects a null entry with NullPointerException; otherwise the entry's
                // value field is returned as it is.
                return config.value;
            }
            case 8: {
                DrawingScope $this$drawWithCache5 = (DrawingScope)var1;
                $this$drawWithCache5.getClass();
                float selectedSize = SizeMath.minDimension($this$drawWithCache5.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Same frame as kind 5 with RemoteScreenKt2.ColorShadow as the tint; only the tint
                // color differs.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteScreenKt2.ColorShadow));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush3 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache5.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache5.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache5.toPx(2.0F);
                $this$drawWithCache5.drawRect(brush3, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 9: {
                DrawingScope $this$drawWithCache6 = (DrawingScope)var1;
                $this$drawWithCache6.getClass();
                // Kinds 9, 10, 11 and 14 repeat this same geometry and differ only in the color
                // used for the second stop.
                float selectedSize = SizeMath.minDimension($this$drawWithCache6.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Tint is RemoteLayoutKt.colorSilver at 12% alpha.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteLayoutKt.colorSilver));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush4 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache6.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache6.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache6.toPx(2.0F);
                $this$drawWithCache6.drawRect(brush4, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 10: {
                DrawingScope $this$drawWithCache7 = (DrawingScope)var1;
                $this$drawWithCache7.getClass();
                float selectedSize = SizeMath.minDimension($this$drawWithCache7.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Tint is RemoteControlScreenKt.ColorTranslucentWhite, faded further to 12% alpha.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteControlScreenKt.ColorTranslucentWhite));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush5 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache7.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache7.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache7.toPx(2.0F);
                $this$drawWithCache7.drawRect(brush5, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 11: {
                DrawingScope $this$drawWithCache8 = (DrawingScope)var1;
                $this$drawWithCache8.getClass();
                float selectedSize = SizeMath.minDimension($this$drawWithCache8.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Tint is LineRenderer.accentColor at 12% alpha.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, LineRenderer.accentColor));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush6 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache8.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache8.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache8.toPx(2.0F);
                $this$drawWithCache8.drawRect(brush6, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 12: {
                ConfigOption config6 = (ConfigOption)var1;
                config6.getClass();
                // Same shape as kind 7 for a ConfigOption: null check, then its value.
                return config6.value;
            }
            case 13: {
                ConfigSetting config7 = (ConfigSetting)var1;
                config7.getClass();
                // Same again for ConfigSetting.
                return config7.value;
            }
            case 14: {
                DrawingScope $this$drawWithCache10 = (DrawingScope)var1;
                $this$drawWithCache10.getClass();
                float selectedSize = SizeMath.minDimension($this$drawWithCache10.getSize()) * 0.05F;
                ColorValue[] colors = new ColorValue[4];
                long clear = ColorValue.CLEAR;
                colors[0] = new ColorValue(clear);
                // Tint is RemoteUiKt.ColorBackdrop at 12% alpha.
                colors[1] = new ColorValue(ColorValue.withAlpha(0.12F, RemoteUiKt.ColorBackdrop));
                colors[2] = new ColorValue(clear);
                colors[3] = new ColorValue(clear);
                List colorList = ListUtils.listOf(colors);
                ColorBrush brush7 = new ColorBrush(colorList);
                long topLeft = (long) Float.floatToRawIntBits(selectedSize) << 32 | Float.floatToRawIntBits(selectedSize) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) ($this$drawWithCache10.getSize() >> 32));
                float inset = selectedSize * 2.0F;
                float height = Float.intBitsToFloat((int) ($this$drawWithCache10.getSize() & 0xffffffffL)) - inset;
                long size = (long) Float.floatToRawIntBits(width - inset) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                float strokeWidth = $this$drawWithCache10.toPx(2.0F);
                $this$drawWithCache10.drawRect(brush7, topLeft, size, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable it = (Throwable)var1;
                List value = RemoteViewModel.entries;
                it.getClass();
                // Returns the throwable's message, which can be null.
                return it.getMessage();
            }
            case 16: {
                Throwable it = (Throwable)var1;
                List value = RemoteViewModel.entries;
                it.getClass();
                // Returns the throwable's cause, null when none was set.
                return it.getCause();
            }
            case 17: {
                Throwable it = (Throwable)var1;
                List value = RemoteViewModel.entries;
                it.getClass();
                // Same result as kind 15.
                return it.getMessage();
            }
            case 18: {
                Throwable it = (Throwable)var1;
                List value = RemoteViewModel.entries;
                it.getClass();
                // Same result as kind 16.
                return it.getCause();
            }
            case 19: {
                LoadScope $this$load = (LoadScope)var1;
                $this$load.getClass();
                // Never returns normally: once the scope passes the null check, it throws
                // LoadFailure with 0.
                throw new LoadFailure(0);
            }
            case 20: {
                StyledText annotatedString = (StyledText)var1;
                // The styled text is ignored; only Unit comes back.
                return Unit.INSTANCE;
            }
            case 21: {
                Map data = (Map)var1;
                // Wraps the map in a DataMap; the map itself is handed over as it is.
                return new DataMap(data);
            }
            case 22:
                // Identity: the argument comes back unchanged, null included.
                return var1;
            case 23: {
                var1.getClass();
                List callback = (List)var1;
                // The list must hold at least four entries, or get throws
                // IndexOutOfBoundsException; indexes 0 to 3 are decoded in turn with
                // descriptorH.secondary.
                Object object1 = callback.get(0);
                Function1 block2 = (Function1) SchemaFields.descriptorH.secondary;
                StyleEntry columns;
                // Null and Boolean.FALSE both stand for an absent entry and give null without
                // calling the decoder; any other value is decoded.
                if (!ObjectUtils.areEqual(object1, Boolean.FALSE) && object1 != null) {
                    columns = (StyleEntry)block2.invoke(object1);
                } else {
                    columns = null;
                }

                Object element = callback.get(1);
                StyleEntry tags;
                if (!ObjectUtils.areEqual(element, Boolean.FALSE) && element != null) {
                    tags = (StyleEntry)block2.invoke(element);
                } else {
                    tags = null;
                }

                element = callback.get(2);
                StyleEntry extra;
                if (!ObjectUtils.areEqual(element, Boolean.FALSE) && element != null) {
                    extra = (StyleEntry)block2.invoke(element);
                } else {
                    extra = null;
                }

                element = callback.get(3);
                StyleEntry fourth;
                if (!ObjectUtils.areEqual(element, Boolean.FALSE) && element != null) {
                    fourth = (StyleEntry)block2.invoke(element);
                } else {
                    fourth = null;
                }
                // Example: the list [a, false, null, b] gives StyleSet(decode(a), null, null,
                // decode(b)).
                return new StyleSet(columns, tags, extra, fourth);
            }
            case 24: {
                var1.getClass();
                List keywordIds = (List)var1;
                // Index 1 is read before index 0; it is decoded into a list with
                // descriptorA.secondary unless it is null or Boolean.FALSE.
                Object object2 = keywordIds.get(1);
                MultiTypeHolder block = SchemaFields.descriptorA;
                List multimedia;
                if (!ObjectUtils.areEqual(object2, Boolean.FALSE) && object2 != null) {
                    multimedia = (List)((Function1)block.secondary).invoke(object2);
                } else {
                    multimedia = null;
                }

                object2 = keywordIds.get(0);
                String thumbnail = null;
                if (object2 != null) {
                    thumbnail = (String)object2;
                }

                // Index 0 is required: null makes getClass throw NullPointerException, and a
                // non-String value has already failed the cast.
                thumbnail.getClass();
                return new TextContent(multimedia, thumbnail);
            }
            case 25: {
                var1.getClass();
                // The argument must be a non-null Integer; it is stored in a DurationValue.
                int duration = ((Integer)var1).intValue();
                return new DurationValue(duration);
            }
            case 26: {
                var1.getClass();
                List values = (List)var1;
                // Only the first two entries are read, each as any Number converted to float: [3,
                // 2.5] gives FloatPair(3.0, 2.5), and extra entries are ignored.
                float first = ((Number)values.get(0)).floatValue();
                float second = ((Number)values.get(1)).floatValue();
                return new FloatPair(first, second);
            }
            case 27: {
                var1.getClass();
                List docVersions = (List)var1;
                Object object3 = PackedRange.defaultValue;
                Object object4 = docVersions.get(0);
                PackedUnit[] transformers = PackedValue.units;
                Function1 block3 = SchemaFields.pairDescriptorV.decoder;
                // The result of this FALSE check is not used, so unlike kinds 23 and 24,
                // Boolean.FALSE goes to pairDescriptorV.decoder like any other value.
                ObjectUtils.areEqual(object4, Boolean.FALSE);
                PackedValue icon;
                if (object4 != null) {
                    icon = (PackedValue)block3.invoke(object4);
                } else {
                    icon = null;
                }

                // A null entry at index 0 leaves icon null, so getClass throws
                // NullPointerException; index 1 gets the same treatment below.
                icon.getClass();
                long iconId = icon.packed;
                Object object5 = docVersions.get(1);
                ObjectUtils.areEqual(object5, Boolean.FALSE);
                PackedValue clsMineType;
                if (object5 != null) {
                    clsMineType = (PackedValue)block3.invoke(object5);
                } else {
                    clsMineType = null;
                }
                clsMineType.getClass();
                long second = clsMineType.packed;
                // The packed longs are passed in list order: index 0 first, then index 1.
                return new PackedRange(iconId, second);
            }
            case 28: {
                Object defaults = TextWeight.defaults;
                var1.getClass();
                // The argument must be a non-null Integer, stored as the TextWeight's value.
                int fontWeight = ((Integer)var1).intValue();
                return new TextWeight(fontWeight);
            }
            default: {
                var1.getClass();
                // Also reached by every kind above 28 and by negative kinds; the argument must be
                // a non-null Float.
                float floatValue = (Float) var1;
                return new FloatValue(floatValue);
            }
        }
    }

    /**
     * Builds a dispatcher for any kind; the byte is not range-checked, so unknown kinds reach the
     * default case.
     */
    public LambdaDispatcher(byte kind) {
        this.kind = kind;
    }
}
