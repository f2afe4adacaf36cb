package io.buffer;

import io.empty.EmptyInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A variant of {@link java.io.ByteArrayOutputStream} that uses variable
 * size chunks to grow its buffer.
 * <p>
 * See {@link ByteArrayOutputStream} for more information.
 * </p>
 */
public class ChunkedByteArrayOutputStream extends OutputStream {

  /** Buffer list */
  private final List<byte[]> buffers = new ArrayList<byte[]>();

  /** The index of the current buffer */
  private int currentIndex;

  /** The total count of bytes in all the filled buffers */
  private int bufferOffset;

  /** The current buffer */
  private byte[] currentBuffer;

  /** The total count of bytes written */
  private int count;

  /**
   * Creates a new instance with the given initial size for its internal buffer.
   * @param initialSize The initial size of the internal buffer
   */
  public ChunkedByteArrayOutputStream(final int initialSize) {
    if (initialSize < 0) {
      throw new IllegalArgumentException("Negative initial size: "
          + initialSize);
    }
    synchronized (this) {
      needSize(initialSize);
    }
  }

  /**
   * Creates a new instance with an initial buffer size of
   * 1024 bytes.
   */
  public ChunkedByteArrayOutputStream() {
    this(1024);
  }

  /**
   * Create the next internal buffer
   * @param capacity the minimum size of the buffer
   */
  private void needSize(final int capacity) {
    if (this.currentIndex < this.buffers.size() - 1) {
      // recycling old buffer
      this.bufferOffset += this.currentBuffer.length;
      this.currentIndex++;
      this.currentBuffer = this.buffers.get(this.currentIndex);
    } else {
      // creating new buffer
      int newCapacity = capacity;
      if (this.currentBuffer == null) {
        this.bufferOffset = 0;
      } else {
        newCapacity = Math.max(this.currentBuffer.length << 1, newCapacity
            - this.bufferOffset);
        this.bufferOffset += this.currentBuffer.length;
      }
      this.currentIndex++;
      this.currentBuffer = new byte[newCapacity];
      this.buffers.add(this.currentBuffer);
    }
  }

