// Stand-in for Firebase platform info, which can't be had here. Only the extractor that reads a version from a value.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T value);
    }
}
