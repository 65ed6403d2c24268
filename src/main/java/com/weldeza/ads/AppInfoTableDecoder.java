/*
 * Parses a DVB application information table section into AppInfoTable entries. Each entry pairs
 * an 8-bit application value with a URL string. The string is the URL base from a transport
 * protocol descriptor followed by the whole payload of a tag-21 descriptor. The code checks the
 * table id byte, walks the fixed header with a BitReader, then reads entries until four bytes
 * before the section's end. It returns null when the table id is not 116 or when no entry has both
 * parts.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes Application Information Table data.
 */
public final class AppInfoTableDecoder extends BaseMetadataDecoder {

  @Override
  @Nullable
  public Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
    if (buffer.get() != 116) { // table_id
      return null;
    }

    // The reader is built over the backing array and not from the buffer's position after get(),
    // so the table id byte is counted again in the 12 skipped bits.
    BitReader scratch = new BitReader(buffer.array(), buffer.limit());
    scratch.skipBits(12); // table_id, section_syntax_indicator & reserved
    int sectionLength = scratch.readBits(12);

    // After the 24 header bits the reader sits at byte 3, so a sectionLength of 100 gives 3 + 100
    // - 4 = 99 and excludes the trailing CRC.
    int endOfSection = scratch.getBytePosition() + sectionLength - 4; // CRC_32 length
    scratch.skipBits(44); // reserved, test_application_flag, application_type, reserved & version_number
    scratch.skipBytes(scratch.readBits(12)); // common_descriptors_length
    scratch.skipBits(16); // reserved

    List<AppInfoTable> appInfoEntries = new ArrayList<>();
    while (scratch.getBytePosition() < endOfSection) {
      // Each entry is 48 skipped bits, the 8-bit value kept as applicationId, 4 reserved bits and
      // a 12-bit length for the descriptors that follow.
      scratch.skipBits(48);
      int applicationId = scratch.readBits(8);
      scratch.skipBits(4); // reserved
      int applicationDescriptorsLength = scratch.readBits(12);
      int descriptorsStartPosition = scratch.getBytePosition();
      String applicationName = null;
      String applicationEntryPoint = null;
      while(scratch.getBytePosition() < descriptorsStartPosition + applicationDescriptorsLength) {
        int applicationDescriptorTag = scratch.readBits(8);
        int applicationDescriptorLength = scratch.readBits(8);
        // The end is computed before the body reads anything, so the jump after the tag checks
        // lands on the next descriptor whatever the branch consumed.
        int applicationDescriptorEnd = scratch.getBytePosition() + applicationDescriptorLength;
        if (applicationDescriptorTag == 2) { //Transport protocol descriptor
          int protocolId = scratch.readBits(16);
          scratch.skipBits(8); // transport_protocol_label
          if (protocolId == 3) { //DVB-AI http protocol
            // Each pass overwrites applicationName, so when several URL bases appear only the last
            // one is kept; URL extensions are skipped unread.
            while (scratch.getBytePosition() < applicationDescriptorEnd) {
              int urlBaseLength = scratch.readBits(8);//url_base_length
              Charset charset = TextCharsets.ASCII;
              byte[] urlBaseBytes = new byte[urlBaseLength];
              scratch.readBytes(urlBaseBytes, 0, urlBaseLength);
              applicationName = new String(urlBaseBytes, charset);
              int urlExtensionCount = scratch.readBits(8);
              for (int i = 0; i < urlExtensionCount; i++) {
                int urlExtensionLength = scratch.readBits(8); //url_extension_length[i]
                scratch.skipBytes(urlExtensionLength);
              }
            }
          }
        } else if (applicationDescriptorTag == 21) { //DVB-AI application descriptor
          Charset charset = TextCharsets.ASCII;
          byte[] entryPointBytes = new byte[applicationDescriptorLength];
          scratch.readBytes(entryPointBytes, 0, applicationDescriptorLength);
          applicationEntryPoint = new String(entryPointBytes, charset);
        }
        // This moves the reader past descriptors with other tags and past any bytes a branch left
        // unread.
        scratch.setBitPosition(applicationDescriptorEnd*8);
      }
      // This realigns the reader to the end of the entry's descriptor loop, even if the last
      // descriptor ran past it.
      scratch.setBitPosition((descriptorsStartPosition + applicationDescriptorsLength)*8);
      // Both strings are reset to null for each entry, so an entry missing either descriptor is
      // dropped instead of reusing an earlier entry's value.
      if (applicationName != null && applicationEntryPoint != null) {
        AppInfoTable aitTable = new AppInfoTable(applicationId, applicationName + applicationEntryPoint);
        appInfoEntries.add(aitTable);
      }
    }

    return appInfoEntries.isEmpty() ? null : new Metadata(appInfoEntries);
  }
}
