/*
 * Fills a screen with identifiers: suuid, user id, package name, channel code, a fixed environment
 * label, version name, version code and push code. It attaches long-press listeners to the suuid,
 * user id and push code rows. The user id comes from UserSession's cache, which is first filled
 * from MMKV storage when it is blank. copyToClipboard puts a string on the system clipboard and
 * confirms with a short toast.
 */
package com.obvadex.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import com.app.walk.common.util.AppInfo
import com.app.walk.common.util.BackDoorLongClickListener
import com.app.walk.common.util.ChannelInfo
import com.app.walk.common.util.DebugConfig
import com.app.walk.common.util.Storage
import com.weldeza.ads.UserSession
import com.obvadex.base.viewmodel.BaseViewModel
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.mine.R
import com.obvadex.mine.databinding.MineActivityBackDoorBinding
import com.obvadex.utils.isBlank

class MineBackDoorActivity : BaseLanguageActivity<MineActivityBackDoorBinding, BaseViewModel<*>>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_back_door
    }

    /**
     * Replaces the primary clip with a plain-text clip under a fixed label, then always shows the
     * success toast.
     */
    fun copyToClipboard(str: String) {
        val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", str)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.mine_copy_success_str), Toast.LENGTH_SHORT).show()
    }

    override fun initData() {
        dataBinding.titleBar.setTitle(getString(R.string.mine_door_title_st))
        // Formatting with %s turns a null value into the text "null" instead of throwing, and the
        // same holds for each value below.
        dataBinding.tvSuuidValue.text = String.format("%s", ChannelInfo.suuid)
        // Load the user id from storage when it is not cached yet
        if (isBlank(UserSession.userIdCache)) {
            // Starts empty, so a read that fails leaves an empty user id to be cached.
            var userId: String? = ""
            try {
                // mmkv!! throws if storage is not initialised, and only ClassCastException is
                // caught here, which happens when the stored value under dn_userId is not a
                // string.
                userId = Storage.mmkv!!.decodeString("dn_userId", "")
            } catch (e: ClassCastException) {
                // The stack trace is printed only in debug builds, and the failure is otherwise
                // silent.
                if (DebugConfig.isDebug) {
                    e.printStackTrace()
                }
            }
            UserSession.userIdCache = userId
        }
        dataBinding.tvUserIdValue.text = String.format("%s", UserSession.userIdCache)
        dataBinding.tvPackValue.text = String.format("%s", getPackageName())
        dataBinding.tvChannelCodeValue.text = String.format("%s", ChannelInfo.getChannelCode())
        // The environment value is a fixed literal and is not read from any configuration.
        dataBinding.tvSurroundingsValue.text = "online"
        dataBinding.tvVersionValue.text = String.format("%s", AppInfo.getAppVersionName())
        dataBinding.tvVersionCodeValue.text = String.format("%s", AppInfo.getAppVersionCode())
        dataBinding.tvPushCodeValue.text = String.format("%s", ChannelInfo.getPushCode())
        // One listener class serves all three rows, told apart by index: 0 for suuid, 1 for user
        // id and 2 for push code.
        dataBinding.rlSuuid.setOnLongClickListener(BackDoorLongClickListener(this, 0))
        dataBinding.rlUserId.setOnLongClickListener(BackDoorLongClickListener(this, 1))
        dataBinding.rlPushCode.setOnLongClickListener(BackDoorLongClickListener(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
