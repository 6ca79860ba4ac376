/*
 * Builds an encoded, signed request payload describing the running app. The message gets the
 * version, package, current time and elapsed time in seconds, an optional certificate fingerprint
 * and the version code; it is then signed through a registry set up on first use, tagged,
 * serialised and encoded to a string. All the work runs inside a trace span that is finished on
 * both success and failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class RequestSigner {
   public final Context context;
   public final TraceLogger scopeFactory;
   public final ServiceRegistry2 serializerHolder;
   public final String packageVersion;
   /**
    * When false, no signature field is set on the message.
    */
   public final boolean signatureEnabled;

   public RequestSigner(Context context, TraceLogger scopeFactory, ServiceRegistry2 serializerHolder, SettingsProvider settings) {
      this.context = context;
      this.scopeFactory = scopeFactory;
      this.serializerHolder = serializerHolder;
      this.packageVersion = settings.versionName();
      this.signatureEnabled = settings.isSigningEnabled();
   }

   /**
    * startTime is in epoch milliseconds; a start 90,500 ms ago gives an elapsed value of 90 after
    * integer division.
    */
   public final String buildSignedPayload(long startTime) {
      // sent when the signing certificate cannot be read
      String signature = "E";
      Context context = this.context;
      TraceHandle span = this.scopeFactory.newSpan(55);
      String payload;

      try {
         span.start();
         TaskLock builder = RequestProto.newBuilder();
         String version = this.packageVersion;
         // Each field write follows an ensureWritable call on the builder; keep that pairing when
         // adding fields.
         builder.ensureWritable();
         ((RequestProto)builder.message).setSdkVersion(version);
         builder.ensureWritable();
         ((RequestProto)builder.message).setVersionName("0.960507516");
         String packageName = context.getPackageName();
         builder.ensureWritable();
         ((RequestProto)builder.message).setPackageName(packageName);
         long timestamp = System.currentTimeMillis() / 1000L;
         builder.ensureWritable();
         ((RequestProto)builder.message).setTimestamp(timestamp);
         long elapsed = (System.currentTimeMillis() - startTime) / 1000L;
         builder.ensureWritable();
         ((RequestProto)builder.message).setElapsed(elapsed);
         if (this.signatureEnabled) {
            // hex SHA-1 fingerprint of the first signing certificate, Base64-encoded
            try {
               // Flag 64 asks for signatures; only the first certificate is hashed, and any
               // failure leaves the E value in place.
               Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
               if (signatures != null && signatures.length > 0) {
                  byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
                  StringBuilder hex = new StringBuilder();
                  for (byte value : digest) {
                     // Masking with 255 gives the unsigned byte and a single digit is zero-padded,
                     // so 0x0A becomes "0a" and every byte yields two hex characters.
                     String part = Integer.toHexString(value & 255);
                     if (part.length() == 1) {
                        hex.append('0');
                     }

                     hex.append(part);
                  }

                  // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, so the text has no line
                  // breaks and no trailing equals signs.
                  signature = Base64.encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8), 11);
               }
            } catch (Exception ignored) {
            }

            builder.ensureWritable();
            ((RequestProto)builder.message).setSignature(signature);
         }

         try {
            long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            builder.ensureWritable();
            ((RequestProto)builder.message).setVersionCode(versionCode);
         } catch (PackageManager.NameNotFoundException e) {
            // A missing package records -1 as the version code instead of failing the payload.
            builder.ensureWritable();
            ((RequestProto)builder.message).setVersionCode(-1L);
         }

         ServiceRegistry2 registry = this.serializerHolder;
         boolean initialized;
         // The flag is read under the registry's lock, and init is called only when it reads
         // false.
         synchronized (registry) {
            initialized = registry.initialized;
         }

         if (!initialized) {
            registry.init();
         }

         TaskLock signed = registry.sign(null, ((RequestProto)builder.get()).build());
         signed.ensureWritable();
         ((SignedRequest)signed.message).setAlgorithm(5);
         signed.ensureWritable();
         ((SignedRequest)signed.message).setVersion(2);
         byte[] bytes = ((SignedRequest)signed.get()).build();
         EncoderHolder encoder = EncoderHolder.instance;
         // When the shared encoder has an extra value, a new encoder built from its pair is used
         // instead.
         if (encoder.extra != null) {
            ProviderPair pair = encoder.pair;
            encoder = new EncoderImpl(pair, null);
         }

         payload = encoder.encode(bytes.length, bytes);
      } catch (Throwable e) {
         try {
            span.fail(e);
            throw e;
         } finally {
            span.finish();
         }
      }

      span.finish();
      return payload;
   }
}
