/*
 * Scans ID3 frames for a comment or internal frame whose fields equal fixed strings. It parses two
 * hex numbers from that frame's text with commentPattern and keeps the first nonzero pair as
 * encoder delay and padding.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses gapless playback metadata from ID3 frames.
 */
public final class GaplessInfoReader {

  public static final Pattern commentPattern = Pattern.compile("");

  /**
   * -1 means not yet parsed; only a successful parseGaplessInfo call overwrites these.
   */
  public int encoderDelay = -1;
  public int encoderPadding = -1;

  /**
   * Parses gapless info from {@code id3Frames}.
   *
   * @param id3Frames ID3 tag frames.
   * @return Whether the gapless info was sucessfully parsed.
   */
  public boolean hasGaplessInfo(Metadata id3Frames) {
    // Frames are checked in order, and the loop returns at the first frame whose text parses, so
    // later frames never replace earlier values.
    for (int i = 0; i < id3Frames.g8uRjFWg.length; i++) {
      Metadata.Entry frame = id3Frames.g8uRjFWg[i];
      if (frame instanceof CommentFrame) {
        CommentFrame commentFrame = (CommentFrame) frame;
        if ("".equals(commentFrame.qFOv7pZ6)) {
          if (parseGaplessInfo(commentFrame.Ms4VAMPU)) {
            return true;
          }
        }
      } else if (frame instanceof InternalFrame) {
        InternalFrame internalFrame = (InternalFrame) frame;
        if ("".equals(internalFrame.T6zqwhxG)
            && "".equals(internalFrame.qFOv7pZ6)) {
          if (parseGaplessInfo(internalFrame.Ms4VAMPU)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final boolean parseGaplessInfo(String metadata) {
    Matcher matcher = commentPattern.matcher(metadata);
    if (matcher.find()) {
      try {
        int encoderDelay = Integer.parseInt(matcher.group(1), 16);
        int encoderPadding = Integer.parseInt(matcher.group(2), 16);
        // A pair is kept when either value is positive. For example, groups 0 and 840 give delay 0
        // and padding 2112, while 0 and 0 are rejected and leave the fields unchanged.
        if (encoderDelay > 0 || encoderPadding > 0) {
          this.encoderDelay = encoderDelay;
          this.encoderPadding = encoderPadding;
          return true;
        }
      } catch (NumberFormatException e) {
        // Do nothing.
      }
    }
    return false;
  }

}
