/*
 * Holds per-sample encryption fields for a MediaCodec.CryptoInfo, along with a PatternHolder tied
 * to the same CryptoInfo and a 0,0 pattern.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public byte[] key;
    public byte[] iv;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder pattern;
    public byte mode;
    public int[] numClearBytes;
    public int[] numEncryptedBytes;
    public int numSubsamples;
    public int encryptedBlocks;
    public int clearBlocks;

    public CryptoInfoHolder() {
        PatternHolder holder = new PatternHolder(0);
        // The holder shares this object's CryptoInfo, so both refer to one instance.
        holder.cryptoInfo = cryptoInfo;
        holder.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        pattern = holder;
    }

    /**
     * Adds count to the first clear-byte entry, and a count of zero is ignored. On first use it
     * creates a one-element array and also sets it as cryptoInfo.numBytesOfClearData, so later
     * additions show in the CryptoInfo as well. Example: adding 10 and then 5 leaves [15].
     */
    public final void addClearBytes(int count) {
        int[] target;
        if (count != 0) {
            int[] current = this.numClearBytes;
            if (current == null) {
                int[] created = new int[1];
                this.numClearBytes = created;
                this.cryptoInfo.numBytesOfClearData = created;
                target = created;
            } else {
                target = current;
            }
            target[0] = target[0] + count;
        }
    }
}
