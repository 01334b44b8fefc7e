/*
 * Converts files of hexadecimal text into bytes, and bytes back into text. readHexFile joins the
 * trimmed lines that are neither empty nor start with '#' into one string. It then turns each pair
 * of digits into one byte, with the first digit as the high nibble. bytesToText decodes bytes with
 * the same one-byte-per-character charset held in the class field.
 */
package cl.pelnorex.sampleser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 *
 * Utilities for reading hexadecimal text files into bytes.
 *
 */
public final class HexFileUtil {
    /**
     * ISO-8859-1 maps each of the 256 byte values to a single character, so decoding never
     * replaces or merges bytes.
     */
    private static final Charset charset = StandardCharsets.ISO_8859_1;

    public static String bytesToText(byte[] bytes) {
        if (bytes == null) throw new NullPointerException("bytes is null");
        return new String(bytes, charset);
    }

    /**
     * Accepts upper- and lower-case hex digits. Any other character, including a space, raises
     * NumberFormatException with the character's int code.
     */
    private static int hexDigitValue(int ch) {
        if (('0' <= ch) && (ch <= '9'))
            return ch - '0';
        if (('A' <= ch) && (ch <= 'F'))
            return ch - 'A' + 10;
        if (('a' <= ch) && (ch <= 'f'))
            return ch - 'a' + 10;
        throw new NumberFormatException("Invalid hexadecimal: "+ch);
    }

    /**
     * Reads a file of hexadecimal text, skipping empty lines and lines starting with '#'.
     */
    public static byte[] readHexFile(String path) throws FileNotFoundException, IOException {
        File file = new File(path);
        // isFile is false for directories and for missing paths, so both are reported as
        // FileNotFoundException before any reading starts.
        if (!file.isFile())
            throw new FileNotFoundException("File not found: "+file);
        StringBuilder sb = new StringBuilder(4000);
        try (InputStream         in     = new FileInputStream(file);
             Reader              reader = new InputStreamReader(in);
             BufferedReader      lines  = new BufferedReader(reader)) {
            String line;
            while ((line = lines.readLine()) != null) {
                // The '#' test looks at the untrimmed line. A line such as "  # note" is therefore
                // kept and fails later as invalid hex, while a line of only spaces trims to
                // nothing and adds no digits.
                if ((line.length() > 0) && (line.charAt(0) != '#'))
                    sb.append(line.trim());
            }
        }
        String hex = sb.toString();
        int llen = hex.length();
        // An odd digit count cannot form whole bytes, so it is rejected before decoding; an empty
        // file gives an empty array.
        if ((llen % 2) != 0) throw new IllegalArgumentException("Invalid hex length: "+llen);
        byte[] bytes = new byte[llen/2];
        int xs = 0;
        int xd = 0;
        while (xs < llen) {
            int digitHi = hexDigitValue(hex.charAt(xs++));
            int digitLo = hexDigitValue(hex.charAt(xs++));
            // Example: the pair "4f" gives (4 << 4) | 15 = 79 = 0x4F. Values above 0x7F wrap to
            // negative bytes, so "ff" gives -1.
            bytes[xd++] = (byte)((digitHi << 4) | digitLo);
        }
        return bytes;
    }
}
