package io.buffer;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

  /** The builder. */
  private final StringBuilder builder;

  /**
   * Creates a new {@code StringBuilderWriter} using a default initial
   * {@link StringBuilder} size.
   */
  public StringBuilderWriter() {
    this.builder = new StringBuilder();
  }

  /**
   * Creates a new {@code StringBuilderWriter} using a {@link StringBuilder}
   * with the specified initial size.
   *
   * @param capacity the initial capacity of the builder
   */
  public StringBuilderWriter(final int capacity) {
    this.builder = new StringBuilder(capacity);
  }

  /**
   * Creates a new {@code StringBuilderWriter} which will append all
   * data to the specified {@link StringBuilder}.
   *
   * @param sb the builder to use
   */
  public StringBuilderWriter(final StringBuilder sb) {
    this.builder = sb == null ? new StringBuilder() : sb;
  }

  /**
   * Append a single character to this Writer.
   *
   * @param value The character to append
   * @return This writer instance
   */
  @Override
  public Writer append(final char value) {
    this.builder.append(value);
    return this;
  }

  /**
   * Append a character sequence to this Writer.
   *
   * @param value The character to append
   * @return This writer instance
   */
  @Override
  public Writer append(final CharSequence value) {
    this.builder.append(value);
    return this;
  }

  /**
   * Append a portion of a character sequence to the {@link StringBuilder}.
   *
   * @param value The character to append
   * @param start the index of the first character
   * @param end the index of the last character + 1
   * @return This writer instance
   */
  @Override
  public Writer append(final CharSequence value, final int start, final int end) {
    this.builder.append(value, start, end);
    return this;
  }

  /**
   * Closing this writer has no effect.
   */
  @Override
  public void close() {
  }

  /**
   * Flushing this writer has no effect.
   */
  @Override
  public void flush() {
  }

  /**
   * Write a String to the {@link StringBuilder}.
   *
   * @param value The value to write
   */
  @Override
  public void write(final String value) {
    if (value != null) {
      this.builder.append(value);
    }
  }

  /**
   * Write a portion of a character array to the {@link StringBuilder}.
   *
   * @param value The value to write
   * @param offset The index of the first character
   * @param length The number of characters to write
   */
  @Override
  public void write(final char[] value, final int offset, final int length) {
    if (value != null) {
      this.builder.append(value, offset, length);
    }
  }

  /**
   * Return the underlying builder.
   *
   * @return The underlying builder
   */
  public StringBuilder getBuilder() {
    return this.builder;
  }

  /**
   * Returns {@link StringBuilder#toString()}.
   *
   * @return The contents of the String builder.
   */
  @Override
  public String toString() {
    return this.builder.toString();
  }
}
