/*
 * Writes JSON text through a composer held in output: beginStructure opens a structure in the mode
 * chosen for a descriptor, encodeElement writes the separator and key before each element, the
 * encode methods write values, and endStructure writes the closing character. A class
 * discriminator chosen by encodeSerializableValue waits in pendingKey and pendingName until the
 * next beginStructure writes it as the first entry and clears both. Every field is typed Object,
 * and the constructors fill them with different types. The JSON methods cast them to the types of
 * the 4-argument constructor, while updateRequest and the 5-argument constructor treat them as
 * request source, settings, mode and callback.
 */
package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.Iterator;

public final class JsonOutputEncoder {
   public final Object output;
   public final Object config;
   public Object pendingName;
   public Object mode;
   /**
    * On the JSON path, an array shared by sibling encoders and indexed by OutputMode ordinal, so
    * an encoder built for a mode can be reused.
    */
   public Object children;
   public Object pendingKey;
   /**
    * When true, encodeInt and encodeLong write their number quoted; encodeElement sets it for map
    * keys so they come out as JSON strings.
    */
   public boolean flag;

   public JsonOutputEncoder(Context output, HostConfig config, HostCallback mode) {
      int version = Versions.current;
      pendingName = Placeholders.NONE;
      this.output = output;
      this.config = config;
      this.mode = mode;
      children = new StateObserver(this, true);
      pendingKey = new StateObserver(this, false);
   }

   /**
    * Prints the mode's opening character and sets writingFirst so the first element gets no comma.
    * A pending discriminator is written first, e.g. key type and name Point give {"type":"Point",
    * and is cleared so nested structures do not repeat it. The method returns this encoder if the
    * mode is unchanged, otherwise the cached encoder for that ordinal, otherwise a new one that
    * stores itself in the cache.
    */
   public final JsonOutputEncoder beginStructure(TypeDescriptor descriptor) {
      JsonOutputEncoder[] cache = (JsonOutputEncoder[]) this.children;
      JsonConfig jsonConfig = (JsonConfig) this.config;
      OutputMode newMode = ModeSelector.select(jsonConfig, descriptor);
      char begin = newMode.beginChar;
      JsonComposer composer = (JsonComposer) this.output;
      composer.print(begin);
      composer.writingFirst = true;
      String discriminator = (String) this.pendingKey;
      if (discriminator != null) {
         String name = (String) this.pendingName;
         String value = name == null ? descriptor.serialName() : name;
         composer.nextItem();
         composer.printQuoted(discriminator);
         composer.print(':');
         encodeString(value);
         this.pendingKey = null;
         this.pendingName = null;
      }
      if ((OutputMode) mode == newMode) {
         return this;
      }
      if (cache != null) {
         JsonOutputEncoder cached = cache[newMode.ordinal()];
         if (cached != null) {
            return cached;
         }
      }
      return new JsonOutputEncoder(composer, jsonConfig, newMode, cache);
   }

