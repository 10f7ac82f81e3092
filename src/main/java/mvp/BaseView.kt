package mvp

/** A screen that shows a loading popup while it waits. */
interface BaseView {
    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()
}
