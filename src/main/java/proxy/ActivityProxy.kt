/*
 * Creates presenters for a screen by reflection. attach() builds one per @InjectPresenter field,
 * attaches it to the screen, stores it in the field and records it. detach() detaches each
 * recorded presenter and empties the list, so a second detach() does nothing.
 */
package proxy

import com.mivadex.common.interfaces.InjectPresenter
import presenter.Presenter
import view.BaseView

/** Creates the @InjectPresenter fields of a screen and attaches them to it, and detaches them. */
class ActivityProxy(private val view: Any) {
    private val presenters = mutableListOf<Presenter>()

    fun attach() {
        // Only fields declared on the screen's own class are scanned, not inherited ones. Each
        // field's type needs a no-argument constructor and must implement Presenter, and the
        // screen must implement view.BaseView.
        view.javaClass.declaredFields.filter { it.isAnnotationPresent(InjectPresenter::class.java) }.forEach { field ->
            val presenter = field.type.newInstance() as Presenter
            presenter.attach(view as BaseView)
            field.isAccessible = true
            field.set(view, presenter)
            presenters += presenter
        }
    }

    fun detach() {
        presenters.forEach { it.detach() }
        presenters.clear()
    }
}

/**
 * Fragments use the same reflection proxy under another name.
 */
typealias FragmentProxy = ActivityProxy
