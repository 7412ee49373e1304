/*
 * Home screen fragment: onCreateView inflates the binding, and onViewCreated sets up the session
 * store, loading dialog, banner pager, profile picture, click listeners and a fragment-scoped
 * BalanceViewModel2 whose balance, notification and transaction data it observes. Each onResume
 * starts a timer that drives the banner, and a coroutine that, when online, shows the loading
 * dialog and sends the balance, recent transaction and notification requests together. That
 * coroutine keeps the notification body for the notification click, and onPause cancels both the
 * timer and the coroutine. Listeners receive the fragment itself and read or write its public
 * fields, so those fields must be set before any click or resume uses them.
 */
package app.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ImagePagerAdapter
import app.home.BannerSlideRunnable
import app.clicks.ResponseObserver
import app.clicks.ResponseObserver2
import app.common.AppViewModelFactory
import app.common.LoadingDialog
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.ui.binding.HomeBinding
import com.google.gson.Gson
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.cardlesscash.view.CardlessATMWithdraw
import com.quavavia.bnbwallet.dashboard.model.RecentTransactions
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model
import com.quavavia.bnbwallet.referAndEarn.view.ReferAndEarn
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.utilities.Util
import dashboard.BalanceViewModel
import dashboard.BalanceViewModel2
import dashboard.callMultipleApis
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment() {

    /**
     * binding is assigned in onCreateView, and session, progressDialog and dashboardViewModel in
     * onViewCreated; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    /**
     * Null until onViewCreated sets an empty list.
     */
    var recentTransactions : ArrayList<RecentTransactions>? = null
    lateinit var session: PreferencesStore
    lateinit var progressDialog: LoadingDialog
    lateinit var dashboardViewModel: BalanceViewModel2
    /**
     * Assigned only by the balance click in HomeClickListener, not by this class.
     */
    lateinit var balanceViewModel: BalanceViewModel
    var pageIndex = 0
    /**
     * A new Timer is made on each onResume, and onPause cancels it.
     */
    var slideTimer: Timer? = null
    /**
     * Set true by the balance click and reset to false on each resume.
     */
    var refreshing = false
    private var requestJob: Job? = null
    /**
     * Starts as a non-null model with empty fields and an empty list. The request callback
     * replaces it with the response body, which can be null.
     */
    var notificationResponse: Notification_Dashboard_Main_Reponse_Money_Model? = Notification_Dashboard_Main_Reponse_Money_Model("","","",
        arrayListOf(),"")

    override fun onResume() {
        super.onResume()
        // Handler() binds to the current thread's looper, the main one in onResume. Timer
        // runs its tasks on its own background thread.
        val handler = Handler()
        val update = BannerSlideRunnable(this)

        // onPause cancels it, and a cancelled Timer accepts no further tasks, so every resume
        // starts a new one.
        slideTimer = Timer()
        // First run is 1000 ms after resume, then every 3000 ms after that: at 1 s, 4 s, 7 s and
        // so on until onPause.
        slideTimer?.schedule(HandlerTimerTask(handler, update),SLIDER_DELAY_MS ,SLIDER_PERIOD_MS
        )

        // This scope is not bound to the fragment's lifecycle, so the job is kept to be cancelled
        // in onPause.
        requestJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Offline, only the toast below is shown and no request is made.
                if (Util.Helper.isNetworkAvailable(requireActivity().applicationContext)) {
                    progressDialog.show()
                    // The request bodies are built off the main thread, and the session and device
                    // id are read there.
                    withContext(Dispatchers.IO) {
                        val viewModel = dashboardViewModel
                        // Each of the three bodies calls generateReferenceCode separately, and
                        // they read the same session keys as the balance click in
                        // HomeClickListener.
                        val balanceBody = RequestBodies.BalanceBody(
                            Util.Helper.getAndroidId(viewModel.application.contentResolver),
                            viewModel.session.get("contact_number", String::class.java, ""),
                            viewModel.session.get("walletID", String::class.java, ""),
                            viewModel.session.get("accountNUmber", String::class.java, ""),
                            Util.Helper.generateReferenceCode()
                        )
                        val recentTransactionBody = RequestBodies.RecentTransactionBody(
                            Util.Helper.getAndroidId(viewModel.application.contentResolver),
                            viewModel.session.get("contact_number", String::class.java, ""),
                            viewModel.session.get("walletID", String::class.java, ""),
                            viewModel.session.get("accountNUmber", String::class.java, ""),
                            Util.Helper.generateReferenceCode()
                        )
                        // Field order differs from the other two bodies: wallet id, account
                        // number, mail id, then contact number.
                        val notificationBody = Notification_Dashboard_Request_Money_Model(
                            Util.Helper.getAndroidId(viewModel.application.contentResolver),
                            viewModel.session.get("walletID", String::class.java, ""),
                            viewModel.session.get("accountNUmber", String::class.java, ""),
                            viewModel.session.get("cust_mailid", String::class.java, ""),
                            viewModel.session.get("contact_number", String::class.java, ""),
                            Util.Helper.generateReferenceCode()
                        )
                        val recentTransactionJson: String = Gson().toJson(recentTransactionBody)
                        val notificationJson: String = Gson().toJson(notificationBody)
                        // Only the notification response is used in this callback; the other two
                        // are left as they come.
                        viewModel.callMultipleApis(balanceBody, recentTransactionBody, notificationBody) { balanceResponse, recentTransactionResponse, notificationsResponse ->
                            notificationResponse = notificationsResponse?.body()
                            progressDialog.dismiss()
                        }
                    }
                } else {
                    Toast.makeText(requireActivity().applicationContext, requireActivity().getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Cancellation by onPause surfaces here as CancellationException, which is an
                // Exception and is printed too.
                e.printStackTrace()
            }
        }
        // These run right after launch, before the requests finish, so every resume shows the
        // balance button and hides the balance text.
        refreshing = false
        binding.btnViewBalance.visibility = View.VISIBLE
        binding.tvBalance.visibility =View.GONE
    }

    /**
     * Paired by index with imageNames in the pager adapter; four URLs and four names are given.
     */
    val imageUrls = BannerImages.onSettingHost(
        "https://images.wallet.example:8096/icon/img/1.jpg",
        "https://images.wallet.example:8096/icon/img/2.jpg",
        "https://images.wallet.example:8096/icon/img/3.jpg",
        "https://images.wallet.example:8096/icon/img/4.jpg"
    )

    private val imageNames = arrayOf("image1", "image2", "image3", "image4")

    private val SLIDER_DELAY_MS: Long = 1000 // Start delay
    private val SLIDER_PERIOD_MS: Long = 3000 // Slide every 3 seconds
    /**
     * Runs after onCreateView, so binding is set. It must finish before onResume, whose coroutine
     * uses progressDialog and dashboardViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recentTransactions = arrayListOf()
        progressDialog= LoadingDialog(requireActivity())
        session= PreferencesStore(requireActivity().applicationContext)
        val adapter = ImagePagerAdapter(this,imageUrls,imageNames)
        binding.imageSlider.adapter = adapter
        // With clipToPadding off, the 120 px right padding lets part of the next page show beside
        // the current one.
        binding.imageSlider.clipToPadding = false
        binding.imageSlider.setPadding(0, 0, 120, 0)
        binding.imageSlider.pageMargin = 5
        binding.imageSlider.addOnPageChangeListener(PageChangeListener())

        binding.rvRecentTransactions.layoutManager = LinearLayoutManager(activity?.applicationContext)

        // Shows empty text when no name is stored.
        binding.tvCustomerName.text = session.get("customer_name", String::class.java,"")

        try {
            // An empty or missing stored picture falls to the default user drawable.
            if (!session.get("profile_base64", String::class.java,"").equals("")) {

                val converted = session.get("profile_base64", String::class.java,"")


                val bmp = try {
                    // java.util.Base64 needs API 26, so older devices use android.util.Base64.
                    val decodedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        java.util.Base64.getDecoder().decode(converted)
                    } else {
                        android.util.Base64.decode(converted, android.util.Base64.DEFAULT)
                    }

                    // decodeByteArray returns null for bytes it can't read as an image.
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null bitmap, from either failure, leaves the profile view empty instead of
                    // showing the default drawable.
                    null
                }

                binding.ivProfile.setImageBitmap(bmp)
            } else {
                binding.ivProfile.setImageResource(R.drawable.user)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // HomeClickListener kinds used here: 3 for load wallet, 0 for bill payment, 1 for
        // notifications and 2 for view balance.
        binding.llLoadWallet.setOnClickListener(HomeClickListener(this, 3))
        binding.llPaymentShortcut.setOnClickListener(PaymentNavListener(this,1))
        binding.llStatementShortcut.setOnClickListener(StatementNavListener(this,1))
        binding.llServicesShortcut.setOnClickListener(ServicesNavListener(this,2))
        binding.llBillPayment.setOnClickListener(HomeClickListener(this,0))
        binding.llPaymentMenu.setOnClickListener(PaymentNavListener(this,0))
        binding.llStatementMenu.setOnClickListener(StatementNavListener(this,0))
        binding.llServicesMenu.setOnClickListener(ServicesNavListener(this,0))
        binding.ivNotification.setOnClickListener(HomeClickListener(this,1))
        binding.ivServices.setOnClickListener(ServicesNavListener(this,1))
        // The refer-and-earn screen has no other way in.
        binding.llReferAndEarn.setOnClickListener { startActivity(Intent(requireActivity(), ReferAndEarn::class.java)) }
        // Nor has the cardless withdrawal.
        binding.llCardless.setOnClickListener { startActivity(Intent(requireActivity(), CardlessATMWithdraw::class.java)) }
        // The balance stays hidden behind the button until a balance click.
        binding.btnViewBalance.visibility = View.VISIBLE
        binding.tvBalance.visibility =View.GONE
        binding.btnViewBalance.setOnClickListener(HomeClickListener(this,2))

        val paymentRepository = PaymentRepository()
        val factory = AppViewModelFactory(requireActivity().application, paymentRepository)
        // Scoped to this fragment. The balance click gets its BalanceViewModel from the same owner
        // but a different class, so it is a separate instance.
        dashboardViewModel =  ViewModelProvider(this, factory).get(BalanceViewModel2::class.java)
        // Observers use the fragment's view as lifecycle owner.
        dashboardViewModel.balance.observe(viewLifecycleOwner, BalanceObserver(this, 1))

        dashboardViewModel.moneyNotifications.observe(viewLifecycleOwner, ResponseObserver2(4, this))

        dashboardViewModel.recentTransactions.observe(viewLifecycleOwner, ResponseObserver(6, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the fragment manager attaches the root view itself.
        binding= HomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        slideTimer?.cancel()
        // Stops the coroutine started in onResume; a new job is launched on the next resume.
        requestJob?.cancel()
    }
}
