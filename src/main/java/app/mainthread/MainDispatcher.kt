package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Sealed, so its subclasses can only be declared in this package and module.
 */
@OptIn(InternalCoroutinesApi::class)
public sealed class MainDispatcher : MainCoroutineDispatcher(), Delay {

    /**
     * The immediate version of the current dispatcher, if exists, or the dispatcher itself otherwise.
     */
    public abstract override val immediate: MainDispatcher
}
