/*
 * Glide listener for GIF loads that makes each loaded GIF loop almost forever.
 */
package com.weldeza.ads

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifLoopListener : RequestListener<GifDrawable> {

    /**
     * Returning false leaves failure handling to Glide, so any error drawable still shows.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (resource as GifDrawable).setLoopCount(Int.MAX_VALUE) //几乎无限循环
        // Returning false lets Glide still set the drawable on the target as usual.
        return false
    }
}
