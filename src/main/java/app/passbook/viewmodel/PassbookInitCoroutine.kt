package app.passbook.viewmodel

import api.ApiClient

class PassbookInitCoroutine(val viewModel: PassbookViewModel) {

    operator fun invoke() {
        try {
            try {
                // enqueue returns at once. The response is handled by the repository, not
                // here.
                ApiClient.getApiService().getMiniStatement(viewModel.requestModel).enqueue(viewModel.repository)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            return
        }
    }
}
