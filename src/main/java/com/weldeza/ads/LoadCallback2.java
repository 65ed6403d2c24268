/*
 * Both methods are abstract, so every implementer handles both outcomes.
 */
package com.weldeza.ads;

/**
 * The outcome of one JsonPoster post: the decoded reply, or why there is none.
 */
public interface LoadCallback2 {
    void onLoaded(PostResponse response);

    void onError(String error);
}
