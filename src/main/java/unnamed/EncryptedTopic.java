/*
 * Holds an encrypted topic, the identifier of the key it was encrypted under, and an encapsulated
 * key, and gives the holder value semantics. Equality and hashing compare byte array contents
 * rather than array identity, and toString decodes both byte arrays into text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
   public final byte[] encryptedTopic;
   public final String keyIdentifier;
   public final byte[] encapsulatedKey;

   public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
      this.encryptedTopic = encryptedTopic;
      this.keyIdentifier = keyIdentifier;
      this.encapsulatedKey = encapsulatedKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncryptedTopic)) {
         return false;
      } else {
         EncryptedTopic encrypted = (EncryptedTopic)other;
         byte[] otherEncrypted = encrypted.encryptedTopic;
         // All three parts must match: the arrays element by element and the identifiers by
         // character content. Two objects built from different array instances with the same bytes
         // are therefore equal.
         return Arrays.equals(this.encryptedTopic, otherEncrypted) && this.keyIdentifier.contentEquals(encrypted.keyIdentifier) && Arrays.equals(this.encapsulatedKey, encrypted.encapsulatedKey);
      }
   }

   @Override
   public final int hashCode() {
      // Array contents are hashed before combining, so equal objects hash alike, in step with
      // equals.
      Object[] objects = new Object[3];
      objects[0] = Arrays.hashCode(this.encryptedTopic);
      Integer keyHash = Arrays.hashCode(this.encapsulatedKey);
      objects[1] = this.keyIdentifier;
      objects[2] = keyHash;
      return Objects.hash(objects);
   }

   @Override
   public final String toString() {
      // Both byte arrays are decoded with the same shared charset. Bytes that are not valid in it
      // appear as replacement characters.
      Charset charset = CharsetHolder.charset;
      byte[] topicBytes = this.encryptedTopic;
      String topic = new String(topicBytes, charset);
      String keyId = this.keyIdentifier;
      byte[] keyBytes = this.encapsulatedKey;
      return "EncryptedTopic { ".concat("EncryptedTopic=" + topic + ", KeyIdentifier=" + keyId + ", EncapsulatedKey=" + new String(keyBytes, charset) + " }");
   }
}
