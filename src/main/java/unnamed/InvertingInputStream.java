/*
 * Wraps another stream and returns each byte bit-inverted, passing end of stream through
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Input stream that inverts every byte
final class InvertingInputStream extends InputStream {

    private InputStream inner;

    public InvertingInputStream(InputStream w) {
        this.inner = w;
    }

    public final int read() throws IOException {
        int i = this.inner.read();
        if (i == -1) {
            return -1;
        }
        // For example, 0x0F reads as 0xF0; the mask keeps results in 0 to 255, so no data byte
        // becomes -1.
        return ~i & 255;
    }

    public final void close() throws IOException {
        this.inner.close();
    }
}
