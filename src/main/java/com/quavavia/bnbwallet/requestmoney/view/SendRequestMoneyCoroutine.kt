/*
 * Sends the request-money model to the API asynchronously, handing the reply to an ApiCallback
 * built with the view model's repository; the request is read from the shared reference only when
 * send runs.
 */
package com.quavavia.bnbwallet.requestmoney.view

import api.ApiClient
import callbacks.ApiCallback
import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Request_Model
import kotlin.jvm.internal.Ref

class SendRequestMoneyCoroutine
constructor(
    private val requestMoney: Request_Payment,
    private val requestModel: Ref.ObjectRef<RequestMoney_Request_Model>) {

    fun send() {
        val viewModel = requestMoney.viewModel
        val request = requestModel.element
        val repo = viewModel.repository
        // Any exception thrown while building or enqueuing the call is only printed, and the
        // caller is not told.
        try {
            ApiClient.getApiService().requestMoney(request).enqueue(ApiCallback(3, repo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