  /**
   * Write an array of bytes to this output stream.
   * @param b the buffer
   * @param off the start offset in the buffer
   * @param len the number of bytes to write
   * @see java.io.OutputStream#write(byte[], int, int)
   */
  @Override
  public void write(final byte[] b, final int off, final int len) {
    if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length)
        || ((off + len) < 0)) {
      throw new IndexOutOfBoundsException();
    } else if (len == 0) {
      return;
    }
    synchronized (this) {
      final int newCount = this.count + len;
      int remaining = len;
      int inBufferPos = this.count - this.bufferOffset;
      while (remaining > 0) {
        final int part = Math.min(remaining,
            this.currentBuffer.length - inBufferPos);
        System.arraycopy(b, off + len - remaining, this.currentBuffer,
            inBufferPos, part);
        remaining -= part;
        if (remaining > 0) {
          needSize(newCount);
          inBufferPos = 0;
        }
      }
      this.count = newCount;
    }
  }

  /**
   * Write a single byte to the output stream
   * @see java.io.OutputStream#write(int)
   */
  @Override
  public synchronized void write(final int b) {
    int inBufferPos = this.count - this.bufferOffset;
    if (inBufferPos == this.currentBuffer.length) {
      needSize(this.count + 1);
      inBufferPos = 0;
    }
    this.currentBuffer[inBufferPos] = (byte) b;
    this.count++;
  }

  /**
   * Writes the contents of an InputStream directly into this buffer.
   * @param in the input stream to buffer
   * @return the number of bytes buffered from the input stream
   * @throws IOException if an I/O error occurs
   */
  public synchronized int readFrom(final InputStream in) throws IOException {
    int inBufferPos = this.count - this.bufferOffset;
    int readCount = in.read(this.currentBuffer, inBufferPos,
        this.currentBuffer.length - inBufferPos);
    int total = 0;
    while (readCount != -1) {
      total += readCount;
      inBufferPos += readCount;
      this.count += readCount;
      if (inBufferPos == this.currentBuffer.length) {
        needSize(this.count + 1);
        inBufferPos = 0;
      }
      readCount = in.read(this.currentBuffer, inBufferPos,
          this.currentBuffer.length - inBufferPos);
    }
    return total;
  }

  /**
   * Return the current size of the byte array.
   * @return the size of the current byte array
   */
  public synchronized int size() {
    return this.count;
  }

  /**
   * Closing a <tt>ChunkedByteArrayOutputStream</tt> has no effect. The methods in
   * this class can be called after the stream has been closed without
   * generating an <tt>IOException</tt>.
   */
  @Override
  public void close() throws IOException {
    // Nothing to do, does not throw
  }

  /**
   * Resets the <tt>count</tt> field of this <tt>ChunkedByteArrayOutputStream</tt>
   * to zero, so that all currently accumulated output in the
   * output stream is discarded. The output stream can be used again,
   * reusing the already allocated buffer space.
   */
  public synchronized void reset() {
    this.count = 0;
    this.bufferOffset = 0;
    this.currentIndex = 0;
    this.currentBuffer = this.buffers.get(this.currentIndex);
  }

  /**
   * Writes the entire contents of this byte stream to the
   * specified output stream.
   * @param out the output stream to write to
   * @throws IOException if an I/O errors occurs
   */
  public synchronized void writeTo(final OutputStream out) throws IOException {
    int remaining = this.count;
    for (final byte[] buf : this.buffers) {
      final int c = Math.min(buf.length, remaining);
      out.write(buf, 0, c);
      remaining -= c;
      if (remaining == 0) {
        break;
      }
    }
  }

  /**
   * Fetches the entire contents of an <code>InputStream</code> and returns
   * the same data as a new InputStream.
   *
   * @param input the stream to read fully
   * @return a stream over the buffered data
   * @throws IOException if an I/O error occurs
   */
  public static InputStream copyAsInputStream(final InputStream input) throws IOException {
    final ChunkedByteArrayOutputStream chunkedByteArrayOutputStream = new ChunkedByteArrayOutputStream();
    chunkedByteArrayOutputStream.readFrom(input);
    return chunkedByteArrayOutputStream.toInputStream();
  }

  /**
   * Returns the buffered data as a stream over the filled chunks.
   * @return an empty stream when nothing was written
   */
  private InputStream toInputStream() {
    if (this.count == 0) {
      return new EmptyInputStream();
    }

    int remaining = this.count;
    final List<InputStream> list = new ArrayList<InputStream>(this.buffers.size());
    for (final byte[] buf : this.buffers) {
      final int c = Math.min(buf.length, remaining);
      list.add(new ByteArrayInputStream(buf, 0, c));
      remaining -= c;
      if (remaining == 0) {
        break;
      }
    }
    return new SequenceInputStream(Collections.enumeration(list));
  }

  /** Empty byte array */
  private final byte[] emptyBuffer = new byte[0];

  /**
   * Copies the written bytes into a single array.
   *
   * @return this buffer's current value as a byte array.
   */
  public synchronized byte[] toByteArray() {
    int remaining = this.count;
    if (remaining == 0) {
      return this.emptyBuffer;
    }
    final byte newbuf[] = new byte[remaining];
    int pos = 0;
    for (final byte[] buf : this.buffers) {
      final int c = Math.min(buf.length, remaining);
      System.arraycopy(buf, 0, newbuf, pos, c);
      pos += c;
      remaining -= c;
      if (remaining == 0) {
        break;
      }
    }
    return newbuf;
  }

  /**
   * Converts the buffer's contents into a string, decoding bytes
   * using the platform's default character set. The length of
   * the new <tt>String</tt> is a function of the character set, and
   * hence may not be equal to the size of the buffer.
   *
   * @return String decoded from the buffer's contents.
   */
  @Override
  public String toString() {
    return new String(toByteArray());
  }

  /**
   * Converts the buffer's contents into a string, decoding bytes
   * using the specified encoding. The length of
   * the new <tt>String</tt> is a function of the charset, and
   * hence may not be equal to the size of the buffer.
   *
   * @param enc The name of a supported character encoding.
   * @return String decoded from the buffer's contents.
   * @throws UnsupportedEncodingException
   *            If the named charset is not supported
   */
  public String toStringWithCharset(final String enc)
      throws UnsupportedEncodingException
  {
    return new String(toByteArray(), enc);
  }

}
