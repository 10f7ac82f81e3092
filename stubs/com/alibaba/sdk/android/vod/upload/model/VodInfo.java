// Stand-in for the Alibaba Cloud VOD upload SDK (not served by any registry here): only the members this app calls.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
