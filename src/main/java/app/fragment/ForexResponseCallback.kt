package app.fragment

import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_response
import forexdata.ForexResponseHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of the forex-rate request. The reply's body goes into
 * [ForexResponseHolder.liveData] (on the main thread), which the forex screen observes; a failure
 * is only printed.
 */
class ForexResponseCallback(@JvmField val kind: Int) : Callback<Forex_response> {

    override fun onResponse(call: Call<Forex_response>, response: Response<Forex_response>) {
        val body = response.body()
        if (body != null) {
            RepositoryCallback.onMainThread { ForexResponseHolder.liveData.value = body }
        }
    }

    override fun onFailure(call: Call<Forex_response>, t: Throwable) {
        println("Get Response Failed $t")
    }
}
