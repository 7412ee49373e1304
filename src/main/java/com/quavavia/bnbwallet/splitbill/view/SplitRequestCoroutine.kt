package com.quavavia.bnbwallet.splitbill.view

import api.ApiClient
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Request_Model
import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Response_model
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the split-bill request (REQUESTMONEY with SplitBill). The call is enqueued; its body, or
 * null when the call fails, is posted to the split-bill view model's repository, which the screen
 * observes.
 */
class SplitRequestCoroutine(
    private val bills: SplitBills,
    private val requestHolder: Ref.ObjectRef<SplitRequestMoney_Request_Model>
) {

    fun send() {
        val repo = bills.viewModel_.repo
        try {
            ApiClient.getApiService().requestSplitMoney(requestHolder.element)
                .enqueue(object : Callback<SplitRequestMoney_Response_model> {
                    override fun onResponse(
                        call: Call<SplitRequestMoney_Response_model>,
                        response: Response<SplitRequestMoney_Response_model>
                    ) {
                        repo.liveData.postValue(response.body())
                    }

                    override fun onFailure(call: Call<SplitRequestMoney_Response_model>, t: Throwable) {
                        t.printStackTrace()
                        repo.liveData.postValue(null)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
