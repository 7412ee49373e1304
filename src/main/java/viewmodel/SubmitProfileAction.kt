package viewmodel

import com.quavavia.bnbwallet.setting.personalinformation.model.data.UpdateRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one profile update (UPDATEPROFILE) through the view model's repository; the reply arrives
 * on the repository's LiveData. The launch block the screen hands to launch(); the completion
 * argument is unused.
 */
class SubmitProfileAction(private val viewModel: ProfileViewModel, private val request: UpdateRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateUserProfile(request)
    }
}
