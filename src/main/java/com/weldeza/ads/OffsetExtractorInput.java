/*
 * Wraps another ExtractorInput so that positions and length are reported relative to a fixed byte
 * offset. The caller then sees the stream as starting at that offset. Reads, peeks, skips and peek
 * resets are forwarded unchanged. Only getPosition, getPeekPosition and getLength subtract the
 * offset. For example, with an offset of 100 and the delegate at byte 150, getPosition returns 50.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public final class OffsetExtractorInput implements ExtractorInput {

  public final ExtractorInput delegate;
  public final long offset;

  public OffsetExtractorInput(ExtractorInput delegate, long offset) {
    this.delegate = delegate;
    // The delegate must already be at or beyond the offset when wrapped, so the reported position
    // starts at zero or more.
    Assertions.hEIhrqqe(delegate.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    delegate.advancePeekPosition(length);
  }

  @Override
  public long getLength() {
    return delegate.getLength() - offset;
  }

  @Override
  public long getPeekPosition() {
    // Peeks advance the delegate's own peek position, and this reports that position less the
    // offset.
    return delegate.getPeekPosition() - offset;
  }

  @Override
  public long getPosition() {
    return delegate.getPosition() - offset;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    // Here the offset parameter is an index into target and hides the field of the same name. It
    // is passed through unchanged.
    return delegate.read(target, offset, length);
  }

  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.readFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    delegate.readFully(target, offset, length);
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    return delegate.peek(target, offset, length);
  }

  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.peekFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    delegate.peekFully(target, offset, length);
  }

  @Override
  public int skip(int length) throws IOException {
    return delegate.skip(length);
  }

  @Override
  public void skipFully(int length) throws IOException {
    delegate.skipFully(length);
  }

}
