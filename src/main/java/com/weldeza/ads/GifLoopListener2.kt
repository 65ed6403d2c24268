/*
 * Glide request listener that makes a loaded GIF repeat without practical end and leaves failures
 * to Glide.
 */
package com.weldeza.ads

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifLoopListener2 : RequestListener<Any> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        return false
    }

    /**
     * The cast throws unless the resource is a GifDrawable. Returning false still lets Glide hand
     * the drawable to its target.
     */
    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val lGif = resource as GifDrawable
        lGif.setLoopCount(Integer.MAX_VALUE)
        return false
    }
}
