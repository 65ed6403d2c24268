package com.weldeza.ads

import android.content.Intent
import com.app.walk.common.util.ChannelInfo
import com.obvadex.common.manager.UserManager
import com.obvadex.walk.MainActivity
import com.obvadex.walk.SplashActivity
import com.obvadex.walk.widget.SourceLoadView

/**
 * Runs when the splash's loading view completes: passes the channel and the user to the ad SDK,
 * then opens MainActivity and closes the splash, once.
 */
class TaggedCallback(private val splashActivity: SplashActivity) : SourceLoadView.LoadingProgressListener {

    override fun complete() {
        // The id is sent as "0" while no user is stored, and the created time as 0 while unknown.
        val storedId = UserSession.userId
        val userId = if (storedId.isNullOrEmpty()) "0" else storedId
        Log2.d("userId:$userId")
        val createdTs = UserManager.createdTs
        val createdTime = if (createdTs.isEmpty()) "0" else createdTs
        passToAdSdk(ChannelInfo.getChannel(), userId.toInt(), createdTime.toLong())
        Log2.d("goMain isGoMain: " + splashActivity.isGoMain)
        // isGoMain is set before starting the activity, so a repeated completion never opens
        // MainActivity twice.
        if (!splashActivity.isGoMain) {
            splashActivity.isGoMain = true
            splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
            splashActivity.finish()
        }
    }

    /**
     * The ad SDK's holder is looked up by name: a build without the ad SDK skips this step.
     */
    private fun passToAdSdk(channel: String, userId: Int, createdTime: Long) {
        val holder = try {
            Class.forName(AD_MANAGER_HOLDER)
        } catch (e: ClassNotFoundException) {
            Log2.d("ad sdk not in the build")
            return
        }
        holder.getMethod("setChannel", String::class.java).invoke(null, channel)
        holder.getMethod("setUserInfo", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            .invoke(null, userId, createdTime)
    }

    private companion object {
        const val AD_MANAGER_HOLDER = "com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder"
    }
}
