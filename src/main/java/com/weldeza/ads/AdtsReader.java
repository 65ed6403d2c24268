/*
 * Splits an ADTS AAC byte stream into AAC frames for an audio track and ID3 tags for a metadata
 * track. consume runs a state machine over each buffer: it scans for a 0xFF sync byte or the "ID3"
 * tag, checks a candidate ADTS header, reads the rest of the header, then copies the payload as
 * one sample, while a tag goes through the ID3 header state instead. createTracks must run before
 * consume, packetStarted supplies the timestamp each finished sample carries, and seek drops the
 * timestamp and the learned sync. The audio format is written once, from the first header read.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * 解析adts 单元的音频流数据
 */
public final class AdtsReader implements StreamReader {
  public static final byte[] ID3_HEADER = new byte[] {'I', 'D', '3'};

  private static final int STATE_FIND_SYNC = 0;
  private static final int STATE_CHECKING_ADTS_HEADER = 1;
  private static final int STATE_READING_ID3_HEADER = 2;
  private static final int STATE_READING_ADTS_HEADER = 3;
  private static final int STATE_READING_SAMPLE = 4;

  /**
   * Sentinel for an unknown time: packetStarted ignores a pts equal to it, and completed samples
   * get no metadata while timestampUs holds it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Seven bytes hold the largest header part read here: five header bytes after the sync bytes
   * plus a two-byte CRC.
   */
  public final BitReader bitArray = new BitReader(new byte[7], 1, null);
  // A full ID3 header is 10 bytes long.
  public final ParsableBuffer id3Header = new ParsableBuffer(Arrays.copyOf(ID3_HEADER, 10));

  public final boolean hasId3;
  @Nullable
  public final String formatId;

  public String trackId;
  public TrackOutput output;
  public TrackOutput id3Output;

  /**
   * state, bytesRead and syncWord are reset together by resetState; bytesRead counts progress
   * toward the current state's target length.
   */
  public int state;
  public int bytesRead;

  /**
   * Set once a header passes the checks; after that, sync candidates skip the look-ahead
   * validation in STATE_FIND_SYNC.
   */
  public boolean seenSync;
  public int syncWord;

  public boolean hasCrc;

  public long frameDurationUs;
  public boolean hasFormat;

  public int mpegVersion;
  public long timestampUs;
  public int frameSize;

  /**
   * Both stay -1 until the first accepted header; afterwards candidates whose version bit or
   * sample rate index differ are rejected.
   */
  public int firstMpegVersion;
  public int sampleRateIndex;

  public TrackOutput currentOutput;
  public long sampleDurationUs;

  /**
   * @param hasId3   whether an ID3 metadata track is output
   * @param formatId value set on the output audio format
   */
  public AdtsReader(boolean hasId3, @Nullable String formatId) {
    resetState();
    firstMpegVersion = -1;
    sampleRateIndex = -1;
    frameDurationUs = TIME_UNSET;
    timestampUs = TIME_UNSET;
    this.hasId3 = hasId3;
    this.formatId = formatId;
  }

  @Override
  public void packetFinished() {
  }

  @Override
  public void seek() {
    // Clearing both forces full validation of the next frame and leaves samples without metadata
    // until packetStarted gives a new pts; firstMpegVersion and sampleRateIndex are kept.
    timestampUs = TIME_UNSET;
    seenSync = false;
    resetState();
  }

  @Override
  public void packetStarted(long pts, int flags) {
    if (pts != TIME_UNSET) {
      timestampUs = pts;
    }
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, PayloadReader.ExtractorInit idGenerator) {
    // The audio track takes the first generated id; the ID3 track takes the next one and gets its
    // format at once, while the audio format waits for the first ADTS header.
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    currentOutput = output = extractorOutput.track(idGenerator.getTrackId(), 1);
    if (hasId3) {
      idGenerator.generateNewId();
      id3Output = extractorOutput.track(idGenerator.getTrackId(), 5);
      Format.aLvQGE id3FormatBuilder = new Format.aLvQGE();
      id3FormatBuilder.hEIhrqqe = idGenerator.getFormatId();
      id3FormatBuilder.acoggwJu = "application/id3";
      id3Output.format(id3FormatBuilder.hEIhrqqe());
    } else {
      // Without an ID3 track, tags are still parsed and their bytes go to a DummyTrackOutput, so
      // parsing stays aligned with the stream.
      id3Output = new DummyTrackOutput();
    }
  }

