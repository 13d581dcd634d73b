/*
 * Copies bytes from an InputStream to an OutputStream or into a byte array, optionally stopping
 * after a byte limit, and closes streams without letting close failures escape. Every convenience
 * overload funnels into copy(in, out, length), where -1 means read until end of stream.
 */
package com.veldara.shop.utils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	

    public static byte[] streamToBytes(InputStream inputStream) throws IOException {
    	return streamToBytes(inputStream, -1);
    }

    public static byte[] streamToBytes(InputStream inputStream, int length) throws IOException {
        // A known length sizes the buffer exactly, so it never regrows; otherwise it starts at
        // 8192 bytes and grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(length == -1 ? 8192 : length);
        copy(inputStream, baos, length);
        return baos.toByteArray();
    }
    

    public static void copy(InputStream in, OutputStream out) throws IOException {
    	copy(in, out, -1);
    }

    public static void copy(InputStream in, OutputStream out, int length) throws IOException {
        if (length != -1) {
	        byte[] buffer = new byte[8192];
	        long count = length;
	        long n = 0;
	        // With a 10000-byte limit, the first read takes 8192 bytes and leaves count at 1808.
	        // From the next chunk only 1808 bytes are written and the loop stops, so any extra
	        // bytes in that chunk are consumed and dropped.
	        int blen = (int) Math.min(length, buffer.length);
	        while (-1 != (n = in.read(buffer, 0, blen))) {
	            if(count > n) {
	                out.write(buffer, 0, (int) n);
	                count -= n;
	            } else {
	                out.write(buffer, 0, (int) count);
	                break;
	            }
	        }
        } else {
        byte[] buffer = new byte[8192];
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            out.write(buffer, 0, n);
        }
        }
        // Flushes but leaves both streams open for the caller to close.
        out.flush();
    }
    

    /**
     * Returns false only on an IOException from the copy, and the finally block closes both
     * streams in every case.
     */
    public static boolean copyAndClose(InputStream in, OutputStream out) {
    	boolean result = true;
    	try {
			copy(in, out, -1);
		} catch (IOException e) {
			result = false;
		} finally {
			close(in);
			close(out);
		}
    	return result;
    }
    
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // Close failures are reported through the crash reporter instead of being thrown.
                CrashReport.postCatchedException(e);
            }
        }
    }
    
}
