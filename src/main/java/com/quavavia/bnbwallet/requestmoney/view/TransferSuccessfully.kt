/*
 * Shows the summary screen after a split-bill transfer. onCreate inflates the layout, builds the
 * binding from the looked-up views, fills the text from intent extras and lists the split details
 * in a RecyclerView. The action button and the back press both open the dashboard and close this
 * screen. The toolbar icon and the secondary button pass their clicks to handler objects.
 */
package com.quavavia.bnbwallet.requestmoney.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SplitBillAdapter
import app.ui.binding.WalletFormBinding
import app.common.InactivityTimeoutActivity
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew
import com.quavavia.bnbwallet.splitbill.model.SplitTransDetails
import androidx.viewbinding.ViewBindings
import app.clicks.ClickHandler2
import app.clicks.ViewClickHandler

@Suppress("DeprecatedCallableAddReplaceWith")
class TransferSuccessfully : InactivityTimeoutActivity() {
    /**
     * Assigned in onCreate before any use; reading it earlier throws.
     */
    lateinit var binding: ActivityTransferSuccessfullyBinding
    /**
     * Starts empty and is replaced by the "data" extra only when extras exist.
     */
    private var splitTransDetails = ArrayList<SplitTransDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up the layout's views; the first missing one aborts with its resource name
        val root = layoutInflater.inflate(2131558466, null, false)
        val firstTextView = findRequiredView<TextView>(root, 2131361887)
        // The result is discarded, but the lookup still throws if this view is absent.
        findRequiredView<TextView>(root, 2131361888)
        val button = findRequiredView<Button>(root, 2131361951)
        findRequiredView<CardView>(root, 2131361979)
        findRequiredView<CardView>(root, 2131361983)
        val secondTextView = findRequiredView<TextView>(root, 2131362194)
        val thirdTextView = findRequiredView<TextView>(root, 2131362352)
        findRequiredView<TextView>(root, 2131362378)
        // Throws ClassCastException if the layout's root is not a RelativeLayout; the same root
        // fills two binding slots.
        val layout = root as RelativeLayout
        val recyclerView = findRequiredView<RecyclerView>(root, 2131362483)
        val firstImageView = findRequiredView<ImageView>(root, 2131362529)
        val secondImageView = findRequiredView<ImageView>(root, 2131362565)
        val fourthTextView = findRequiredView<TextView>(root, 2131362708)
        val fifthTextView = findRequiredView<TextView>(root, 2131362776)
        // Arguments are positional, so this order must match the binding's constructor.
        binding = ActivityTransferSuccessfullyBinding(
            layout, firstTextView, button, secondTextView, thirdTextView,
            layout, recyclerView, firstImageView, secondImageView, fourthTextView, fifthTextView
        )
        setContentView(layout)

        val b = intent.extras
        val requested : String?=b?.getString("amount")
        // For example, "12.5" becomes "12.50". The value is null when there is no amount, and
        // non-numeric text throws NumberFormatException.
        val resultFormatted = requested?.let { "%.2f".format(it.toDouble()) }

        if (b != null) {
            @Suppress("UNCHECKED_CAST")
            splitTransDetails = b.getSerializable("data") as ArrayList<SplitTransDetails>
            binding.headerText.text = b.getString("header")
            // Without an amount, this reads "Total Amount: Nu. " with nothing after it.
            binding.totalAmountText.text = "Total Amount: Nu. ${resultFormatted.orEmpty()}"
            binding.dateText.text = b.getString("date")
            binding.timeText.text = b.getString("time")
            binding.messageText.text = b.getString("message")
        }
        // With no amount there is no adapter, so the list stays empty.
        val adapter = resultFormatted?.let { SplitBillAdapter(splitTransDetails, this, it) }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.actionButton.setOnClickListener {
            val intent = Intent(this, DashboardActivityNew::class.java)
            // These flags reuse an existing dashboard instance and clear the activities above it,
            // and finish() then removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // The save icon writes the receipt as a JPEG, the share icon sends it as an image.
        binding.toolbarIcon.setOnClickListener(ViewClickHandler(15, this))
        binding.secondaryButton.setOnClickListener(ClickHandler2(7, this))
    }

    /**
     * The reified T allows the checked cast. A missing view throws NullPointerException naming the
     * resource, and a view of the wrong type throws ClassCastException.
     */
    private inline fun <reified T : View> findRequiredView(root: View, id: Int): T =
        ViewBindings.findChildViewById<View>(root, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * super finishes this screen first. Because CLEAR_TOP is used here without SINGLE_TOP, a
     * standard-mode dashboard is recreated rather than reused.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val main = Intent(this, DashboardActivityNew::class.java)
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(main)
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
