// Stand-in for the Facebook SDK (share), which can't be had here. Content a share dialog or ShareApi posts.
package com.facebook.share.model;

public abstract class ShareContent {
}
