/*
 * Hands out RequestBuilder2 objects. The client overloads ignore the client and always use POST,
 * while the string overloads pass the method through. It also extracts a transport-stream packet's
 * PCR for seeking.
 */
package com.weldeza.ads

/**
 * Creates the app's backend requests. The first argument picks how the request is sent: the
 * client itself (a POST, as every twirp call is) or an HTTP method name.
 */
object RequestFactory {

    @JvmStatic
    fun create(client: HttpClientHolder, url: String): RequestBuilder2 {
        return RequestBuilder2(HttpClientHolder.POST, url)
    }

    /** Same as create(client, url). */
    @JvmStatic
    fun newRequest(client: HttpClientHolder, url: String): RequestBuilder2 {
        return create(client, url)
    }

    @JvmStatic
    fun create(method: String, url: String): RequestBuilder2 {
        return RequestBuilder2(method, url)
    }

    /** Same as create, with an HTTP method name (HttpMethod). */
    @JvmStatic
    fun newRequest(method: String, url: String): RequestBuilder2 {
        return RequestBuilder2(method, url)
    }

    /**
     * The program clock reference (90 kHz) of the MPEG-TS packet that starts at startOfPacket in buffer, when the
     * packet belongs to pid and carries one; else C.TIME_UNSET (TsBinarySeeker).
     */
    @JvmStatic
    fun readTimestampFromPacket(buffer: ParsableBuffer, startOfPacket: Int, pid: Int): Long {
        val data = buffer.data
        // Needs bytes up to offset 10 and the 0x47 sync byte at the start; shorter data or a lost
        // sync gives TIME_UNSET.
        if (startOfPacket + 11 >= buffer.limit || data[startOfPacket].toInt() != 0x47) {
            return com.google.android.exoplayer2.C.TIME_UNSET
        }
        // The PID takes 13 bits, the low 5 bits of byte 1 and all of byte 2; bytes 0x41 0x00 give
        // 0x100.
        val packetPid = (data[startOfPacket + 1].toInt() and 0x1F shl 8) or (data[startOfPacket + 2].toInt() and 0xFF)
        val hasAdaptationField = data[startOfPacket + 3].toInt() and 0x20 != 0
        // Requires an adaptation field of at least 7 bytes with the PCR flag set.
        if (packetPid != pid || !hasAdaptationField || data[startOfPacket + 4].toInt() and 0xFF < 7 ||
            data[startOfPacket + 5].toInt() and 0x10 == 0) {
            return com.google.android.exoplayer2.C.TIME_UNSET
        }
        var pcr = 0L
        for (i in 6..9) {
            pcr = pcr shl 8 or (data[startOfPacket + i].toLong() and 0xFF)
        }
        // Bytes 6 to 9 give the top 32 bits of the 33-bit base, and the high bit of byte 10 gives
        // the last: 00 00 00 01 then 0x80 gives (1 << 1) | 1 = 3.
        return pcr shl 1 or ((data[startOfPacket + 10].toLong() and 0xFF) shr 7)
    }
}
