package app.passbook.viewmodel

import api.ApiClient

import app.util.TaggedDispatcher

class PassbookInitCoroutine(val viewModel: PassbookViewModel) {

    operator fun invoke() {
        try {
            try {
                // enqueue returns at once. The response is handled by the TaggedDispatcher, not
                // here.
                ApiClient.getApiService().getPassbook(viewModel.requestModel).enqueue(TaggedDispatcher(8, viewModel.repository))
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