   /** Writes the separator and, for objects, the key that precede the element at the given index. */
   public final void encodeElement(TypeDescriptor descriptor, int index) {
      JsonComposer composer = (JsonComposer) this.output;
      int ordinal = ((OutputMode) mode).ordinal();
      boolean quoted = true;
      // Ordinal 1 writes only commas, 2 alternates keys and values, 3 handles a two-element pair,
      // and any other ordinal writes a quoted element name, a colon and a space.
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (!composer.writingFirst) {
                  composer.print(',');
               }
               composer.nextItem();
               ElementNames.validate((JsonConfig) this.config, descriptor);
               encodeString(descriptor.elementName(index));
               composer.print(':');
               composer.space();
               return;
            }
            // Index 0 is written quoted and index 1 bare after ", ": encodeInt(7) gives "7" at
            // index 0 and 7 at index 1.
            if (index == 0) {
               flag = true;
            }
            if (index == 1) {
               composer.print(',');
               composer.space();
               flag = false;
            }
            return;
         }
         // Even indexes are keys and odd indexes are values. For {1:2}, index 0 takes the
         // writingFirst branch and sets flag, so encodeInt(1) prints "1"; index 1 prints ':' and
         // clears flag, so encodeInt(2) prints 2.
         if (!composer.writingFirst) {
            if (index % 2 == 0) {
               composer.print(',');
               composer.nextItem();
            } else {
               composer.print(':');
               composer.space();
               quoted = false;
            }
            flag = quoted;
            return;
         }
         flag = true;
         composer.nextItem();
         return;
      }
      if (!composer.writingFirst) {
         composer.print(',');
      }
      composer.nextItem();
   }

   public final void encodeInt(int value) {
      if (flag) {
         encodeString(String.valueOf(value));
         return;
      }
      ((TextSink) ((JsonComposer) output).writer).write(String.valueOf((long) value));
   }

   public final void encodeLong(long value) {
      if (flag) {
         encodeString(String.valueOf(value));
         return;
      }
      ((TextSink) ((JsonComposer) output).writer).write(String.valueOf(value));
   }

   public final void encodeLongElement(TypeDescriptor descriptor, int index, long value) {
      encodeElement(descriptor, index);
      encodeLong(value);
   }

   public final void encodeNull() {
      ((TextSink) ((JsonComposer) output).writer).write("null");
   }

   /**
    * A nullable serializer receives null and handles it itself; otherwise a null value becomes the
    * literal null and never reaches the serializer.
    */
   public final void encodeNullableSerializableElement(TypeDescriptor descriptor, int index, SerializerType serializer, Object value) {
      encodeElement(descriptor, index);
      if (serializer.descriptor().isNullable()) {
         encodeSerializableValue(serializer, value);
      } else if (value == null) {
         encodeNull();
      } else {
         encodeSerializableValue(serializer, value);
      }
   }

   public final void encodeSerializableElement(TypeDescriptor descriptor, int index, SerializerType serializer, Object value) {
      encodeElement(descriptor, index);
      encodeSerializableValue(serializer, value);
   }

   /** Records the class discriminator, if one applies, before serializing the value. */
   public final void encodeSerializableValue(SerializerType serializer, Object value) {
      ConfigOptions options = ((JsonConfig) this.config).options;
      int ordinal = ((DiscriminatorMode) options.discriminatorMode).ordinal();
      String discriminator;
      // Ordinals 0 and 2 give no discriminator. Ordinal 1 gives one only for the PRIMARY and
      // SECONDARY kinds: the first DiscriminatorAnnotation on the descriptor, else
      // options.classDiscriminator. Any other ordinal calls Unreachable.fail and returns without
      // serializing.
      resolve: {
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  Unreachable.fail();
                  return;
               }
               discriminator = null;
            } else {
               DescriptorKind kind = serializer.descriptor().getKind();
               if (Equality.areEqual(kind, DiscriminatedKinds.PRIMARY) || Equality.areEqual(kind, DiscriminatedKinds.SECONDARY)) {
                  TypeDescriptor descriptor = serializer.descriptor();
                  Iterator iterator = descriptor.getAnnotations().iterator();
                  Annotation annotation;
                  do {
                     if (!iterator.hasNext()) {
                        discriminator = (String) options.classDiscriminator;
                        break resolve;
                     }
                     annotation = (Annotation) iterator.next();
                  } while (!(annotation instanceof DiscriminatorAnnotation));
                  discriminator = ((DiscriminatorAnnotation) annotation).discriminator();
               } else {
                  discriminator = null;
               }
            }
         } else {
            discriminator = null;
         }
      }
      // Must be set before serialize, because the serializer's beginStructure call is what writes
      // and clears these fields.
      if (discriminator != null) {
         String serialName = serializer.descriptor().serialName();
         pendingKey = discriminator;
         pendingName = serialName;
      }
      serializer.serialize(this, value);
   }

   public final void encodeString(String value) {
      ((JsonComposer) output).printQuoted(value);
   }

   /**
    * Clearing writingFirst means the parent's next element gets a comma after this structure
    * closes.
    */
   public final void endStructure(TypeDescriptor descriptor) {
      OutputMode currentMode = (OutputMode) this.mode;
      JsonComposer composer = (JsonComposer) this.output;
      composer.writingFirst = false;
      composer.print(currentMode.endChar);
   }

   /** Rebuilds the pending request when the key changed or the previous one is no longer valid. */
   public final void updateRequest(SettingsKey key) {
      PreparedRequest request = (PreparedRequest) this.pendingKey;
      // The key is compared by identity, so an equal but distinct SettingsKey still causes a
      // rebuild. The request, reused or new, is stored back in pendingKey.
      if (request == null || key != (SettingsKey) this.pendingName || request.isInvalid()) {
         this.pendingName = key;
         RequestSource source = (RequestSource) this.output;
         RequestSettings settings = SettingsUtil.withKey((RequestSettings) config, key);
         RequestMode requestMode = (RequestMode) this.mode;
         RequestCallback callback = (RequestCallback) this.children;
         boolean enabled = this.flag;
         request = new PreparedRequest(source, settings, EmptyValues.INSTANCE, requestMode, callback, enabled);
      }
      this.pendingKey = request;
   }

   public final boolean shouldEncodeDefault(TypeDescriptor descriptor) {
      return false;
   }

   /**
    * The other fields stay null and flag stays false, so there is no mode cache and nothing is
    * pending.
    */
   public JsonOutputEncoder(Context output) {
      this.output = output;
      config = ContextDefaults.DEFAULT;
   }

   public JsonOutputEncoder(JsonComposer output, JsonConfig config, OutputMode mode, JsonOutputEncoder[] children) {
      this.output = output;
      this.config = config;
      this.mode = mode;
      this.children = children;
      // This condition holds for every slot value, because a null slot is never this. The new
      // encoder therefore always takes its mode's slot and replaces any earlier one.
      int ordinal = mode.ordinal();
      if (children != null) {
         JsonOutputEncoder cached = children[ordinal];
         if (cached != null || cached != this) {
            children[ordinal] = this;
         }
      }
   }

   /**
    * These fields are read by updateRequest, where flag is the enabled value passed to
    * PreparedRequest.
    */
   public JsonOutputEncoder(RequestSource output, RequestSettings config, boolean flag, RequestMode mode, RequestCallback children) {
      this.output = output;
      this.config = config;
      this.flag = flag;
      this.mode = mode;
      this.children = children;
   }
}
