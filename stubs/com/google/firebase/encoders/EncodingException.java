// Stand-in for Firebase's encoders, which can't be had here. Thrown when a value can't be encoded.
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
