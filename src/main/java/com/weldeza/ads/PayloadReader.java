/*
 * Groups the helper that numbers a program's tracks and builds their format ids.
 */
package com.weldeza.ads;

/**
 * Readers of a transport stream's payloads.
 */
public interface PayloadReader {

    /**
     * Gives each track of a program its id: the first id, then each next one a fixed step on. The
     * format id is the program number and the track id.
     */
    final class ExtractorInit {
        private static final int ID_UNSET = Integer.MIN_VALUE;

        private final String formatIdPrefix;
        private final int firstTrackId;
        private final int trackIdIncrement;
        private int trackId;
        private String formatId;

        public ExtractorInit(int programNumber, int firstTrackId, int trackIdIncrement) {
            // Example: program 1 gives the prefix "1/"; ID_UNSET gives an empty prefix.
            this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
            this.trackId = ID_UNSET;
            this.formatId = "";
        }

        public void generateNewId() {
            // Example: first id 2 and step 3 give 2, 5, 8 on successive calls, and with program 1
            // the format ids 1/2, 1/5, 1/8.
            trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
            formatId = formatIdPrefix + trackId;
        }

        /**
         * Before the first generateNewId the track id is Integer.MIN_VALUE and the format id is
         * empty.
         */
        public int getTrackId() {
            return trackId;
        }

        public String getFormatId() {
            return formatId;
        }
    }
}
