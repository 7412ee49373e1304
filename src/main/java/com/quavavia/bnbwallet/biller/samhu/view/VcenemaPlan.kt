/*
 * Shows the list of plans on one screen and, when the user taps a plan, requests that plan's
 * status. onCreate builds a plan request from the device id, the stored contact number and a fresh
 * reference code. It runs ShamuVcinemaPlanCoroutine in the SubscriptionPlanHelper's scope and
 * routes plansLiveData to a ResponseObserver with code 25. Each click in onClick builds a
 * VcinemaStatusRequest from session values and the tapped model's id. It hands that to
 * VcinemaStatusDataCoroutine and observes the result with a PaymentResultObserver for that model.
 * onClick reads session, so it depends on onCreate having set session first.
 */
package com.quavavia.bnbwallet.biller.samhu.view

import com.quavavia.bnbwallet.biller.databinding.ActivityVcenemaPlanBinding

import app.common.AppViewModelFactory
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.clicks.ResponseObserver
import app.biller.btpayment.PaymentResultObserver

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.VcinemaOnItemClickListener
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanRequestModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusRequest
import com.quavavia.bnbwallet.recepiet_screen.view.ContactClickListener
import com.quavavia.bnbwallet.utilities.Util

import app.biller.viewmodel.ShamuVcinemaPlanCoroutine
import app.biller.viewmodel.SubscriptionPlanHelper
import app.biller.viewmodel.VcinemaStatusDataCoroutine
import app.biller.viewmodel.VcinemaStatusViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VcenemaPlan : InactivityTimeoutActivity(), VcinemaOnItemClickListener {

    lateinit var binding: ActivityVcenemaPlanBinding
    lateinit var subscriptionplanviewmodel: SubscriptionPlanHelper
    lateinit var session: PreferencesStore
    lateinit var statusViemodel: VcinemaStatusViewModel
    /**
     * The lazy delegate builds the dialog only on first access, so it is never created when
     * onCreate finds no network.
     */
    val lazyFactory = lazy { LoadingDialog(this) }

    companion object {
        const val DEFAULT_CODE: Int = 0;
    }

    override fun onClick(model: ShamuVcinemaPlanResponseModel) {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // clicks reuse one VcinemaStatusViewModel and its result.
        statusViemodel = ViewModelProvider(
            this, AppViewModelFactory(
                application,
                PaymentRepository()
            )
        ).get(VcinemaStatusViewModel::class.java)
        // Any session key that is missing is sent as an empty string, because each get supplies ""
        // as the default.
        statusViemodel.viewModelScope.launch {
            VcinemaStatusDataCoroutine(
                statusViemodel,
                VcinemaStatusRequest(
                    DeviceID = Util.Helper.getAndroidId(contentResolver),
                    WalletID = session.get("walletID", String::class.java, ""),
                    AccountNumber = session.get("accountNUmber", String::class.java, ""),
                    MobileNumber = session.get("contact_number", String::class.java, ""),
                    ReferenceNumber = Util.Helper.generateReferenceCode(),
                    SamuhaUserID = session.get("samuhuserID", String::class.java, ""),
                    SubScribMobileNumber = session.get("mobile_number_plan", String::class.java, ""),
                    SamuhaCinemaVideoID = model.id
                )
            )
        }
        // Dropping earlier observers first keeps only the observer for the latest tapped model;
        // without this, every click would add another PaymentResultObserver that reacts to each
        // result.
        statusViemodel.result.removeObservers(this)
        statusViemodel.result.observe(this, PaymentResultObserver(this, model, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityVcenemaPlanBinding.inflate(layoutInflater).apply { binding = this }.root)
        session = PreferencesStore(this)
        // The dialog is shown only when a network is available; this method has no matching
        // dismiss, so closing it is left to other code.
        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            lazyFactory.value.show()
        }
        binding.backButton.setOnClickListener(
            ContactClickListener(
                10,
                this
            )
        )
        // The reference code is generated once per onCreate, so a recreated activity sends a new
        // one.
        val requests = ShamuVcinemaPlanRequestModel(
            DeviceID = Util.Helper.getAndroidId(contentResolver),
            MobileNumber = session.get("contact_number", String::class.java, ""),
            ReferenceNumber = Util.Helper.generateReferenceCode()
        )
        Gson().toJson(requests)
        subscriptionplanviewmodel =
            ViewModelProvider(this).get(SubscriptionPlanHelper::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val viewModel = subscriptionplanviewmodel
            if (Util.Helper.isNetworkAvailable(applicationContext)) {
                // Running the request in viewModelScope ties it to the ViewModel rather than to
                // the unowned CoroutineScope above, so it is cancelled when the ViewModel is
                // cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO) { ShamuVcinemaPlanCoroutine(
                        viewModel, requests
                    )
                }
            } else {
                // Toasts can only be shown from the main thread
                runOnUiThread {
                    Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Registering after the launch still receives the response, because LiveData delivers its
        // latest value to a newly active observer.
        subscriptionplanviewmodel.planConverter.plansLiveData.observe(
            this, ResponseObserver(
                25,
                this
            )
        )

    }
}