  @Override
  public void consume(ParsableBuffer data) throws ParserException {
    // createTracks must have run first; otherwise this throws NullPointerException.
    Objects.requireNonNull(output);

    int pos = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
    bufferLoop:
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FIND_SYNC: {
          byte[] adtsData = data.data;
          int startOffset = data.position;
          int endOffset = data.limit;
          while (startOffset < endOffset) {
            int nextOffset = startOffset + 1;
            int sync = adtsData[startOffset] & 0xFF;
            checkSync:
            {
              // syncWord 0x200 means the previous byte was 0xFF. isAdtsSyncWord accepts a second
              // byte whose top four bits are set and whose bits 1 and 2 are clear: 0xF1 and 0xF9
              // pass, 0xF3 fails.
              if (syncWord == 0x200 && isAdtsSyncWord((byte) sync & 0xFF | 0xFF00)) {
                if (!seenSync) {
                  // Position of the 0xFF byte that starts the candidate frame.
                  int syncPosition = nextOffset - 2;
                  // Validation reads ahead from the second sync byte; the position is later set to
                  // nextOffset on success, or to startOffset once the scan ends.
                  data.setPosition(syncPosition + 1);
                  boolean validSync;
                  syncCheck:
                  {
                    // Running out of data on this first read rejects the candidate; running out on
                    // a later read accepts it, since nothing contradicts it.
                    if (!readIntoBuffer(data, bitArray.data, 1)) {
                      validSync = false;
                      break syncCheck;
                    }
                    // Bit 4 of the second sync byte is the version bit, the same bit the 0x08 mask
                    // reads below.
                    bitArray.setBitPosition(4);
                    int readMpegVersion = bitArray.readBits(1);
                    if (firstMpegVersion != -1 && readMpegVersion != firstMpegVersion) {
                      validSync = false;
                      break syncCheck;
                    }
                    if (sampleRateIndex != -1) {
                      if (!readIntoBuffer(data, bitArray.data, 1)) {
                        validSync = true;
                        break syncCheck;
                      }
                      // Bits 2 to 5 of the third header byte hold the sample rate index.
                      bitArray.setBitPosition(2);
                      if (bitArray.readBits(4) != sampleRateIndex) {
                        validSync = false;
                        break syncCheck;
                      }
                      // Rewinds to the third header byte so the frame-length read starts there
                      // whichever branch ran.
                      data.setPosition(syncPosition + 2);
                    }
                    if (!readIntoBuffer(data, bitArray.data, 4)) {
                      validSync = true;
                      break syncCheck;
                    }
                    // Counting from the third header byte, bits 14 to 26 hold the 13-bit frame
                    // length, which includes the 7-byte header, so a value below 7 cannot be a
                    // real frame.
                    bitArray.setBitPosition(14);
                    int frameLength = bitArray.readBits(13);
                    if (frameLength < 7) {
                      validSync = false;
                      break syncCheck;
                    }
                    // The byte after this frame must start another ADTS frame or an ID3 tag.
                    byte[] frameData = data.data;
                    int dataLimit = data.limit;
                    // Example: a frame at offset 100 with length 300 needs, at offset 400, either
                    // 0xFF plus a valid second sync byte with the same version bit, or "ID3"; a
                    // frame reaching the buffer limit is accepted.
                    int nextSyncPosition = syncPosition + frameLength;
                    if (nextSyncPosition >= dataLimit) {
                      validSync = true;
                    } else if (frameData[nextSyncPosition] == (byte) 0xFF) {
                      nextSyncPosition++;
                      validSync = nextSyncPosition == dataLimit
                          || (isAdtsSyncWord(frameData[nextSyncPosition] & 0xFF | 0xFF00)
                              && ((frameData[nextSyncPosition] & 0x08) >> 3) == readMpegVersion);
                    } else if (frameData[nextSyncPosition] == 'I') {
                      nextSyncPosition++;
                      if (nextSyncPosition == dataLimit) {
                        validSync = true;
                      } else if (frameData[nextSyncPosition] == 'D') {
                        nextSyncPosition++;
                        validSync = nextSyncPosition == dataLimit || frameData[nextSyncPosition] == '3';
                      } else {
                        validSync = false;
                      }
                    } else {
                      validSync = false;
                    }
                  }
                  if (!validSync) {
                    break checkSync;
                  }
                }
                // Bit 3 gives the MPEG version, and a clear bit 0 means a 2-byte CRC follows the
                // header: 0xF1 gives version 0 without CRC, 0xF8 gives version 1 with CRC.
                mpegVersion = (sync & 0x08) >> 3;
                hasCrc = (sync & 1) == 0;
                if (!seenSync) {
                  state = STATE_CHECKING_ADTS_HEADER;
                } else {
                  state = STATE_READING_ADTS_HEADER;
                }
                bytesRead = 0;
                // The two sync bytes are consumed; the next states start at the third header byte.
                data.setPosition(nextOffset);
                continue bufferLoop;
              }
            }

            // Byte-wise matching of 0xFF (ADTS sync) and the "ID3" tag.
            int previousWord = syncWord;
            // syncWord carries 0x100 as its base, so OR-ing in the byte gives 0x100|0xFF = 511 →
            // 0x200, 0x100|'I' = 329 → 0x300, 0x300|'D' = 836 → 0x400, and 0x400|'3' = 1075, a
            // complete tag.
            int combinedWord = sync | previousWord;
            if (combinedWord == 329) {
              syncWord = 768;
            } else if (combinedWord == 511) {
              syncWord = 512;
            } else if (combinedWord == 836) {
              syncWord = 1024;
            } else if (combinedWord == 1075) {
              // "ID3" already sits at the start of id3Header, so reading resumes at byte 3 of the
              // 10-byte header.
              state = STATE_READING_ID3_HEADER;
              bytesRead = ID3_HEADER.length;
              frameSize = 0;
              id3Header.setPosition(0);
              data.setPosition(nextOffset);
              continue bufferLoop;
            } else if (previousWord != 256) {
              // Examine the same byte again from the start state.
              syncWord = 256;
              // Example: 0xFF after 0xFF gives 0x2FF, which matches nothing, so syncWord falls to
              // 0x100 and the same byte then sets 0x200 again.
              continue;
            }
            startOffset = nextOffset;
          }
          // The whole buffer was scanned without a match; syncWord keeps any partial match, so a
          // pattern split across buffers is still found.
          data.setPosition(startOffset);
          break;
        }
        case STATE_CHECKING_ADTS_HEADER: {
          // The byte is only peeked, not consumed, because STATE_READING_ADTS_HEADER reads it
          // again.
          if (data.bytesLeft() == 0) {
            break bufferLoop;
          }

          bitArray.data[0] = data.data[data.position];
          bitArray.setBitPosition(2);
          int readSampleRateIndex = bitArray.readBits(4);
          // A changed sample rate index is treated as a false sync: seenSync is dropped so the
          // next candidate is validated again, while the learned version and rate index stay.
          if (this.sampleRateIndex != -1 && readSampleRateIndex != this.sampleRateIndex) {
            seenSync = false;
            resetState();
          } else {
            // The first accepted header fixes the version and rate index that later candidates are
            // checked against.
            if (!seenSync) {
              seenSync = true;
              this.firstMpegVersion = mpegVersion;
              this.sampleRateIndex = readSampleRateIndex;
            }
            state = STATE_READING_ADTS_HEADER;
            bytesRead = 0;
          }
          break;
        }
        case STATE_READING_ID3_HEADER: {
          // Fills bytes 3 to 9; once complete, the whole 10-byte header is written out before its
          // size is parsed.
          if (continueRead(data, id3Header.data, 10)) {
            id3Output.sampleData(id3Header, 10);
            id3Header.setPosition(6);
            // The size at offset 6 excludes the header, so adding 10 gives the full tag length,
            // e.g. 1000 → 1010; bytesRead starts at 10 because the header is already written.
            int id3Size = id3Header.readSynchSafeInt() + 10;
            state = STATE_READING_SAMPLE;
            bytesRead = 10;
            currentOutput = id3Output;
            // A tag takes no time, so the timestamp does not advance after it.
            sampleDurationUs = 0L;
            frameSize = id3Size;
          }
          break;
        }
        case STATE_READING_ADTS_HEADER: {
          // The rest of the header is 5 bytes, or 7 with a CRC, stored from bitArray.data[0].
          if (continueRead(data, bitArray.data, hasCrc ? 7 : 5)) {
            bitArray.setBitPosition(0);
            if (!hasFormat) {
              // The two profile bits plus 1 give the object type, and any value is then replaced
              // by 2.
              int audioObjectType = bitArray.readBits(2) + 1;
              if (audioObjectType != 2) {
                audioObjectType = 2;
              }
              // Skips the 4-bit sample rate index, already held in sampleRateIndex, and the
              // private bit.
              bitArray.skipBits(5);
              int channelConfig = bitArray.readBits(3);
              int rateIndex = sampleRateIndex;

              // Packs 5 bits of object type, 4 of rate index and 4 of channel config; example:
              // type 2, index 4, config 2 gives 0x12 and 0x10.
              byte[] audioSpecificConfig = {
                  (byte) ((audioObjectType << 3) & 0xF8 | ((rateIndex >> 1) & 0x07)),
                  (byte) (((rateIndex << 7) & 0x80) | (channelConfig << 3) & 0x78),
              };

              com.google.android.exoplayer2.audio.Xw6rDY.aLvQGE aacConfig =
                  com.google.android.exoplayer2.audio.Xw6rDY.SHV6Fs4o(audioSpecificConfig);
              Format.aLvQGE formatBuilder = new Format.aLvQGE();
              formatBuilder.hEIhrqqe = trackId;
              formatBuilder.acoggwJu = "audio/mp4a-latm";
              formatBuilder.T6zqwhxG = aacConfig.SzWa2aSt;
              formatBuilder.UqKsSMjZ = aacConfig.MoCLuCHt;
              formatBuilder.REjt8LoT = aacConfig.hEIhrqqe;
              formatBuilder.QuUk88Ju = Collections.singletonList(audioSpecificConfig);
              formatBuilder.SzWa2aSt = formatId;
              Format format = formatBuilder.hEIhrqqe();
              // 1024 samples per frame.
              frameDurationUs = 1024000000L / format.zFq35Bzn;
              output.format(format);
              hasFormat = true;
            } else {
              // Skips the same 10 bits the first branch reads or skips: 2 profile, 4 rate index, 1
              // private, 3 channel config.
              bitArray.skipBits(10);
            }

            // Four single-bit flags lie between the channel config and the frame length.
            bitArray.skipBits(4);
            // Removing the 2 sync bytes, the 5 header bytes and, with a CRC, 2 more leaves the
            // payload: length 300 gives 293, or 291 with a CRC.
            int frameSize = bitArray.readBits(13) - 2 - 5;
            if (hasCrc) {
              frameSize -= 2;
            }

            currentOutput = output;
            sampleDurationUs = frameDurationUs;
            this.frameSize = frameSize;
            state = STATE_READING_SAMPLE;
            bytesRead = 0;
          }
          break;
        }
        case STATE_READING_SAMPLE: {
          // A sample may span several buffers; bytesRead carries the progress across calls.
          int limit = Math.min(data.bytesLeft(), frameSize - bytesRead);
          currentOutput.sampleData(data, limit);
          bytesRead += limit;
          if (bytesRead == frameSize) {
            // Metadata is written only while a timestamp is known, and each sample then advances
            // it by sampleDurationUs.
            if (timestampUs != TIME_UNSET) {
              currentOutput.sampleMetadata(timestampUs, 1, frameSize, 0, null);
              timestampUs += sampleDurationUs;
            }
            // Returns to STATE_FIND_SYNC; with seenSync set, the next frame's sync skips the
            // look-ahead validation.
            resetState();
          }
          break;
        }
        default:
          throw new IllegalStateException();
      }
    }
  }

  // Copies the bytes only if all of them are available.
  public final boolean readIntoBuffer(ParsableBuffer buffer, byte[] dst, int expectedBytes) {
    // All or nothing: when the buffer is short, nothing is copied and the position stays put.
    if (buffer.bytesLeft() < expectedBytes) {
      return false;
    }
    System.arraycopy(buffer.data, buffer.position, dst, 0, expectedBytes);
    buffer.position += expectedBytes;
    return true;
  }

  // Continues filling targetData up to targetLength, tracked by bytesRead.
  public final boolean continueRead(ParsableBuffer buffer, byte[] targetData, int targetLength) {
    // Writes at targetData[bytesRead], so partial reads over several calls land contiguously;
    // bytesRead must be 0 when a new target starts.
    int readLength = Math.min(buffer.bytesLeft(), targetLength - bytesRead);
    System.arraycopy(buffer.data, buffer.position, targetData, bytesRead, readLength);
    buffer.position += readLength;
    bytesRead += readLength;
    return bytesRead == targetLength;
  }

  public final void resetState() {
    state = STATE_FIND_SYNC;
    bytesRead = 0;
    // 0x100 is the empty-match state for the byte scan in consume.
    syncWord = 256;
  }

  public static boolean isAdtsSyncWord(int candidateSyncWord) {
    // Mask 0xFFF6 keeps the 12 sync bits and the two layer bits and ignores the version and
    // protection bits; the caller puts 0xFF in the high byte.
    return ((candidateSyncWord) & 0xFFF6) == 0xFFF0;
  }
}
