/*
 * Shows a payment page in a WebView for a limited time while it asks for the payment status in the
 * background. onCreate reads the serialized initial response from the intent extras and takes
 * three things from it: the page address, the total browser time and the polling interval. It then
 * starts a one-second CountDownTimer and a java.util.Timer that repeats the status request. Each
 * status request is enqueued with the view model's beyrulStatusResult as its callback, and that
 * holder's live data is observed through ResultObserver. The countdown and the polling timer share
 * paymentCompleted: once it reads "true", the next tick cancels both.
 */
package com.quavavia.bnbwallet.loadwallet.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.widget.RelativeLayout
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import api.ApiClient
import app.clicks.ResultObserver
import app.common.InactivityTimeoutActivity
import app.common.PreferencesStore
import app.loadwallet.bank.DialogActionListener
import app.ui.binding.AddFundWebviewBinding
import app.viewmodel.LoadWalletRepository
import com.google.gson.Gson
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Request_Model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class AddFundWebview : InactivityTimeoutActivity() {
    private lateinit var binding: AddFundWebviewBinding
    private lateinit var viewModel: LoadWalletRepository
    /**
     * A single request object is reused by every poll, and each run overwrites its fields on the
     * timer thread.
     */
    private val statusRequest = Beyrul_Status_Request_Model("", "", "", "")
    var initialResponse = Beyrul_Intial_Respone_Model("", "", "", "", "", "", "","","")
    private var timer: Timer? = null
    private lateinit var statusPollTask: TimerTask
    private var countDown: CountDownTimer? = null
    /**
     * These defaults are replaced in onCreate by the initial response's values, so they only show
     * the expected units, milliseconds.
     */
    private var maxBrowserTimeMs: Long = 40000L
    private var statusCheckIntervalMs: Long = 2000L
    /**
     * This is a String flag compared with "true", not a Boolean; onBackPressed sets it, and the
     * countdown's next tick reacts to it.
     */
    var paymentCompleted = "false"
    var timerEnabled = "true"

    /**
     * cancel stops future runs, purge drops cancelled tasks from the queue, and clearing the field
     * turns later calls from onTick, onFinish or onDestroy into no-ops.
     */
    fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both timers are stopped here so neither keeps firing callbacks against a destroyed activity.
     */
    override fun onDestroy() {
        countDown?.cancel()
        countDown = null
        stopTimer()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        paymentCompleted = "true"
        val intent = Intent(this, DashboardActivityNew::class.java)
        // CLEAR_TASK together with NEW_TASK starts the dashboard as a fresh task and drops this
        // screen and everything beneath it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's views, failing with the missing view's resource name
        val view = layoutInflater.inflate(2131558432, null, false)
        ViewBindings.findChildViewById<TextView>(view, 2131362667)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362667))
        val timerText = ViewBindings.findChildViewById<TextView>(view, 2131362668)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362668))
        val webView = ViewBindings.findChildViewById<WebView>(view, 2131362811)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362811))
        val layout = view as RelativeLayout
        binding = AddFundWebviewBinding(layout, timerText, webView)
        setContentView(layout)

        viewModel = ViewModelProvider(this).get(LoadWalletRepository::class.java)
        val bundle = intent.extras
        if (bundle != null)
            // The cast assumes the "data" extra holds this model type; any other serialized type
            // throws ClassCastException.
            initialResponse = bundle.getSerializable("data") as Beyrul_Intial_Respone_Model
        // Both strings must parse as whole milliseconds; for example "60000" and "3000" give a
        // one-minute window polled every three seconds.
        maxBrowserTimeMs = initialResponse.beyulMaxWebBrowzerTime.toLong()
        statusCheckIntervalMs = initialResponse.beyulStatusCheckTimer.toLong()

        countDown = object : CountDownTimer(maxBrowserTimeMs, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the count, so 39500 ms remaining displays 39.
                binding.timerText.text = ("seconds remaining: " + (millisUntilFinished / 1000))
                if (paymentCompleted == "true") {
                    cancel()
                    stopTimer()
                }
            }

            // On timeout, polling stops and a dialog that cannot be dismissed by tapping outside
            // is shown, so the user must press Ok.
            override fun onFinish() {
                stopTimer()
                binding.timerText.text = " Done!"
                val alertDialogBuilder = AlertDialog.Builder(this@AddFundWebview)
                alertDialogBuilder.setTitle("Transaction Timeout")
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton("Ok", DialogActionListener(0, this@AddFundWebview, this))
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }

        }.start()

        // JavaScript runs in the loaded page, and pinch zoom is allowed while the on-screen zoom
        // buttons stay hidden.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(initialResponse.beyulPaymentRequestURL)


        // This task runs on the Timer's background thread, so the preferences and the secure
        // Android ID are read there on each run.
        object : TimerTask() {
            override fun run() {
                val unixTimeInMillis = System.currentTimeMillis()
                val seconds = (unixTimeInMillis / 1000) % 60
                val minutes = (unixTimeInMillis / (1000 * 60)) % 60
                val hours = unixTimeInMillis / (1000 * 60 * 60)

                val prefs = PreferencesStore(applicationContext)
                statusRequest.deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                statusRequest.accountNumber = prefs["accountNUmber", String::class.java, ""]
                statusRequest.referenceNumber = initialResponse.referenceNumber
                statusRequest.walletID = prefs["walletID", String::class.java, ""]

                val requestJson = Gson().toJson(statusRequest)
                // Request the payment status in the background
                CoroutineScope(Dispatchers.Default).launch {
                    val repository = viewModel.beyrulStatusResult
                    // Exceptions thrown while building or enqueueing the call are only printed;
                    // the timer keeps running, so the next interval tries again.
                    try {
                        ApiClient.getApiService().getBeyrulStatus(statusRequest)
                            .enqueue(repository)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.also { statusPollTask = it }

        // The first run comes one interval after start, then repeats every interval; with 2000 ms
        // that is 2 s, 4 s, 6 s and so on until stopTimer.
        timer = Timer().also { it.schedule(statusPollTask, statusCheckIntervalMs, statusCheckIntervalMs) }


        // The activity is the lifecycle owner, so status results reach the observer only while the
        // activity is started.
        viewModel.beyrulStatusResult.liveData.observe(this, ResultObserver(7, this))
    }
}
