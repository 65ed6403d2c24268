package com.weldeza.ads;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Facilitates the extraction of data from the MPEG-2 part 2 elementary stream.
 */
public final class Mpeg2VideoReader implements StreamReader {

  private static final long TIME_UNSET = -9223372036854775807L;

  // Start code values.

  private static final int START_PICTURE = 0x00;
  private static final int START_USER_DATA = 0xB2;
  private static final int START_SEQUENCE_HEADER = 0xB3;
  private static final int START_EXTENSION = 0xB5;
  private static final int START_GROUP = 0xB8;

  public static final double[] FRAME_RATES = {
          23.976023976023978, 24, 25, 29.97002997002997, 30, 50, 59.94005994005994, 60
  };

  // Parsing state.

  public final boolean[] prefixFlags;
  public final SequenceHeaderBuffer sequenceHeader;
  @Nullable public final SeiReader sei;

  // The unpacketized elementary data length in bytes.
  public long totalBytes;

  // Stream position at which the current sample starts.
  public long lastPosition;

  @Nullable public final UserDataReader userData;
  @Nullable public final ParsableBuffer userDataBuffer;

  public long frameDurationUs;
  public String formatId;

  // Track output.
  public TrackOutput output;

  public boolean formatWritten;

  // Timestamp of the next packet, per the packet timestamp.
  public long pendingTimeUs;

  public long lastTimeUs;

  // Whether the previous start code was a picture start code.
  public boolean prevStartCodeWasPicture;
  // Whether the current sample has been started.
  public boolean started;
  // Whether a group start code was seen in the current sample.
  public boolean groupStart;

  /**
   * Constructs a new reader of MPEG-2 video elementary streams.
   *
   * @param seiReader A reader for user data, or null.
   */
  public Mpeg2VideoReader(@Nullable SeiReader seiReader) {
    this.sei = seiReader;
    prefixFlags = new boolean[4];
    sequenceHeader = new SequenceHeaderBuffer(128);
    if (seiReader != null) {
      userData = new UserDataReader(START_USER_DATA, 128);
      userDataBuffer = new ParsableBuffer();
    } else {
      userData = null;
      userDataBuffer = null;
    }
    pendingTimeUs = TIME_UNSET;
    lastTimeUs = TIME_UNSET;
  }

  @Override
  public void consume(ParsableBuffer data) {
    com.google.android.exoplayer2.util.e9q9gT.QoW0FpMa(output);
    int offset = data.position;
    int limit = data.limit;
    byte[] dataArray = data.data;

    // Append the data to the buffer.
    totalBytes += data.bytesLeft();
    output.sampleData(data, data.bytesLeft());

    // Scan the appended data, processing MPEG-2 video structures.
    while (true) {
      int startCodeOffset = Mpeg2StartCodes.findStartCode(dataArray, offset, limit, prefixFlags);

      if (startCodeOffset == limit) {
        // We've scanned to the end of the data.
        if (!formatWritten) {
          sequenceHeader.append(dataArray, offset, limit);
        }
        if (userData != null) {
          userData.consume(dataArray, offset, limit);
        }
        return;
      }

      int startCodeValue = data.data[startCodeOffset + 3] & 0xFF;
      int lengthToStartCode = startCodeOffset - offset;

      // Append the data to the buffer.
      if (!formatWritten) {
        if (lengthToStartCode > 0) {
          sequenceHeader.append(dataArray, offset, startCodeOffset);
        }
        boolean lookingForStartCode = false;
        int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;

        if (sequenceHeader.readingExtension) {
          sequenceHeader.length -= bytesAlreadyPassed;
          if (sequenceHeader.extensionStart != 0 || startCodeValue != START_EXTENSION) {
            // We've reached the end of the sequence header.
            sequenceHeader.readingExtension = false;
            lookingForStartCode = true;
          } else {
            // Save the start position of the extension and continue.
            sequenceHeader.extensionStart = sequenceHeader.length;
            sequenceHeader.append(SequenceHeaderBuffer.START_CODE, 0, SequenceHeaderBuffer.START_CODE.length);
          }
        } else {
          if (startCodeValue == START_SEQUENCE_HEADER) {
            // We've reached the start of the sequence header.
            sequenceHeader.readingExtension = true;
          }
          sequenceHeader.append(SequenceHeaderBuffer.START_CODE, 0, SequenceHeaderBuffer.START_CODE.length);
        }

        if (lookingForStartCode) {
          // Read the format from the sequence header and its extension.
          Objects.requireNonNull(formatId);
          byte[] headerData = Arrays.copyOf(sequenceHeader.buffer, sequenceHeader.length);

          int width = (headerData[4] & 0xFF) << 4 | (headerData[5] & 0xF0) >> 4;
          int height = (headerData[5] & 0x0F) << 8 | (headerData[6] & 0xFF);
          float pixelWidthHeightRatio;
          switch ((headerData[7] & 0xF0) >> 4) {
            case 2:
              pixelWidthHeightRatio = height * 4 / (width * 3f);
              break;
            case 3:
              pixelWidthHeightRatio = height * 16 / (width * 9f);
              break;
            case 4:
              pixelWidthHeightRatio = height * 121 / (width * 100f);
              break;
            default:
              pixelWidthHeightRatio = 1;
          }
          Format.aLvQGE formatBuilder = new Format.aLvQGE();
          formatBuilder.hEIhrqqe = formatId;
          formatBuilder.acoggwJu = "video/mpeg2";
          formatBuilder.TjHrCp6T = width;
          formatBuilder.zgHogfgA = height;
          formatBuilder.a6QxGgPP = pixelWidthHeightRatio;
          formatBuilder.QuUk88Ju = Collections.singletonList(headerData);
          Format format = formatBuilder.hEIhrqqe();

          long frameDuration = 0;
          int frameRateCodeIndex = (headerData[7] & 0xF) - 1;
          if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCodeIndex];
            int frameRateExtensionN = (headerData[sequenceHeader.extensionStart + 9] & 0x60) >> 5;
            int frameRateExtensionD = headerData[sequenceHeader.extensionStart + 9] & 0x1F;
            if (frameRateExtensionN != frameRateExtensionD) {
              frameRate *= (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1);
            }
            frameDuration = (long) (1000000 / frameRate);
          }

          Pair<Format, Long> formatDurationPair = android.util.Pair.create(format, frameDuration);
          output.format(formatDurationPair.first);
          frameDurationUs = formatDurationPair.second;
          formatWritten = true;
        }
      }

