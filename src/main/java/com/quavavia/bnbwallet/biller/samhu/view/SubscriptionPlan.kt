/*
 * Loads the subscription plans for this device and stored contact number, then lets the user
 * narrow them by duration and plan type. onCreate shows the loading dialog when online, builds the
 * request from the Android ID, contact number and a generated reference code, and starts
 * ShamuSubscriptionPlanCoroutine in SubscriptionPlanHelper's scope on the IO dispatcher. Responses
 * arrive through planMapper.plansLiveData to ResponseObserver2. Dropdown and radio-group changes
 * update planDuration and planType, which SubscriptionPlanHelper.filterPlans applies to
 * planResponse before showPlans displays the result. updatePlanSelection puts the dropdown back on
 * planDuration using the planOptions list.
 */
package com.quavavia.bnbwallet.biller.samhu.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.clicks.ResponseObserver2
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanRequestModel
import com.quavavia.bnbwallet.recepiet_screen.view.CardClickListener
import com.quavavia.bnbwallet.utilities.Util
import app.common.InactivityTimeoutActivity
import app.common.LoadingDialog
import app.common.PreferencesStore
import app.ui.binding.SettingsFormBinding
import com.quavavia.bnbwallet.biller.databinding.SubscriptionPlanBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.biller.btpayment.RadioGroupListener
import app.biller.viewmodel.SubscriptionPlanHelper
import app.biller.viewmodel.ShamuSubscriptionPlanCoroutine

class SubscriptionPlan : InactivityTimeoutActivity() {

    // region Static Constants
    companion object {
        const val DEFAULT_INT = 0
    }
    //endregion

    //region
    lateinit var binding : SubscriptionPlanBinding
    //endregion

    //region
    lateinit var session : PreferencesStore
    //endregion

    //region
    lateinit var subscriptionplanviewmodel: SubscriptionPlanHelper
    //endregion

    //region
    @JvmField var planResponse: ShamuSubscriptionPlanMainResponseModel? = null
    //endregion

    //region
    lateinit var planDuration : String
    //endregion

    //region
    lateinit var planType : String
    //endregion

    //region
    val planOptions = ArrayList<String>()
    //endregion

    //region
    val dependency = lazy {
        LoadingDialog(this)
    }
    //endregion

    // region OnCreate
    override fun onCreate(savedInstanceState: Bundle?

    ) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        session = PreferencesStore(this)
        // These defaults hold until the user picks a duration or type; planDuration must equal an
        // entry of planOptions exactly for updatePlanSelection to select it.
        planDuration = "Monthly"
        planType =  "basic"

        if(Util.Helper.isNetworkAvailable(this.applicationContext)){
            // The dialog is shown only if the network is up at this moment; when offline it is
            // never shown and only the toast below appears.
            dependency.value.show()
        }

        val androidId = Util.Helper.getAndroidId(contentResolver)

        val contactnumberParam =
            session.get(
                "contact_number",
                String::class.java,
                ""
            )

        val referenceCode = Util.Helper.generateReferenceCode()
        val requestParam = ShamuSubscriptionPlanRequestModel(androidId, contactnumberParam, referenceCode)
        val serializedData = Gson().toJson(requestParam)
        // No factory is passed, so the default provider creates SubscriptionPlanHelper and keeps
        // it across configuration changes.
        subscriptionplanviewmodel = ViewModelProvider(this)[SubscriptionPlanHelper::class.java]

        // Connectivity is checked again on the IO thread; the offline toast goes through
        // runOnUiThread because a Toast must be shown from the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val viewModel = subscriptionplanviewmodel
            if(Util.Helper.isNetworkAvailable(this@SubscriptionPlan.applicationContext))
            {
               // Running in viewModelScope lets the plan request outlive activity recreation; the
               // outer IO coroutine ends right after starting it.
               viewModel.viewModelScope.launch(Dispatchers.IO) { ShamuSubscriptionPlanCoroutine(viewModel,requestParam) }
            }
            else
            {
                runOnUiThread {
                    Toast.makeText(this@SubscriptionPlan.applicationContext,getString(R.string.network_error),Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The observer is bound to this activity's lifecycle, so plan results reach it only while
        // it is started.
        subscriptionplanviewmodel.planMapper.plansLiveData.observe(this, ResponseObserver2(19, this))

        binding.cancelButton.setOnClickListener(CardClickListener(10, this))

        binding.radioGroup.setOnCheckedChangeListener(RadioGroupListener(3,this))


        binding.planDropdown.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                try {

                    // The duration is the dropdown's display text, and planType keeps its last
                    // value from the radio group.
                    planDuration = binding.planDropdown.selectedItem.toString()

                    // planResponse is passed as it stands, so a selection made before any response
                    // arrives filters null; any exception from filtering or showing is printed and
                    // the screen stays as it was.
                    SubscriptionPlanHelper.showPlans(this@SubscriptionPlan, SubscriptionPlanHelper.filterPlans(this@SubscriptionPlan,planResponse, planDuration, planType))

                }
                catch (er: Exception)
                {
                    er.printStackTrace()

                }

            }

            // Nothing changes here, so planDuration keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })

    }
    //endregion

    /**
     * Shows planDuration as the dropdown's selection, once the options are in place.
     */
    fun updatePlanSelection() {
        // indexOf matches whole strings exactly: with planOptions ["Monthly", "Yearly"], "Yearly"
        // gives 1 and selects it, while "monthly" gives -1 and leaves the dropdown untouched.
        val index = planOptions.indexOf(planDuration)
        if (index >= 0) {
            binding.planDropdown.setSelection(index)
        }
    }

}
