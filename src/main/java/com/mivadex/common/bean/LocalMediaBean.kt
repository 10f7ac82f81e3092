package com.mivadex.common.bean

import com.mivadex.common.widgets.pictureselect.MyLocalMedia

/**
 * Each instance built without a media argument gets its own new MyLocalMedia.
 */
data class LocalMediaBean(
    //viewType 默认值0
    var viewType: Int = 0,
    //status 默认-1
    var status: Int = -1,
    //上传进度  默认为0
    var percent: Int = 0,
    var media: MyLocalMedia = MyLocalMedia()
    ){
}
