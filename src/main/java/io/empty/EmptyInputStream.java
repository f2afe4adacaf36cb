/*
 * Input stream with no data: every read reports end of stream.
 */
package io.empty;

import java.io.InputStream;

public class EmptyInputStream extends InputStream {

  @Override
  public int read() {
    return -1;
  }

}
