package com.mivadex.tgsf.ui

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tgsf.TestBackend
import com.mivadex.tgsf.waitUntil
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** A tap the click throttle lets through, on a view a person can tap: see [usable]. */
fun tap(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    shadowOf(android.os.Looper.getMainLooper()).idle()
    usable(view)
    view.performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Checks that a person can see, tap and read this view: shown, at least 40 dp tall, with a word on it or beside it. */
fun usable(view: View) {
    val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
    val dp = view.resources.displayMetrics.density
    check(view.isShown) { "$name is not shown" }
    check(view.height >= 40 * dp - 0.5f) { "$name is ${view.height / dp} dp tall" }
    check(word(view) || word(view.parent as? View)) { "$name shows no word" }
}

private fun word(v: View?): Boolean = v != null && v.visibility == View.VISIBLE && when (v) {
    is TextView -> v.text.isNotBlank()
    is ViewGroup -> (0 until v.childCount).any { word(v.getChildAt(it)) }
    else -> false
}

/** Draws the window that holds this view into target/screens/<name>.png (under @GraphicsMode(NATIVE)). */
fun screenshot(view: View, name: String): File {
    val root = view.rootView
    val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    val file = File("target/screens/$name.png")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    println("Screen: ${file.absolutePath}")
    return file
}

/** The latest toast's text, ToastUtil's or utilcode's (which shows its text in its own view). */
fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Waits for a toast with this text. */
fun awaitToast(text: String) = waitUntil { toast() == text }

/** The device has external storage (Environment.isExternalStorageManager reads it); allowed grants all-files access. */
fun storageAccess(allowed: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    ShadowEnvironment.addExternalDir("sdcard")
    if (allowed) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    if (allowed) Shadow.extract<ShadowAppOpsManager>(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** A small picture file, as a gallery would hand back. */
fun picture(name: String = "p.png"): File =
    File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

/** Answers the system gallery the screen opened last with this file. */
fun answerGallery(activity: Activity, file: File) {
    val started = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(file.path)))
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Clicks the view showing this text anywhere under root (an activity's or a dialog's window). */
fun tapText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    tap(find(root) ?: error("no view showing $text"))
}

/** The list laid out, and the item view at this position. */
fun row(list: RecyclerView, position: Int): View {
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Registers a fresh account through the backend (SMS code included), with the inviter's code if given. */
fun register(phone: String, invitationCode: String? = null) {
    TestBackend.post("sms/code", """{"phonenumber":"$phone"}""")
    val code = TestBackend.start().smsCode(phone)
    val invited = invitationCode?.let { ""","invitationCode":"$it"""" } ?: ""
    TestBackend.post("user/register", """{"phonenumber":"$phone","password":"123456","code":"$code"$invited}""")
}

/** Registers a fresh account and logs it in like the app. */
fun newUser(phone: String, invitationCode: String? = null): String {
    register(phone, invitationCode)
    return TestBackend.login(phone)
}

fun userInfo(token: String) = TestBackend.post("user/info", "{}", token).getAsJsonObject("data")

/** The device's media store holding one picture: its content Uri answers the picture's file path (DATA). */
fun mediaStoreWith(file: File): Uri {
    val provider = object : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file.path)) }
        override fun getType(uri: Uri): String? = "image/png"
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }
    org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
    return Uri.parse("content://media/external/images/media/1")
}
