package app.clicks

import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The leased-line lookup as a coroutine block, for the search button's listener, which launches
 * `LeasedLineDetailsCoroutine(screen, request, null)`: sends the request held in request.element
 * through the screen's outstanding-amount repository; the reply arrives on its LiveData. The third
 * argument is the continuation slot of that calling form and is not used.
 */
class LeasedLineDetailsCoroutine(
    private val screen: Tashi_Leasedlind,
    private val request: Ref.ObjectRef<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        screen.Leasedlineviewmodel.repoleaseline.outstandingLeasedLine(request.element as Tashi_Outstanding_LeasedLine_Request_Model)
}
