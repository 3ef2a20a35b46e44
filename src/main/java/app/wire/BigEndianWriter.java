/*
 * Growable byte buffer that appends values most significant byte first and returns itself so calls
 * chain. count is both the number of bytes written and the next write position; buffer[0..count)
 * holds the output, and grow keeps that prefix when the array is replaced. putUtf8 writes a
 * two-byte length followed by the string in the modified UTF-8 form used by DataOutput.writeUTF.
 */
package app.wire;

final class BigEndianWriter {

    byte[] buffer;
    int count;

    public BigEndianWriter() {
        buffer = new byte[64];
    }

    public BigEndianWriter(int size) {
        buffer = new byte[size];
    }

    /**
     * New capacity is double the old length or exactly enough for size more bytes, whichever is
     * larger; e.g. length 64, count 60, size 100 gives 160.
     */
    private void grow(int size) {
        byte[] buffer2 = new byte[Math.max(buffer.length * 2, count + size)];
        System.arraycopy(buffer, 0, buffer2, 0, count);
        buffer = buffer2;
    }

    public BigEndianWriter putByte(int b) {
        int pos = count;
        int end = pos + 1;
        if (end > buffer.length) {
            grow(1);
        }
        buffer[pos] = (byte) b;
        count = end;
        return this;
    }

    public BigEndianWriter putBytePair(int b1, int b2) {
        int pos = count;
        int end = pos + 2;
        if (end > buffer.length) {
            grow(2);
        }
        buffer[pos] = (byte) b1;
        pos++;
        buffer[pos] = (byte) b2;
        count = pos + 1;
        return this;
    }

    /**
     * Writes v1 as a single byte, then the low 16 bits of v2 big-endian; e.g. (1, 0x0203) gives 01
     * 02 03.
     */
    public BigEndianWriter putMedium(int v1, int v2) {
        int pos = count;
        int end = pos + 3;
        if (end > buffer.length) {
            grow(3);
        }
        buffer[pos] = (byte) v1;
        pos++;
        buffer[pos] = (byte) (v2 >>> 8);
        pos++;
        buffer[pos] = (byte) v2;
        count = pos + 1;
        return this;
    }

    public BigEndianWriter putShort(int v) {
        int pos = count;
        int end = pos + 2;
        if (end > buffer.length) {
            grow(2);
        }
        buffer[pos] = (byte) (v >>> 8);
        pos++;
        buffer[pos] = (byte) v;
        count = pos + 1;
        return this;
    }

    public BigEndianWriter putInt(int v) {
        int pos = count;
        int end = pos + 4;
        if (end > buffer.length) {
            grow(4);
        }
        buffer[pos] = (byte) (v >>> 24);
        pos++;
        buffer[pos] = (byte) (v >>> 16);
        pos++;
        buffer[pos] = (byte) (v >>> 8);
        pos++;
        buffer[pos] = (byte) v;
        count = pos + 1;
        return this;
    }

    public BigEndianWriter putLong(long v) {
        int pos = count;
        int end = pos + 8;
        if (end > buffer.length) {
            grow(8);
        }
        // Splits the long into high and low 32-bit halves and writes each big-endian, high half
        // first.
        int w = (int) (v >>> 32);
        buffer[pos] = (byte) (w >>> 24);
        pos++;
        buffer[pos] = (byte) (w >>> 16);
        pos++;
        buffer[pos] = (byte) (w >>> 8);
        pos++;
        buffer[pos] = (byte) w;
        pos++;
        w = (int) v;
        buffer[pos] = (byte) (w >>> 24);
        pos++;
        buffer[pos] = (byte) (w >>> 16);
        pos++;
        buffer[pos] = (byte) (w >>> 8);
        pos++;
        buffer[pos] = (byte) w;
        count = pos + 1;
        return this;
    }

    /**
     * With a null source nothing is copied but count still advances by length, leaving zero bytes
     * there, since positions at or past count have never been written.
     */
    public BigEndianWriter putBytes(byte[] buffer, int offset, int length) {
        if (count + length > this.buffer.length) {
            grow(length);
        }
        if (buffer != null) {
            System.arraycopy(buffer, offset, this.buffer, count, length);
        }
        count += length;
        return this;
    }

    public BigEndianWriter putUtf8(String s) {
        // First pass only measures, so the length prefix can be written ahead of the data; char 0
        // counts as two bytes, not one.
        int utflen = 0;
        int length = s.length();
        for (int i = 0; i < length; ++i) {
            char ch = s.charAt(i);
            if (ch >= 1 && ch <= 127) {
                utflen++;
            } else if (ch > 2047) {
                utflen += 3;
            } else {
                utflen += 2;
            }
        }

        // The prefix is an unsigned 16-bit value, so more than 65535 encoded bytes is rejected
        // before anything is written.
        if (utflen > 65535) {
            throw new IllegalArgumentException();
        }

        int pos = count;
        int end = pos + 2 + utflen;
        if (end > this.buffer.length) {
            grow(2 + utflen);
        }
        buffer[pos] = (byte) (utflen >>> 8);
        pos++;
        buffer[pos] = (byte) utflen;
        pos++;
        // Each surrogate half is above 2047 and becomes three bytes on its own; "é" (U+00E9) takes
        // the two-byte branch and gives C3 A9.
        for (int i = 0; i < length; ++i) {
            char ch = s.charAt(i);
            if (ch >= 1 && ch <= 127) {
                buffer[pos] = (byte) ch;
                pos++;
            } else if (ch > 2047) {
                buffer[pos] = (byte) (0xE0 | ((ch >> 12) & 0x0F));
                pos++;
                buffer[pos] = (byte) (0x80 | ((ch >> 6) & 0x3F));
                pos++;
                buffer[pos] = (byte) (0x80 | ((ch) & 0x3F));
                pos++;
            } else {
                buffer[pos] = (byte) (0xC0 | ((ch >> 6) & 0x1F));
                pos++;
                buffer[pos] = (byte) (0x80 | ((ch) & 0x3F));
                pos++;
            }
        }
        count = pos;
        return this;
    }
}
