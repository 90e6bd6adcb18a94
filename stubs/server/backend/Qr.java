/*
 * Backend stand-in: draws the QR code the server hands out for an invitation link
 * (byte mode, error correction level L, versions 1-5, mask 0) as a PNG image.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Qr {
    private static final int[] DATA = {19, 34, 55, 80, 108}, ECC = {7, 10, 15, 20, 26};

    static byte[] png(String text) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int n = m.length, scale = 8, quiet = 4, w = (n + 2 * quiet) * scale;
        BufferedImage img = new BufferedImage(w, w, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int r = y / scale - quiet, c = x / scale - quiet;
                boolean dark = r >= 0 && c >= 0 && r < n && c < n && m[r][c];
                img.setRGB(x, y, dark ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Modules [row][column], true = dark. */
    static boolean[][] encode(byte[] text) {
        int v = 0;
        while (DATA[v] - 2 < text.length) {
            if (++v == DATA.length) throw new IllegalArgumentException("text too long for a QR code");
        }
        int size = 17 + 4 * (v + 1);
        boolean[][] m = new boolean[size][size], fn = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(m, fn, 6, i, i % 2 == 0);
            set(m, fn, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {3, size - 4}, {size - 4, 3}};
        for (int[] f : finders) {
            for (int dr = -4; dr <= 4; dr++) {
                for (int dc = -4; dc <= 4; dc++) {
                    int r = f[0] + dr, c = f[1] + dc, d = Math.max(Math.abs(dr), Math.abs(dc));
                    if (r >= 0 && c >= 0 && r < size && c < size) set(m, fn, r, c, d != 2 && d != 4);
                }
            }
        }
        if (v > 0) {
            for (int dr = -2; dr <= 2; dr++) {
                for (int dc = -2; dc <= 2; dc++) {
                    set(m, fn, size - 7 + dr, size - 7 + dc, Math.max(Math.abs(dr), Math.abs(dc)) != 1);
                }
            }
        }
        // format information: level L (01), mask 0
        int data = 1 << 3, rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i < 15; i++) {
            boolean b = (bits >>> i & 1) != 0;
            set(m, fn, i < 6 ? i : i < 8 ? i + 1 : 8, i < 8 ? 8 : i == 8 ? 7 : 14 - i, b);
            if (i < 8) set(m, fn, 8, size - 1 - i, b);
            else set(m, fn, size - 15 + i, 8, b);
        }
        set(m, fn, size - 8, 8, true);

        byte[] cw = new byte[DATA[v] + ECC[v]];
        int bit = 0;
        bit = put(cw, bit, 4, 4);
        bit = put(cw, bit, text.length, 8);
        for (byte b : text) bit = put(cw, bit, b & 0xFF, 8);
        bit = Math.min(bit + 4, DATA[v] * 8);
        for (int i = (bit + 7) / 8, pad = 0xEC; i < DATA[v]; i++, pad ^= 0xEC ^ 0x11) cw[i] = (byte) pad;
        byte[] ecc = remainder(cw, DATA[v], divisor(ECC[v]));
        System.arraycopy(ecc, 0, cw, DATA[v], ecc.length);

        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int c = right - j, r = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (fn[r][c]) continue;
                    boolean dark = i < cw.length * 8 && (cw[i >>> 3] >>> (7 - (i & 7)) & 1) != 0;
                    m[r][c] = dark ^ ((r + c) % 2 == 0);
                    i++;
                }
            }
        }
        return m;
    }

    private static void set(boolean[][] m, boolean[][] fn, int r, int c, boolean dark) {
        m[r][c] = dark;
        fn[r][c] = true;
    }

    private static int put(byte[] cw, int bit, int value, int len) {
        for (int i = len - 1; i >= 0; i--, bit++) {
            if ((value >>> i & 1) != 0) cw[bit >>> 3] |= (byte) (0x80 >>> (bit & 7));
        }
        return bit;
    }

    private static byte[] divisor(int degree) {
        byte[] d = new byte[degree];
        d[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                d[j] = (byte) mul(d[j] & 0xFF, root);
                if (j + 1 < degree) d[j] ^= d[j + 1];
            }
            root = mul(root, 2);
        }
        return d;
    }

    private static byte[] remainder(byte[] data, int len, byte[] div) {
        byte[] r = new byte[div.length];
        for (int k = 0; k < len; k++) {
            int factor = (data[k] ^ r[0]) & 0xFF;
            System.arraycopy(r, 1, r, 0, r.length - 1);
            r[r.length - 1] = 0;
            for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(div[i] & 0xFF, factor);
        }
        return r;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
