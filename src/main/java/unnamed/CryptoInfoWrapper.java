package unnamed;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class CryptoInfoWrapper {
    public int cryptoMode;
    public int numSubSamples;
    @Nullable
    public int[] numEncryptedBytes;
    @Nullable
    public int[] numClearBytes;
    public int skipBlocks;
    @Nullable
    public byte[] iv;
    public int encryptBlocks;
    @Nullable
    public byte[] key;
    @Nullable
    private final PatternHolder patternHolder;
    private final MediaCodec.CryptoInfo cryptoInfo;
    
    public CryptoInfoWrapper() {
        super();
        cryptoInfo = new MediaCodec.CryptoInfo();
        PatternHolder patternHolder = null;
        // Encryption patterns are only supported from API 24 on
        if (ObjectUtils.SDK_INT >= Build.VERSION_CODES.N) {
            patternHolder = new PatternHolder(this.cryptoInfo);
        }
        this.patternHolder = patternHolder;
    }
    
    public void set(final int numSubSamples, final int[] numClearBytes, final int[] numEncryptedBytes, final byte[] key, final byte[] iv, final int cryptoMode, final int encryptBlocks, final int skipBlocks) {
        this.numSubSamples = numSubSamples;
        this.numClearBytes = numClearBytes;
        this.numEncryptedBytes = numEncryptedBytes;
        this.key = key;
        this.iv = iv;
        this.cryptoMode = cryptoMode;
        this.encryptBlocks = encryptBlocks;
        this.skipBlocks = skipBlocks;
        this.cryptoInfo.numSubSamples = numSubSamples;
        this.cryptoInfo.numBytesOfClearData = numClearBytes;
        this.cryptoInfo.numBytesOfEncryptedData = numEncryptedBytes;
        this.cryptoInfo.key = key;
        this.cryptoInfo.iv = iv;
        this.cryptoInfo.mode = cryptoMode;
        if (ObjectUtils.SDK_INT >= Build.VERSION_CODES.N) {
            Checks.requireNonNull(this.patternHolder).updatePattern(encryptBlocks, skipBlocks);
        }
    }
    
    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return this.cryptoInfo;
    }
    
    public void incrementClearBytes(final int count) {
        if (count == 0) {
            return;
        }
        if (this.numClearBytes == null) {
            this.numClearBytes = new int[1];
            this.cryptoInfo.numBytesOfClearData = this.numClearBytes;
        }
        this.numClearBytes[0] += count;
    }
    
    @RequiresApi(Build.VERSION_CODES.N)
    public static final class PatternHolder
    {
        private final MediaCodec.CryptoInfo.Pattern pattern;
        private final MediaCodec.CryptoInfo cryptoInfo;
        
        private PatternHolder(final MediaCodec.CryptoInfo cryptoInfo) {
            super();
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
        
        private void updatePattern(final int encryptBlocks, final int skipBlocks) {
            this.pattern.set(encryptBlocks, skipBlocks);
            this.cryptoInfo.setPattern(this.pattern);
        }
    }
}
