/*
 * Builds the menu screen for a group of service payments from an inflated layout. Seven child
 * views are looked up in a fixed order, and a back image and four cards are kept in a binding.
 * Once the layout is installed, each of those five views gets a click listener. If any lookup
 * returns null, a NullPointerException naming the first absent view is thrown instead.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import app.biller.btpayment.BTServicesClickListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;
import app.clicks.ViewClickHandler;
import app.common.InactivityTimeoutActivity;
import androidx.viewbinding.ViewBindings;
import com.quavavia.bnbwallet.biller.databinding.ActivityBtservicesMainBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class BTServicesMainActivity extends InactivityTimeoutActivity {
   public static final int $stable = 0;
   /** The same value (0) under the name this screen's listeners read. */
   public static final int DEFAULT_INDEX = 0;
   public ActivityBtservicesMainBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131558483, null, false);
      // id of the view being looked up, reported if it is missing
      int missingId = 2131361898;
      // The app bar is checked but never kept, and the same holds for the linear layout looked up
      // last.
      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
         if (imageBack != null) {
            missingId = 2131361929;
            CardView tashiCard = (CardView) ViewBindings.findChildViewById(view, 2131361929);
            if (tashiCard != null) {
               missingId = 2131361931;
               CardView transactionHistoryCard = (CardView) ViewBindings.findChildViewById(view, 2131361931);
               if (transactionHistoryCard != null) {
                  missingId = 2131362117;
                  CardView btPaymentCard = (CardView) ViewBindings.findChildViewById(view, 2131362117);
                  if (btPaymentCard != null) {
                     missingId = 2131362169;
                     CardView fundTransferCard = (CardView) ViewBindings.findChildViewById(view, 2131362169);
                     if (fundTransferCard != null) {
                        missingId = 2131362292;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                           ConstraintLayout root = (ConstraintLayout) view;
                           // Views go into the binding in this order: back image, then the four
                           // cards in lookup order. The binding's fields follow that order, not
                           // the local names used here.
                           this.binding = new ActivityBtservicesMainBinding(root, imageBack, tashiCard,
                                 transactionHistoryCard, btPaymentCard, fundTransferCard);
                           this.setContentView(root);
                           // The back image and the fund-transfer card share one listener class,
                           // given 0 and 1 respectively. The remaining three cards each get a
                           // different handler class, each with its own integer argument.
                           ActivityBtservicesMainBinding current = this.binding;
                           ((ImageView) current.idImageBack).setOnClickListener(new BTServicesClickListener(this, 0));
                           ((CardView) current.idTransactionHistoryGotoArrow).setOnClickListener(new ClickHandler2(2, this));
                           ((CardView) current.btPaymentLayout).setOnClickListener(new ViewClickHandler(3, this));
                           ((CardView) current.tashiLayout).setOnClickListener(new ClickHandler(3, this));
                           ((CardView) current.constraintLayoutFundTransfer).setOnClickListener(new BTServicesClickListener(this, 1));
                           // Returning here skips the exception once every required view was
                           // found.
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId was updated before each lookup, so it names the first view that came back null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
