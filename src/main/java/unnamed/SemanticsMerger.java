/*
 * Serves as one of many two-argument merge or conversion functions, with the behaviour picked by
 * the kind byte fixed at construction. Some kinds unwrap a value from the second argument. Some
 * build a saved list of a settings object's fields, using the first argument as context. Others
 * merge two lists, keep one of the two values or refuse to merge by throwing. Any kind without its
 * own case falls to the default, which compares two nodes by their sort order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger
        implements TwoArgFunction {

    public final byte kind;

    public SemanticsMerger(byte kind) {
        this.kind = kind;
    }

    /**
     * Depending on kind, first is a context, an earlier value or a node, and second is the new
     * value or the object to save; each cast assumes the caller pairs the right types with the
     * kind, otherwise a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Reached by every kind not listed below, including negative bytes and values above
            // 28. A missing sortOrder counts as 0, so a node with 2.5 against one without yields
            // Float.compare(2.5, 0.0) = 1, boxed as an Integer.
            default:
                NodeInfo cacheEntry = (NodeInfo) first;
                NodeInfo otherEntry = (NodeInfo) second;
                Object zero = 0.0F;
                NodeData nodeData = cacheEntry.data;
                Object value = nodeData.properties.get(TextAttributes.sortOrder);
                float f = ((Number) (value == null ? zero : value)).floatValue();
                Object otherValue = otherEntry.data.properties.get(TextAttributes.sortOrder);
                float f1 = ((Number) (otherValue != null ? otherValue : zero)).floatValue();
                return Float.compare(f, f1);

            // Cases 0, 1, 3, 7, 8 and 10 ignore first and return the wrapped value of second.
            case 0:
                return ((PackedOption) second).value;

            case 1:
                return ((PackedFlags) second).value;

            // Each field is wrapped where needed and passed with its saver and the reader to
            // applyOrFalse; the position of each result in the saved list depends on this fixed
            // order.
            case 2:
                SemanticsContext schemaReader = (SemanticsContext) first;
                ParagraphSettings properties = (ParagraphSettings) second;
                return SavedLists.of(new Object[]
                        {
                                SchemaFields.applyOrFalse(new AlignMode(properties.align), SchemaFields.alignSaver, schemaReader), SchemaFields.applyOrFalse(new DirectionMode(properties.direction), SchemaFields.directionSaver, schemaReader), SchemaFields.applyOrFalse(new TextSize(properties.lineHeight), SchemaFields.sizeSaver, schemaReader), SchemaFields.applyOrFalse(properties.indent, SchemaFields.indentSaver, schemaReader), SchemaFields.applyOrFalse(properties.platformOptions, ExtraSchemaFields.platformOptionsSaver, schemaReader), SchemaFields.applyOrFalse(properties.lineHeightOptions, SchemaFields.lineHeightOptionsSaver, schemaReader), SchemaFields.applyOrFalse(new LineBreakMode(properties.lineBreak), ExtraSchemaFields.lineBreakSaver, schemaReader), SchemaFields.applyOrFalse(new HyphenationMode(properties.hyphenation), SchemaFields.hyphenationSaver, schemaReader), SchemaFields.applyOrFalse(properties.motion, ExtraSchemaFields.motionSaver, schemaReader)
                        });

            case 3:
                return ((PackedScale) second).value;

            // Same scheme for span settings; position six holds the literal -1 and position seven
            // holds the feature settings stored as they are, without a saver.
            case 4:
                SemanticsContext spanReader = (SemanticsContext) first;
                SpanSettings style = (SpanSettings) second;
                return SavedLists.of(new Object[]
                        {
                                SchemaFields.applyOrFalse(new ColorValue(style.foreground.colorBits()), SchemaFields.colorSaver, spanReader), SchemaFields.applyOrFalse(new TextSize(style.fontSize), SchemaFields.sizeSaver, spanReader), SchemaFields.applyOrFalse(style.fontWeight, SchemaFields.fontWeightSaver, spanReader), SchemaFields.applyOrFalse(style.fontStyle, SchemaFields.fontStyleSaver, spanReader), SchemaFields.applyOrFalse(style.fontSynthesis, SchemaFields.fontSynthesisSaver, spanReader), Integer.valueOf(-1), style.featureSettings, SchemaFields.applyOrFalse(new TextSize(style.letterSpacing), SchemaFields.sizeSaver, spanReader), SchemaFields.applyOrFalse(style.baselineShift, SchemaFields.baselineShiftSaver, spanReader), SchemaFields.applyOrFalse(style.geometricTransform, SchemaFields.transformSaver, spanReader), SchemaFields.applyOrFalse(style.locales, SchemaFields.localesSaver, spanReader), SchemaFields.applyOrFalse(new ColorValue(style.background), SchemaFields.colorSaver, spanReader), SchemaFields.applyOrFalse(style.decoration, SchemaFields.decorationSaver, spanReader), SchemaFields.applyOrFalse(style.shadow, SchemaFields.shadowSaver, spanReader)
                        });

            // All four variants go through the same span-settings saver, in order from first to
            // fourth.
            case 5:
                SemanticsContext reader = (SemanticsContext) first;
                StyleVariants props = (StyleVariants) second;
                return SavedLists.of(new Object[]
                        {
                                SchemaFields.applyOrFalse(props.first, SchemaFields.spanSettingsSaver, reader), SchemaFields.applyOrFalse(props.second, SchemaFields.spanSettingsSaver, reader), SchemaFields.applyOrFalse(props.third, SchemaFields.spanSettingsSaver, reader), SchemaFields.applyOrFalse(props.fourth, SchemaFields.spanSettingsSaver, reader)
                        });

            // The item is stored directly; only the tag goes through a saver.
            case 6:
                SemanticsContext itemReader = (SemanticsContext) first;
                TaggedItem schema = (TaggedItem) second;
                return SavedLists.of(new Object[]
                        {
                                schema.item, SchemaFields.applyOrFalse(new ItemTag(schema.tag), ExtraSchemaFields.itemTagSaver, itemReader)
                        });

            case 7:
                return ((ItemTag) second).value;

            case 8:
                return ((LineBreakMode) second).value;

            // The code is saved through its saver and the payload is stored as it is, giving a
            // two-element list.
            case 9:
                SemanticsContext entryReader = (SemanticsContext) first;
                CodedEntry entry = (CodedEntry) second;
                return SavedLists.of(new Object[]
                        {
                                SchemaFields.applyOrFalse(new EntryCode(entry.code), ExtraSchemaFields.entryCodeSaver, entryReader), entry.payload
                        });

            case 10:
                return ((EntryCode) second).value;

            // Reads the current value from the holder's state object; first is unused.
            case 11:
                return ((StateHolder) second).state.read();

            // A null previous is replaced by the shared empty list before being passed to
            // ListOps.concat after the new list.
            case 12:
                List previous = (List) first;
                List catrgoriesList = (List) second;
                if (previous == null)
                {
                    previous = EmptyValues.list;
                }
                return ListOps.concat(catrgoriesList, previous);

            // A null existing returns the added list itself; otherwise a new list holds existing
            // then added, so [a] and [b] give [a, b] and neither input is modified.
            case 13:
                List existing = (List) first;
                List addedList = (List) second;
                if (existing != null)
                {
                    List arrayList = new ArrayList(existing);
                    arrayList.addAll(addedList);
                    addedList = arrayList;
                }
                return addedList;

            // Cases 14, 17, 18, 19, 21 and 23 to 26 keep first and ignore second.
            case 14:
                return first;

            // Cases 15, 16 and 22 always throw, so these properties must never reach a merge.
            case 15:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");

            case 16:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");

            case 17:
                return first;

            case 18:
                return first;

            case 19:
                return first;

            // Works like case 13: child entries come before parent entries in a new list, and a
            // null child list returns the parent list itself.
            case 20:
                List childList = (List) first;
                List parentList = (List) second;
                if (childList != null)
                {
                    List merged = new ArrayList(childList);
                    merged.addAll(parentList);
                    parentList = merged;
                }
                return parentList;

            case 21:
                return first;

            case 22:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");

            case 23:
                return first;

            case 24:
                return first;

            case 25:
                return first;

            case 26:
                return first;

            // Null for both arguments gives null with no call; otherwise StateChecks.fail is
            // called before returning null.
            case 27:
                if (first != null || second != null)
                {
                    StateChecks.fail();
                    return null;
                } else
                {
                    return null;
                }

            // Keeps first when present and falls back to second only when first is null.
            case 28:
                if (first == null)
                {
                    return second;
                } else
                {
                    return first;
                }

        }
    }
}
