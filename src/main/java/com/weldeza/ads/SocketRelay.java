/*
 * Holds a client socket, a server socket and a label, and defines StreamPump as the worker that
 * copies bytes. Each pump reads its input in 4096-byte chunks and writes every chunk to its output
 * until the stream ends or an IOException stops it. The constructor sets only serverSocket and
 * label, so clientSocket stays null.
 */
package com.weldeza.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class SocketRelay {
    public Socket clientSocket;
    public Socket serverSocket;
    public String label;
    public  class StreamPump implements Runnable{
        public String tag;
        public InputStream input;
        public OutputStream output;
        public StreamPump(String tag,InputStream input,OutputStream output){
            this.tag=tag;
            this.input=input;
            this.output=output;
        }

        @Override
        public void run() {
            byte[] buffer=new byte[4096];

            try{
                int base;
                // read returns -1 at end of stream, which ends the loop. A read of 0 bytes writes
                // nothing.
                while ((base = input.read(buffer)) >= 0) {
                    if(base>0) {
                        output.write(buffer, 0, base);
                        // Flushing only when no more bytes are immediately available batches the
                        // writes during a burst but still sends the end of each burst at once.
                        if (input.available() < 1){
                            output.flush();
                        }
                    }
                }
            }catch (IOException e) {
                String tag = this.tag;
                // An IOException just ends the pump without closing either stream. It is reported
                // only when logging is enabled or the level is at least 2.
                if (LogImp.enabled.get() || LogImp.level.get() >= 2) {
                    byte[] bs1 = {55};
                    byte[] bs2 = {13, -43};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < 1) {
                        if (i2 >= 2) {
                            i2 = 0;
                        }
                        bs1[i1] ^= bs2[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bs1, charset);
                    // splits the tag into 4000-character chunks; the chunks are not used
                    long length = tag.length();
                    if (length > 4000L) {
                        int start = 0;
                        int end = 4000;
                        while (length > start) {
                            if (end < length) {
                                tag.substring(start, end);
                            } else {
                                tag.substring(start, (int) length);
                            }
                            start = end;
                            end += 4000;
                        }
                    }
                    // The whole tag is reported together with the exception.
                    LogImp.reportRemoteWithError(tag, e);
                }
            }
        }
    }
    /**
     * Only the given socket is stored, as serverSocket.
     */
    public SocketRelay(Socket socket, String label) {
        this.serverSocket=socket;
        this.label=label;
    }

}
