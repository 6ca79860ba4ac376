/*
 * Stores session data as JSON text in the Encodings charset. Writes encode the value and copy the
 * bytes to the sink's output, and reads take the whole stream and decode it.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public final class SessionSerializer implements jk4 {
   public final StorageProvider storage;

   public SessionSerializer(StorageProvider storage) {
      this.storage = storage;
   }

   /**
    * The default wraps an object the storage provider creates from null, with its other two parts
    * null.
    */
   @Override
   public final Object getDefaultValue() {
      return new bl4(this.storage.create(null), null, null);
   }

   @Override
   public final void h(Object value, WriteSink sink) throws IOException {
      bl4 data = (bl4) value;
      byte[] bytes = JsonConfig.instance.encode(bl4.Companion.serializer(), data)
         .getBytes(Encodings.CHARSET);
      sink.output.write(bytes);
   }

   @Override
   public final Object j(FileInputStream source) throws ol0 {
      try {
         JsonConfig json = JsonConfig.instance;
         byte[] bytes = Geometry.readBytes(source);
         String text = new String(bytes, Encodings.CHARSET);
         return (bl4) json.decode(bl4.Companion.serializer(), text);
      } catch (Exception e) {
         // Any failure while reading or decoding is rethrown as ol0, with the cause kept.
         throw new ol0("Cannot parse session data", e);
      }
   }
}
