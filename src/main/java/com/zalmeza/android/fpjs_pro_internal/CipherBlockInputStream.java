/*
 * Decrypts a stream of 8-byte blocks as it is read: fillBuffer pulls one block from a buffered
 * source, decryptBlock runs FeistelRounds in reverse, and the read methods serve bytes up to
 * bufferLimit. A one-byte lookahead in nextByte marks the last block so its padding can be cut.
 * Input that is empty or not a multiple of 8 bytes ends in IllegalStateException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CipherBlockInputStream extends FilterInputStream {
    private int bufferLimit;
    private byte[] feedback;
    private int mode;
    /**
     * Lookahead byte; Integer.MAX_VALUE means none has been read yet, since read() only yields 0
     * to 255 or -1.
     */
    private int nextByte;
    private byte[] previousBlock;
    private CipherKeySchedule keySchedule;
    private int[] blockWords;
    private final int rounds;
    private int bufferPos;
    private byte[] currentBlock;
    private int blockIndex = 1;
    private final int maxBlockCount;
    private final int cycleLength;

    public CipherBlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2) throws IOException {
        this(inputStream, iArr, bArr, i, false, i2, (byte) 0);
    }

    private CipherBlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2, byte b) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.nextByte = Integer.MAX_VALUE;
        // Clamps rounds to 3..16: 20 becomes 16, 1 becomes 3.
        this.rounds = Math.min(Math.max(i, 3), 16);
        this.currentBlock = new byte[8];
        this.feedback = new byte[8];
        this.previousBlock = new byte[8];
        this.blockWords = new int[2];
        // Both start at 8 so the first fillBuffer treats the current block as used up and loads
        // one.
        this.bufferPos = 8;
        this.bufferLimit = 8;
        this.mode = i2;
        // Mode 2 chains each block with the previous ciphertext block, starting from the given IV.
        if (i2 == 2) {
            System.arraycopy(bArr, 0, this.feedback, 0, 8);
        }
        this.keySchedule = new CipherKeySchedule(iArr, this.rounds, true, false);
        this.maxBlockCount = 100;
        this.cycleLength = 100;
    }

    private void decryptBlock() {
        // Saves the ciphertext before the in-place decrypt overwrites it, for use as the next
        // feedback.
        if (this.mode == 2) {
            byte[] bArr = this.currentBlock;
            System.arraycopy(bArr, 0, this.previousBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.currentBlock;
        // Packs bytes 0-3 and 4-7 big-endian into two ints; false makes the rounds walk the key
        // array backwards, and the result lands in blockWords.
        FeistelRounds.process(((bArr2[3] & 255) << 0) + ((bArr2[2] & 255) << 8) + ((bArr2[1] & 255) << 16) + ((bArr2[0] & 255) << 24), ((bArr2[7] & 255) << 0) + ((bArr2[6] & 255) << 8) + ((bArr2[5] & 255) << 16) + ((bArr2[4] & 255) << 24), false, this.rounds, this.keySchedule.roundKeys, this.keySchedule.sboxes, this.blockWords);
        int[] iArr = this.blockWords;
        int i = iArr[0];
        int i2 = iArr[1];
        byte[] bArr3 = this.currentBlock;
        bArr3[0] = (byte) (i >> 24);
        bArr3[1] = (byte) (i >> 16);
        bArr3[2] = (byte) (i >> 8);
        bArr3[3] = (byte) (i >> 0);
        bArr3[4] = (byte) (i2 >> 24);
        bArr3[5] = (byte) (i2 >> 16);
        bArr3[6] = (byte) (i2 >> 8);
        bArr3[7] = (byte) (i2 >> 0);
        if (this.mode == 2) {
            // XORs with the IV or the prior ciphertext, then makes this block's ciphertext the
            // next feedback.
            for (int i3 = 0; i3 < 8; i3++) {
                byte[] bArr4 = this.currentBlock;
                bArr4[i3] = (byte) (bArr4[i3] ^ this.feedback[i3]);
            }
            byte[] bArr5 = this.previousBlock;
            System.arraycopy(bArr5, 0, this.feedback, 0, bArr5.length);
        }
    }

    private int fillBuffer() throws IOException {
        int i2 = this.nextByte;
        if (i2 == Integer.MAX_VALUE) {
            i2 = this.in.read();
            this.nextByte = i2;
        }
        if (this.bufferPos == 8) {
            this.currentBlock[0] = (byte) i2;
            // End of stream at a block start throws; this also happens after a last block whose
            // padding byte was 0, since bufferPos then reaches 8 with nextByte at -1.
            if (i2 < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i3 = 1;
            while (true) {
                // Loops because read may return fewer bytes than asked; a result of 0 or -1 stops
                // it and the size check below fails.
                int read = this.in.read(this.currentBlock, i3, 8 - i3);
                if (read <= 0) {
                    break;
                }
                i3 += read;
                if (i3 >= 8) {
                    break;
                }
            }
            if (i3 < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // When the limits differ, only the first maxBlockCount blocks of each cycleLength
            // cycle are decrypted and the rest pass through; the constructor sets both to 100.
            if (this.maxBlockCount == this.cycleLength) {
                decryptBlock();
            } else {
                int i4 = this.blockIndex;
                if (i4 <= this.maxBlockCount) {
                    decryptBlock();
                }
                int i5 = this.blockIndex;
                if (i5 < this.cycleLength) {
                    this.blockIndex = i5 + 1;
                } else {
                    this.blockIndex = 1;
                }
            }
            this.nextByte = this.in.read();
            this.bufferPos = 0;
            int i6 = this.nextByte;
            // The last block carries the padding length in its final byte.
            if (i6 < 0) {
                // E.g. a final byte of 3 leaves 5 bytes; above 8 the limit goes negative and read
                // returns -1 at once.
                this.bufferLimit = 8 - (this.currentBlock[7] & 255);
            } else {
                this.bufferLimit = 8;
            }
        }
        return this.bufferLimit;
    }

    @Override
    public final int read() throws IOException {
        // On a non-final block the limit is 8, so using it up makes the next fillBuffer load a new
        // block.
        fillBuffer();
        int i = this.bufferPos;
        if (i >= this.bufferLimit) {
            return -1;
        }
        byte[] bArr = this.currentBlock;
        this.bufferPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i2 + i;
        for (int i4 = i; i4 < i3; i4++) {
            fillBuffer();
            int i5 = this.bufferPos;
            if (i5 >= this.bufferLimit) {
                // Returns -1 if nothing was copied, else i4 - i; e.g. offset 2, length 5, stopping
                // at index 4 gives 2.
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.currentBlock;
            this.bufferPos = i5 + 1;
            bArr[i4] = bArr2[i5];
        }
        return i2;
    }

    @Override
    public final long skip(long j) throws IOException {
        long j2 = 0;
        // Reads byte by byte, so skipped bytes are still decrypted; n of 0 or less skips nothing.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override
    public final int available() throws IOException {
        // May read and decrypt the next block, so it can block or throw on a short stream end.
        fillBuffer();
        int i = this.bufferLimit;
        return i - this.bufferPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
