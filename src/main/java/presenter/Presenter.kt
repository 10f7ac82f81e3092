package presenter

import view.BaseView

/** A presenter's life: attached to its view, then detached. */
interface Presenter {
    fun attach(view: BaseView)

    fun detach()

    fun isAttached(): Boolean
}
