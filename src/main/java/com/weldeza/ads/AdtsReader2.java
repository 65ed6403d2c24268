/*
 * Scans a byte stream for frames that start with an 11-bit sync word, assembles each 4-byte
 * header, then copies the whole frame to a TrackOutput and stamps it with a timestamp. consume
 * runs a three-state machine (0 find sync, 1 read header, 2 copy frame) whose progress is kept in
 * fields between calls, so one frame may be split across any number of buffers. createTracks must
 * run before consume so that output is set; packetStarted supplies the time base and seek clears
 * the parser state.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

/**
 * Reads a continuous audio stream and extracts individual frames.
 */
public final class AdtsReader2 implements StreamReader {
    @Nullable
    public final String language;
    public final MpegAudioUtil.Header adtsHeader;
    public final ParsableBuffer headerBuffer = new ParsableBuffer(4);

    public String trackId;
    public TrackOutput output;

    /**
     * State of the consume machine: 0 searches for a sync word, 1 collects the header, 2 copies
     * the frame body; any other value throws.
     */
    public int state = 0;

    /**
     * Timestamp of the next frame; it stays unset until packetStarted gives a time, and while
     * unset, frames are written without sample metadata.
     */
    public long timeUs = C.TIME_UNSET;

    // Used when reading the samples.
    public int sampleSize;
    /**
     * Bytes of the current frame handled so far, header included; it counts up to 4 in state 1 and
     * up to sampleSize in state 2.
     */
    public int sampleBytesRead;

    /**
     * Set once the first valid header has produced the track Format, so later headers do not send
     * it again.
     */
    public boolean hasOutputFormat;

    // Parser state.
    public boolean lastByteWasFF;


    /**
     * @param language Track language
     */
    public AdtsReader2(@Nullable String language) {
        // Byte 0 of the header is always the first sync byte; state 0 writes byte 1 and state 1
        // fills bytes 2 and 3, so this slot is never overwritten.
        headerBuffer.data[0] = (byte) 0xFF;
        adtsHeader = new MpegAudioUtil.Header();
        this.language = language;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, PayloadReader.ExtractorInit idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }


    /**
     * Drops any partly read frame and the time base, so parsing restarts at the next sync word and
     * waits for a new packet timestamp.
     */
    @Override
    public void seek() {
        state = 0;
        sampleBytesRead = 0;
        lastByteWasFF = false;
        timeUs = C.TIME_UNSET;
    }


    /**
     * An unset packet time keeps the running timestamp, which then continues from the last frame
     * written.
     */
    @Override
    public void packetStarted(long timeUs, int flags) {
        if (timeUs != C.TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public void consume(ParsableBuffer data) {
        com.google.android.exoplayer2.util.e9q9gT.QoW0FpMa(output);
        // continue advance re-enters the switch with the new state; each case either consumes
        // bytes or breaks back here until the buffer is empty.
        advance:
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0 /** Finding a sync word. */:
                    byte[] adtsData = data.data;
                    int startOffset = data.position;
                    int endOffset = data.limit;
                    for (int i = startOffset; i < endOffset; i++) {
                        // A sync word is 0xFF followed by a byte whose top three bits are set;
                        // lastByteWasFF carries over between calls, so an 0xFF at the end of one
                        // buffer still pairs with the first byte of the next.
                        boolean byteIsFirstSyncWordByte = (adtsData[i] & 0xFF) == 0xFF;
                        boolean byteIsSecondSyncWordByte =
                                lastByteWasFF && (adtsData[i] & 0xE0) == 0xE0; // Top three bits are also part of sync.
                        lastByteWasFF = byteIsFirstSyncWordByte;
                        if (byteIsSecondSyncWordByte) {
                            data.setPosition(i + 1);
                            // We've successfully finished locating the sample.
                            lastByteWasFF = false;
                            // sampleBytesRead becomes 2 because both sync bytes now sit in
                            // headerBuffer.
                            headerBuffer.data[1] = adtsData[i];
                            sampleBytesRead = 2;
                            state = 1;
                            continue advance;
                        }
                    }

                    // We've reached the end of the data but didn't finish locating the sample.
                    data.setPosition(endOffset);
                    break;
                case 1 /** Parsing the header. */:
                    // Reads only the missing header bytes: with 1 byte left in data and 2 already
                    // read, it takes 1 and waits for the next call.
                    int bytesToRead = Math.min(data.bytesLeft(), 4 - sampleBytesRead);
                    data.readBytes(headerBuffer.data, sampleBytesRead, bytesToRead);
                    sampleBytesRead += bytesToRead;
                    if (sampleBytesRead < 4) {
                        break;
                    }
                    headerBuffer.setPosition(0);
                    // On a bad header the search for a sync word starts again.
                    if (!adtsHeader.setForHeaderData(headerBuffer.readInt())) {
                        // Not a valid header; look for the next sync word.
                        sampleBytesRead = 0;
                        state = 0;
                        break;
                    }
                    sampleSize = adtsHeader.frameSize;
                    if (!hasOutputFormat) {
                        // Duration of one frame in microseconds, e.g. 1152 samples at 44100 Hz
                        // gives 1152000000 / 44100 = 26122 after integer division; it is set from
                        // the first valid header only.
                        frameDurationUs = (1000000L * adtsHeader.samplesPerFrame) / adtsHeader.sampleRate;
                        Format.aLvQGE formatBuilder = new Format.aLvQGE();
                        formatBuilder.hEIhrqqe = trackId;
                        formatBuilder.acoggwJu = adtsHeader.mimeType;
                        formatBuilder.b2h9WqKA = 4096;
                        formatBuilder.UqKsSMjZ = adtsHeader.channels;
                        formatBuilder.REjt8LoT = adtsHeader.sampleRate;
                        formatBuilder.SzWa2aSt = language;
                        Format format = formatBuilder.hEIhrqqe();
                        output.format(format);
                        hasOutputFormat = true;
                    }
                    // The header is written into the sample too, so output receives the complete
                    // frame, and sampleBytesRead stays 4 to count it.
                    headerBuffer.setPosition(0);
                    output.sampleData(headerBuffer, 4);
                    state = 2;
                    break;
                case 2 /** Reading sample data. */:
                    // frameSize covers the header, so only sampleSize minus the 4 header bytes is
                    // copied here, possibly over several calls.
                    int readLimit = Math.min(data.bytesLeft(), sampleSize - sampleBytesRead);
                    output.sampleData(data, readLimit);
                    sampleBytesRead += readLimit;
                    if (sampleBytesRead < sampleSize) {
                        break;
                    }
                    // Metadata is written only after the whole frame is out; every frame is
                    // flagged as a key frame and the timestamp then advances by one frame
                    // duration.
                    if (timeUs != C.TIME_UNSET) {
                        output.sampleMetadata(
                                timeUs,
                                C.BUFFER_FLAG_KEY_FRAME,
                                sampleSize,
                                0 /* remainingSize */,
                                null);
                        timeUs += frameDurationUs;
                    }
                    // The next frame begins with a fresh sync search.
                    sampleBytesRead = 0;
                    state = 0;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public long frameDurationUs;
}
