package com.mivadex.common.widgets.pictureselect

import com.luck.picture.lib.entity.LocalMedia

/** A picked file as the picture grid keeps it. */
class MyLocalMedia : LocalMedia()
