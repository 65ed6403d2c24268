/*
 * Single abstract decode that receives both the input buffer and a ByteBuffer of the sample's
 * data; a null result means no metadata of this decoder's kind.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/**
 * A decoder of one kind of metadata in a stream (AppInfoTableDecoder): it reads a sample's bytes and gives the
 * metadata they hold, or null when they hold none of its kind.
 */
public abstract class BaseMetadataDecoder {
    @Nullable
    public abstract Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer);
}
