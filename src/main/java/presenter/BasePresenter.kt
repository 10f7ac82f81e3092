/*
 * Attaches a view to this presenter, takes the context from it when the view is an Activity or
 * from the host activity of a Fragment, and builds the model by reflection. Call attach before
 * reading view, context or model; detach clears the view and context but keeps the model.
 */
package presenter

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import logging.Logger
import model.BaseModel
import view.BaseView
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType

open class BasePresenter<V : BaseView, M : BaseModel> : Presenter {
    var viewRef: SoftReference<V>? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var view: V? = null
    @JvmField
    var model: M? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(view: BaseView) {
        viewRef = SoftReference(view as V)
        this.view = viewRef!!.get() as V
        when (this.view) {
            is Activity -> context = (this.view as Context)
            is Fragment -> context = (this.view as Fragment).activity
        }

        // Only a subclass that fixes both type arguments directly, such as P :
        // BasePresenter<LoginView, LoginModel>, gives a ParameterizedType whose second entry is
        // the model class, which needs a no-argument constructor.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments

            Logger.log("types.size = ${types.size}")

            try {
                model = (types[1] as Class<*>).newInstance() as M
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun detach() {
        viewRef?.clear()
        viewRef = null
        view = null
        context = null
    }

    override fun isAttached(): Boolean = viewRef?.get() != null
}
