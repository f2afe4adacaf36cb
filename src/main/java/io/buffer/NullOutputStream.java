package io.buffer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This implementation of {@link OutputStream} discards all data
 * written to it.
 *
 */
public class NullOutputStream extends OutputStream {

  /**
   * Discards the specified byte array.
   *
   * @param b  The bytes to write
   * @throws IOException never
   */
  @Override
  public void write(final byte[] b) throws IOException {
  }

  /**
   * Discards the specified byte array.
   *
   * @param b  The bytes to write
   * @param off The start offset
   * @param len The number of bytes to write
   */
  @Override
  public void write(final byte[] b, final int off, final int len) {
  }

  /**
   * Discards the specified byte.
   *
   * @param b  The byte to write.
   */
  @Override
  public void write(final int b) {
  }

}
