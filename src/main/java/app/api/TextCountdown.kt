package app.api

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts timing seconds down on a TextView as prefix + remaining + suffix, the remaining time in
 * units of intervalTime milliseconds.
 */
class TextCountdown(
    private val textView: TextView?,
    private val prefix: String?,
    private val suffix: String?,
    timing: Int,
    private val intervalTime: Int
) : CountDownTimer(timing * 1000L, intervalTime.toLong()) {
    private var finishListener: (() -> Unit)? = null

    fun setOnFinishListener(listener: () -> Unit) {
        finishListener = listener
    }

    override fun onTick(millisUntilFinished: Long) {
        textView?.text = "${prefix.orEmpty()}${millisUntilFinished / intervalTime}${suffix.orEmpty()}"
    }

    override fun onFinish() {
        finishListener?.invoke()
    }
}
