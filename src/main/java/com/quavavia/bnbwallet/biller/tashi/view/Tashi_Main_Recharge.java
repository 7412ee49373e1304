/*
 * Builds a recharge menu screen from an inflated layout. It first checks, in a fixed order, that
 * an app bar, a back image and two cards are present. It then stores the image and cards in a
 * binding, installs the layout and attaches a click listener to each of the three. If any lookup
 * comes back null, setup stops and a NullPointerException is thrown naming the view that was
 * absent.
 */
package com.quavavia.bnbwallet.biller.tashi.view;

import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ViewClickHandler;
import app.common.InactivityTimeoutActivity;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ActivityTashiMainRechargeBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

public final class Tashi_Main_Recharge extends InactivityTimeoutActivity {
   public static final int $stable = 0;
   public ActivityTashiMainRechargeBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131558462, null, false);
      // id of the view being looked up, reported if it is missing
      int missingId = 2131361898;
      // The app bar has to exist, but it is not kept. Only the back image and the two cards go
      // into the binding.
      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
         missingId = 2131361907;
         ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, 2131361907);
         if (imageBack != null) {
            missingId = 2131362636;
            CardView myRechargeCard = (CardView) ViewBindings.findChildViewById(view, 2131362636);
            if (myRechargeCard != null) {
               missingId = 2131362637;
               CardView rechargeCard = (CardView) ViewBindings.findChildViewById(view, 2131362637);
               if (rechargeCard != null) {
                  RelativeLayout root = (RelativeLayout) view;
                  ActivityTashiMainRechargeBinding newBinding = new ActivityTashiMainRechargeBinding();
                  newBinding.idImageBack = imageBack;
                  newBinding.idMyRechargeCardview = myRechargeCard;
                  newBinding.idRechargeCardview = rechargeCard;
                  this.binding = newBinding;
                  // The root view is installed before the listeners are attached. The return below
                  // it skips the exception once every lookup has succeeded.
                  this.setContentView(root);
                  ((CardView) this.binding.idRechargeCardview).setOnClickListener(new ViewClickHandler(0, this));
                  ((CardView) this.binding.idMyRechargeCardview).setOnClickListener(new ClickHandler(1, this));
                  ((ImageView) this.binding.idImageBack).setOnClickListener(new ClickActionListener(1, this));
                  return;
               }
            }
         }
      }
      // Reaching this line means a lookup returned null. missingId still holds the id set just
      // before that lookup, so the message names the first view that was absent, resolved to its
      // resource name.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
