/*
 * Checks a chunked byte buffer and a StringBuilder-backed writer: copying an input stream into a
 * readable copy, writes that cross chunk boundaries, reading into a buffer created with size 0,
 * and appending text slices.
 */
package io.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;

public class ChunkedByteArrayOutputStreamTest {

  /**
   * Reads one byte at a time until read returns -1, and so drains the whole stream.
   */
  private static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int b;
    while ((b = in.read()) != -1) {
      out.write(b);
    }
    return out.toByteArray();
  }

  @Test
  public void copyAsInputStreamKeepsBytesAcrossChunks() throws Exception {
    byte[] data = new byte[5000];
    for (int i = 0; i < data.length; i++) {
      // i * 31 makes neighbouring bytes differ, so bytes that were misplaced or dropped would
      // change the comparison.
      data[i] = (byte) (i * 31);
    }
    InputStream copy = ChunkedByteArrayOutputStream.copyAsInputStream(new ByteArrayInputStream(data));
    assertArrayEquals(data, readAll(copy));
    // For empty input, the copy's first read returns -1.
    assertEquals(-1, ChunkedByteArrayOutputStream.copyAsInputStream(new ByteArrayInputStream(new byte[0])).read());
  }

  @Test
  public void writesSpanningChunksComeBackInOrder() throws Exception {
    ChunkedByteArrayOutputStream out = new ChunkedByteArrayOutputStream(4);
    // The six UTF-8 bytes of this string already exceed the size of 4 passed to the constructor.
    out.write("订单".getBytes("UTF-8"));
    out.write('-');
    // This writes 5 bytes from offset 2, which are "23456".
    out.write("0123456789".getBytes("UTF-8"), 2, 5);
    assertEquals("订单-23456", out.toStringWithCharset("UTF-8"));
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    out.writeTo(sink);
    assertArrayEquals(out.toByteArray(), sink.toByteArray());
    out.reset();
    assertEquals(0, out.size());
  }

  /**
   * The timeout fails the test rather than letting it hang if reading into a zero-sized start made
   * no progress.
   */
  @Test(timeout = 10000)
  public void aStreamStartedEmptyReadsAWholeInput() throws Exception {
    ChunkedByteArrayOutputStream out = new ChunkedByteArrayOutputStream(0);
    // readFrom returns the number of bytes it copied: 3 for "abc".
    assertEquals(3, out.readFrom(new ByteArrayInputStream("abc".getBytes("UTF-8"))));
    assertEquals("abc", out.toStringWithCharset("UTF-8"));
  }

  @Test
  public void stringBuilderWriterCollectsText() throws Exception {
    StringBuilderWriter writer = new StringBuilderWriter();
    // append with start 1 and end 4 adds "123", since the end index is exclusive.
    writer.append("订单").append('#').append("x12345", 1, 4);
    // This writes 2 chars from offset 1, which are "bc".
    writer.write(new char[] {'a', 'b', 'c'}, 1, 2);
    assertEquals("订单#123bc", writer.toString());
  }
}
