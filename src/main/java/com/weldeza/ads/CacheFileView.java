package com.weldeza.ads;

/**
 * Presenter side of the cached-file ad view: the type CacheFileHandler's setPresenter accepts,
 * as TouchEventListener is for TouchEvent.
 */
public interface CacheFileView extends AdLoadable<CacheFileHandler> {
}
