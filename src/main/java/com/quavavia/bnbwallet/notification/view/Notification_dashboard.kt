/*
 * Lists money-request notifications in a vertical RecyclerView. onCreate takes the serialized main
 * response from the "data" extra and passes the whole object to NotificationAdapter. With no
 * extras it shows a toast and the adapter gets the empty placeholder instead.
 */
package com.quavavia.bnbwallet.notification.view

import app.loadwallet.bank.NotificationAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import app.common.InactivityTimeoutActivity
import screens.NotificationDashboardBinding
import viewmodel.TpinViewModel

class Notification_dashboard : InactivityTimeoutActivity() {
    /**
     * Empty placeholder with an empty ArrayList, so the adapter always receives a non-null model
     * even when no extras arrive.
     */
    private var mainResponse = Notification_Dashboard_Main_Reponse_Money_Model(
        "",
        "",
        "",
        ArrayList(),
        ""
    )


    private lateinit var binding: NotificationDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[TpinViewModel::class.java]
        binding = NotificationDashboardBinding.inflate(layoutInflater).apply { setContentView(root) }

        binding.backButton.setOnClickListener { finish() }
        val extras = intent.extras
        if (extras != null) {
            // Whenever extras exist, they must hold a "data" entry of this type, or the non-null
            // cast throws.
            mainResponse =
                extras.getSerializable("data") as Notification_Dashboard_Main_Reponse_Money_Model
        } else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = NotificationAdapter(this, mainResponse)

    }
}
