/*
 * Builds the biller dashboard from an inflated layout. Seven child views are checked in a fixed
 * order before anything else happens, and five of them are passed with the root into a binding.
 * After the layout is installed, the total balance is read from preferences and shown, and a click
 * listener is attached to the settings image and to each of four cards. If a lookup returns null,
 * the id recorded just before it is resolved to a resource name and thrown in a
 * NullPointerException, so nothing is shown on a layout that lacks a required view.
 */
package com.quavavia.bnbwallet.biller.view;

import app.biller.dashboard.DashboardClickListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ViewClickHandler;
import app.common.InactivityTimeoutActivity;
import app.common.PreferencesStore;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CardListBinding;
import com.quavavia.bnbwallet.biller.databinding.BillerDashboardBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class BillerDashboard extends InactivityTimeoutActivity {
   public static final int $stable = 0;
   public BillerDashboardBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131558476, null, false);
      // id of the view being looked up, reported if it is missing
      int missingId = 2131361898;
      // The app bar is only checked for presence. It is never stored or used afterwards.
      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView imageViewSettings = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
         if (imageViewSettings != null) {
            missingId = 2131361931;
            CardView fundTransferCard = (CardView) ViewBindings.findChildViewById(view, 2131361931);
            if (fundTransferCard != null) {
               missingId = 2131362106;
               CardView btPaymentCard = (CardView) ViewBindings.findChildViewById(view, 2131362106);
               if (btPaymentCard != null) {
                  missingId = 2131362292;
                  // This linear layout is also required, but it is not passed to the binding.
                  if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                     missingId = 2131362528;
                     CardView transactionHistoryCard = (CardView) ViewBindings.findChildViewById(view, 2131362528);
                     if (transactionHistoryCard != null) {
                        missingId = 2131362634;
                        CardView tashiCard = (CardView) ViewBindings.findChildViewById(view, 2131362634);
                        if (tashiCard != null) {
                           missingId = 2131362705;
                           TextView textViewTotalBalance = (TextView) ViewBindings.findChildViewById(view, 2131362705);
                           if (textViewTotalBalance != null) {
                              ConstraintLayout root = (ConstraintLayout) view;
                              // The binding receives the root plus six views in this order:
                              // settings image, fund-transfer card, payment card, history card,
                              // second card, balance text. Code that reads the binding's fields
                              // depends on that order.
                              this.binding = new BillerDashboardBinding(root, imageViewSettings, fundTransferCard, btPaymentCard,
                                    transactionHistoryCard, tashiCard, textViewTotalBalance);
                              this.setContentView(root);
                              // The balance is read under the key "total balance" as a String,
                              // with "0" as the fallback. With nothing stored, the text reads "Nu.
                              // 0", and a stored "1500.00" appears as "Nu. 1500.00". The text is
                              // shown as stored, with no number formatting.
                              PreferencesStore preferences = new PreferencesStore(this);
                              String balanceText = "Nu. ".concat(preferences.get("total balance", String.class, "0"));
                              this.binding.textViewTotalBalance.setText(balanceText);
                              // Each tappable view gets its own listener instance. The same
                              // listener class is reused with different integer arguments, such as
                              // DashboardClickListener with 0 and with 1, and those arguments are
                              // all that tell the instances apart.
                              BillerDashboardBinding current = this.binding;
                              ((ImageView) current.imageViewSettings).setOnClickListener(new DashboardClickListener(this, 0));
                              ((CardView) current.idTransactionHistoryGotoArrow).setOnClickListener(new ClickHandler2(1, this));
                              ((CardView) current.btPaymentLayout).setOnClickListener(new ViewClickHandler(2, this));
                              ((CardView) current.tashiLayout).setOnClickListener(new ClickHandler(2, this));
                              ((CardView) current.constraintLayoutFundTransfer).setOnClickListener(new DashboardClickListener(this, 1));
                              // Returning here is what keeps the exception below from running on a
                              // complete layout.
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId holds the id of the first lookup that returned null. It is turned into a
      // resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