      if (userData != null) {
        int alreadyWritten = 0;
        if (lengthToStartCode > 0) {
          userData.consume(dataArray, offset, startCodeOffset);
        } else {
          alreadyWritten = -lengthToStartCode;
        }
        if (userData.endPacket(alreadyWritten)) {
          int unescapedLength = Mpeg2StartCodes.findUserDataEnd(userData.buffer, userData.length);
          ParsableBuffer userDataParsableBuffer = userDataBuffer;
          userDataParsableBuffer.setData(userData.buffer, unescapedLength);
          sei.consume(lastTimeUs, userDataBuffer);
        }

        if (startCodeValue == START_USER_DATA) {
          if (data.data[startCodeOffset + 2] == 1) {
            userData.startPacket(startCodeValue);
          }
        }
      }

      // Write the finished sample once its end is known.

      if (startCodeValue == START_PICTURE || startCodeValue == START_SEQUENCE_HEADER) {
        int bytesWrittenDuringTheCurrentStartCode = limit - startCodeOffset;
        if (prevStartCodeWasPicture && formatWritten) {
          if (lastTimeUs != TIME_UNSET) {
            int flags = groupStart ? 1 : 0;
            int size = (int) (totalBytes - lastPosition) - bytesWrittenDuringTheCurrentStartCode;
            output.sampleMetadata(lastTimeUs, flags, size, bytesWrittenDuringTheCurrentStartCode,
                    null);
          }
        }

        if (!started || prevStartCodeWasPicture) {
          lastPosition = totalBytes - bytesWrittenDuringTheCurrentStartCode;

          long pts = pendingTimeUs;
          if (pts == TIME_UNSET) {
            pts = lastTimeUs != TIME_UNSET ? lastTimeUs + frameDurationUs : TIME_UNSET;
          }
          lastTimeUs = pts;
          groupStart = false;

          pendingTimeUs = TIME_UNSET;
          started = true;
        }
        prevStartCodeWasPicture = startCodeValue == START_PICTURE;
      } else if (startCodeValue == START_GROUP) {
        // detect "group start code" in stream
        groupStart = true;
      }

      offset = startCodeOffset + 3;
    }
  }

  @Override
  public void seek() {
    Mpeg2StartCodes.reset(prefixFlags);
    sequenceHeader.readingExtension = false;
    sequenceHeader.length = 0;
    sequenceHeader.extensionStart = 0;

    if (userData != null) {
      userData.reset();
    }
    totalBytes = 0;
    started = false;
    pendingTimeUs = TIME_UNSET;
    lastTimeUs = TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, PayloadReader.ExtractorInit idGenerator) {
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), 2);
    if (sei != null) {
      sei.createTracks(extractorOutput, idGenerator);
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    pendingTimeUs = pesTimeUs;
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }



  public static final class SequenceHeaderBuffer {

    public static final byte[] START_CODE = new byte[] {0, 0, 1};

    public int length;
    public int extensionStart;
    public boolean readingExtension;
    public byte[] buffer;

    public SequenceHeaderBuffer(int bufferSize) {
      buffer = new byte[bufferSize];
    }

    /**
     * Appends data to the buffer while a sequence header is being read.
     *
     * @param data The array from which to read data to be appended to the buffer.
     * @param start The start index in the array at which data can be read.
     * @param end The end index in the array to which data can be read.
     */
    public void append(byte[] data, int start, int end) {
      if (!readingExtension) {
        return;
      }

      int extensionDataSize = end - start;
      if (buffer.length < length + extensionDataSize) {
        buffer = Arrays.copyOf(
                buffer,
                (length + extensionDataSize) * 2);
      }
      System.arraycopy(data, start, buffer, length, extensionDataSize);
      length += extensionDataSize;
    }
  }
}
