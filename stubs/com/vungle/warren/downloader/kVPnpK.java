// Stand-in for a Vungle SDK downloader service (obfuscated name), which can't be had here: the one the SDK's downloader
// is made over (DownloadRequestFactory). The callers call nothing on it.
package com.vungle.warren.downloader;

public class kVPnpK {
}
