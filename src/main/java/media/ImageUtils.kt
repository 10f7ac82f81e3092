/*
 * Builds Intents for the camera capture action and the "com.android.camera.action.CROP" crop
 * action, and decodes image files, resources and Uris into Bitmaps. Every crop builder first
 * creates an empty output file and passes its file Uri as the "output" extra, while the source
 * image goes in as the intent data. On N and later, a source given as a file path is wrapped in a
 * FileProvider content Uri. The caller starts the intent and reads the result from that output
 * file. The resource and file decoders both read bounds first and then decode with the sample size
 * from calculateInSampleSize. decodeUriBitmap also lets createCropIntentWithSize pick output
 * dimensions from the source image's orientation.
 */
package media

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.util.ScreenUtils
import com.blankj.utilcode.util.ScreenUtils as UtilScreenUtils
import com.mivadex.common.LibApp
import com.mivadex.common.utils.file.FileUtil
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.roundToInt

object ImageUtils {
    const val TAG = "ImageUtils"
    const val INTENT_KEY_FILE_SCHEME_FILE_URI = "intent_key_file_scheme_file_uri"

    /**
     * Returns the smaller of the two rounded width and height ratios, or 1 when the image already
     * fits. For example, 4000x3000 against 1000x1000 gives widthRatio 4 and heightRatio 3, so the
     * result is 3. Because of rounding, a ratio of 1.4 becomes 1, and the image may then stay
     * larger than requested.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) { // Calculate ratios of height and width to requested height and width
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            // Choose the smallest ratio as inSampleSize value
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * Each read rebuilds the intent and deletes and recreates cutcamera.png in the cache
     * directory, so a previous crop result stored under that name is lost.
     */
    val cutCameraIntent: Intent?
        get() {
            try {
                var intent: Intent? = null
                val context = LibApp.appContext

                // 创建存放照片的文件
                val dir = FileUtil.getCacheFileDirPath()
                val file = File(dir, "cutcamera.png")
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                intent = Intent("com.android.camera.action.CROP").also {
                    // The crop source is always camera_take_pic.png in the same cache directory,
                    // so that file must already hold the photo before this intent is started.
                    val photoFile = File(dir, "camera_take_pic.png")
                    // File Uris cannot be handed to other apps on N and later, so the source is
                    // shared as a content Uri with a read grant instead.
                    val pictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 通过FileProvider创建一个content类型的Uri
                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        FileProvider.getUriForFile(context, "com.mivadex.tgsf.provider", photoFile)
                    } else {
                        Uri.fromFile(photoFile)
                    }

                    // The output stays a plain file Uri on every API level.
                    val outputUri = Uri.fromFile(file)

                    // 设置裁剪
                    it.putExtra("crop", true)
                    // The crop box is 5:6, but outputX and outputY are both the pixel value for
                    // 200f, so the saved image is square.
                    it.putExtra("aspectX", 5) // 裁剪框比例
                    it.putExtra("aspectY", 6)
                    it.putExtra("outputX", ScreenUtils.dpToPx(context, 200f))
                    it.putExtra("outputY", ScreenUtils.dpToPx(context, 200f))
                    it.putExtra("scale", true)
                    it.putExtra("scaleUpIfNeeded", true)
                    // With return-data false, the crop app writes its result to the "output" Uri
                    // and does not return the bitmap in the result extras.
                    it.putExtra("return-data", false)
                    if (pictureUri != null) {
                        it.setDataAndType(pictureUri, "image/*")
                    }
                    if (outputUri != null) {
                        it.putExtra("output", outputUri)
                    }
                    it.putExtra("noFaceDetection", true) // no face detection
                    it.putExtra(
                        "outputFormat",
                        Bitmap.CompressFormat.JPEG.toString()
                    )
                }
                return intent
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

    /**
     * Crops the image at filePath into a new timestamp-named jpg in FileUtil.IMAGE_DIR. outputX
     * and outputY only set the crop-box ratio, and only when withAspect is true.
     */
    fun createCropIntentForFile(
        outputX: Int,
        outputY: Int,
        filePath: String,
        withAspect: Boolean
    ): Intent? {
        try {
            var intent: Intent? = null
            var noFaceDetection = true
            val context = LibApp.appContext

            // 创建存放照片的文件
            val dir = FileUtil.IMAGE_DIR
            var f = File(dir)
            if (!f.exists()) f.mkdirs()
            // The name comes from the current time in milliseconds, so two calls in the same
            // millisecond share one file, and the second call empties it again.
            f = File(dir, System.currentTimeMillis().toString() + ".jpg")
            if (f.exists()) {
                f.delete()
            }
            f.createNewFile()
            intent = Intent("com.android.camera.action.CROP").also {
                val photoFile = File(filePath)
                val pictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 通过FileProvider创建一个content类型的Uri
                    it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    FileProvider.getUriForFile(context, "com.mivadex.tgsf.provider", photoFile)
                } else {
                    Uri.fromFile(photoFile)
                }
                val outputUri = Uri.fromFile(f)

                // 设置裁剪
                it.putExtra("crop", true)
                if (withAspect) {
                    it.putExtra("aspectX", outputX) // 裁剪框比例
                    it.putExtra("aspectY", outputY)
                }

                decodeUriBitmap(Uri.fromFile(photoFile))
                UtilScreenUtils.getScreenWidth()
                // The saved size stays fixed at the pixel value for 200f on each side, whatever
                // outputX and outputY were passed.
                it.putExtra("outputX", ScreenUtils.dpToPx(context, 200f))
                it.putExtra("outputY", ScreenUtils.dpToPx(context, 200f))
                it.putExtra("scale", true)
                it.putExtra("scaleUpIfNeeded", true)
                it.putExtra("return-data", false)
                if (pictureUri != null) {
                    it.setDataAndType(pictureUri, "image/*")
                }
                if (outputUri != null) {
                    it.putExtra("output", outputUri)
                }
                it.putExtra("noFaceDetection", noFaceDetection) //no face detection
                it.putExtra(
                    "outputFormat",
                    Bitmap.CompressFormat.JPEG.toString()
                )
            }
            return intent
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Passing 1 and 1 with withAspect true gives a square crop box.
     */
    fun createCropIntentFromPath(filepath: String): Intent? {
        return createCropIntentForFile(1, 1, filepath, true)
    }

    /**
     * The uri is set as the data exactly as given, and no read-permission flag is added here. The
     * result goes to cutcamera.png in the external cache directory, which is recreated on every
     * call.
     */
    fun createCropIntentForUri(uri: Uri?): Intent? {
        try {
            var intent: Intent? = null
            var noFaceDetection = true
            val context = LibApp.appContext

            // 创建存放照片的文件
            intent = Intent("com.android.camera.action.CROP")

            val dir = context.externalCacheDir!!.path
            val f = File(dir, "cutcamera.png")
            if (f.exists()) {
                f.delete()
            }
            f.createNewFile()
            val outputUri = Uri.fromFile(f)

            // 设置裁剪
            intent.putExtra("crop", true)
            intent.putExtra("aspectX", 5) // 裁剪框比例
            intent.putExtra("aspectY", 6)
            intent.putExtra("outputX", ScreenUtils.dpToPx(
                context,
                200f
            ))
            intent.putExtra("outputY", ScreenUtils.dpToPx(context, 200f))
            intent.putExtra("scale", true)
            intent.putExtra("circleCrop", false)
            intent.putExtra("scaleUpIfNeeded", true)
            intent.putExtra("return-data", false)
            // With a null uri, the intent carries no data or type.
            if (uri != null) {
                intent.setDataAndType(uri, "image/*")
            }
            if (outputUri != null) {
                intent.putExtra("output", outputUri)
            }
            intent.putExtra("noFaceDetection", noFaceDetection) //no face detection
            intent.putExtra(
                "outputFormat",
                Bitmap.CompressFormat.JPEG.toString()
            )
            return intent
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 根据一个uri构造裁剪intent
     */
    fun createCropIntentWithSize(
        uri: Uri,
        ratioX: Int,
        ratioY: Int,
        withRatio: Boolean
    ): Intent? {
        try {
            var noFaceDetection = true
            val dir = FileUtil.IMAGE_DIR
            val f = File(dir)
            if (!f.exists()) f.mkdirs()
            val intent = Intent("com.android.camera.action.CROP")
            val file = File(dir, System.currentTimeMillis().toString() + ".jpg")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val outputUri = Uri.fromFile(file)

            // 设置裁剪
            intent.putExtra("crop", true)
            if (withRatio) {
                intent.putExtra("aspectX", ratioX) // 裁剪框比例
                intent.putExtra("aspectY", ratioY)
            }

            // The output size follows the source's orientation. Landscape images, square images
            // and sources that cannot be decoded get a screen-wide output. Portrait images get a
            // screen-high output.
            val b: Bitmap? = decodeUriBitmap(uri)
            val screenWidth = UtilScreenUtils.getScreenWidth()
            val realWidth: Int
            // For example, with a screen width of 1080 and a 4:3 ratio, reqHeight is 1080 * 3 / 4
            // = 810, so landscape output is 1080x810.
            val reqHeight = screenWidth * 1.0f * ratioY / ratioX
            if (b == null) {
                intent.putExtra("outputX", screenWidth)
                intent.putExtra("outputY", reqHeight.toInt())
            } else if (b.width >= b.height) {
                realWidth = screenWidth
                intent.putExtra("outputX", realWidth)
                intent.putExtra("outputY", reqHeight.toInt())
            } else {
                // For a portrait image with the same 4:3 ratio, realWidth is 1080 * 4 / 3 = 1440,
                // so the output is 1440x1080.
                realWidth = ((screenWidth * 1.0f * ratioX / ratioY).toInt())
                intent.putExtra("outputX", realWidth)
                intent.putExtra("outputY", screenWidth)
            }

            intent.putExtra("scale", true)
            intent.putExtra("scaleUpIfNeeded", true)
            intent.putExtra("return-data", false)
            intent.setDataAndType(uri, "image/*")
            if (outputUri != null) {
                intent.putExtra("output", outputUri)
            }
            intent.putExtra("noFaceDetection", noFaceDetection) //no face detection
            intent.putExtra(
                "outputFormat",
                Bitmap.CompressFormat.JPEG.toString()
            )
            return intent
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Decodes a resource in two passes: the first reads only its size, and the second decodes it
     * with the sample size calculateInSampleSize derives from that size.
     */
    fun decodeSampledResource(
        resources: Resources?,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
        // and outHeight for calculateInSampleSize.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resId, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(resources, resId, options)
    }

    /**
     * 根据URI为获取BITMAP
     */
    fun decodeUriBitmap(uri: Uri): Bitmap? {
        // Decodes at full size with no sampling, and returns null when the image cannot be read.
        var bitmap: Bitmap? = null
        // A file Uri is decoded straight from its path. Every other scheme goes through the
        // content resolver.
        if ("file" == uri.scheme || uri.toString().startsWith("file://")) {
            bitmap = BitmapFactory.decodeFile(uri.path)
            return bitmap
        }
        val context = LibApp.appContext
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            // A failed decode makes this !! throw, and the catch below turns that into a null
            // return.
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)!!
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // The descriptor is closed whether decoding succeeded or failed.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return bitmap
    }

    /**
     * Each read creates a new empty timestamp-named png in FileUtil.IMAGE_DIR for the camera to
     * write into. A failure to create it is only printed, and the intent is still returned.
     */
    val captureIntent: Intent
        get() {
            val context = LibApp.appContext
            val dir = FileUtil.IMAGE_DIR
            val f = File(dir)
            if (!f.exists()) f.mkdirs()
            val file = File(dir, System.currentTimeMillis().toString() + ".png")
            try {
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val tempuri = Uri.fromFile(file)
            var cameraUri: Uri
            // On N and later, the camera gets a content Uri for the same file, because file Uris
            // cannot be passed to other apps there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0使用FileProvider
                cameraUri = FileProvider.getUriForFile(
                    context,
                    "com.mivadex.tgsf.provider",
                    file
                )
            } else {
                cameraUri = tempuri
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            // On N and later, cameraUri is a content Uri. The plain file Uri is passed separately
            // under this key so the caller can locate the written file.
            intent.putExtra(INTENT_KEY_FILE_SCHEME_FILE_URI, tempuri.toString())
            return intent
        }

    /**
     * Returns 0, 90, 180 or 270. The result is 0 on an IOException, when no EXIF data can be read,
     * and for any orientation that is not a plain rotation, such as a flipped one.
     */
    fun readExifRotation(uri: Uri): Int {
        var exif: ExifInterface? = null
        try {
            // Below N, EXIF is read only from file Uris through their path, so content Uris give
            // 0. From N on, the InputStream constructor of ExifInterface is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if ("file".contentEquals(uri.scheme!!)) {
                    exif = ExifInterface(uri.path!!)
                }
            } else {
                var input: InputStream? = null
                try {
                    input = LibApp.appContext.contentResolver.openInputStream(uri)
                    if (input != null) {
                        exif = ExifInterface(input)
                    }
                } finally {
                    if (input != null) {
                        try {
                            input.close()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        } catch (ignored: IOException) {
            return 0
        }
        var degree = 0
        if (exif != null) {
            // A missing orientation tag reads as -1, which falls to the else branch and gives 0.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> {
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degree = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    degree = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    degree = 270
                }
                else -> {
                    degree = 0
                }
            }
        }
        return degree
    }

    /**
     * Scales the image so that its longer side is near the pixel value for 150f, keeping the
     * aspect ratio. Integer division truncates the shorter side.
     */
    fun decodeSampledFile(picfilePath: String?): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(picfilePath, options)
        val width = options.outWidth
        val height = options.outHeight
        // A missing or undecodable file has no size, and like decodeFile it gives null.
        if (width <= 0 || height <= 0) return null
        val realWidth: Int
        val realHeight: Int
        // For example, for a 4000x3000 image where dpToPx(150f) gives 450, the target is 450x337.
        // The ratios round to 9 and 9, so the image is decoded at an inSampleSize of 9.
        if (width > height) {
            realWidth = ScreenUtils.dpToPx(150f)
            realHeight = height * realWidth / width
        } else {
            realHeight = ScreenUtils.dpToPx(150f)
            realWidth = width * realHeight / height
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, realWidth, realHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // The options still carry the outWidth and outHeight from the bounds pass, and this second
        // decode returns the sampled bitmap.
        return BitmapFactory.decodeFile(picfilePath, options)
    }
}
