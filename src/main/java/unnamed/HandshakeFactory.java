/*
 * Supplies a cipher suite, a random source, and asynchronous key-pair and shared-secret creation
 * reporting to a ResultSink.
 */
package unnamed;

public interface HandshakeFactory {

    CipherSuite getCipherSuite();

    ResultTask getRandomSource();

    SignalFuture createSharedSecret(ResultSink sink, byte[] privateKey, byte[] publicKey);

    SignalFuture createKeyPair(ResultSink sink, byte[] seed);
}
