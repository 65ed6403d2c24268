// Stand-in for a class of Pangle's bundled video component (obfuscated name), which can't be had here.
// What a player tells about itself (VideoController.getPlayerInfo()); the app's code reads nothing from it.
package com.bykv.vk.openvk.component.video.api.d;

public interface b {
}
