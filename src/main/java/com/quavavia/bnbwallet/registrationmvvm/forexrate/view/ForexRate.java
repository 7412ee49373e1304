/*
 * Sets up a screen with a date-stamped title, a recycler view and click listeners, then observes
 * the static live data in ForexResponseHolder with this activity as owner. On creation it shows a
 * lazily built loading dialog when a network is available, inflates the layout, checks each
 * required child view in order and wraps five of them in a binding before setting the content
 * view. The title, listeners and layout manager are set up only after the binding exists, because
 * they all read from it. A missing view stops creation with an exception naming that view's
 * resource.
 */
package com.quavavia.bnbwallet.registrationmvvm.forexrate.view;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.biller.BackClickListener;
import app.clicks.ResponseObserver2;
import app.common.LoadingDialog;
import app.forex.ForexViewModelFactory;
import app.ui.binding.RechargeMainBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;
import com.quavavia.bnbwallet.registrationmvvm.forexrate.viewmodel.ForexRateViewModel;
import com.quavavia.bnbwallet.utilities.Util;

import forexdata.ForexResponseHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForexRate extends AppCompatActivity {
  public RechargeMainBinding binding;
  /**
   * Built on the first getValue with this activity as its context; the network check and the error
   * path in onCreate share this one instance.
   */
  public final Lazy<LoadingDialog> helperLazy;

  public ForexRate() {
    // Creates the loading dialog on first use
    final class LoadingDialogInitializer extends Lambda implements Function0 {
      public LoadingDialogInitializer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new LoadingDialog(ForexRate.this);
      }
    }
    LoadingDialogInitializer initializer = new LoadingDialogInitializer();
    this.helperLazy = LazyKt.lazy(initializer);
  }

  public final RechargeMainBinding getBinding() {
    return this.binding;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context applicationContext = this.getApplicationContext();
    if (Util.Companion.isNetworkAvailable(applicationContext)) {
      ((LoadingDialog) this.helperLazy.getValue()).show();
    }

    // Each required view is looked up in turn; the id of the first missing one is reported
    View view = this.getLayoutInflater().inflate(2131558439, null, false);
    int id = 2131361898;
    // The app bar, card view and scroll view are only tested for presence and are not stored in
    // the binding.
    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
      id = 2131361943;
      Button button = (Button) ViewBindings.findChildViewById(view, 2131361943);
      if (button != null) {
        id = 2131361978;
        if ((CardView) ViewBindings.findChildViewById(view, 2131361978) != null) {
          id = 2131362182;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362182);
          if (textView != null) {
            id = 2131362202;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362202);
            if (imageView != null) {
              id = 2131362477;
              RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362477);
              if (recyclerView != null) {
                id = 2131362545;
                if ((ScrollView) ViewBindings.findChildViewById(view, 2131362545) != null) {
                  // The binding keeps the root, button, title text view, image view and recycler
                  // view; the root must be a RelativeLayout or this cast fails.
                  this.binding = new RechargeMainBinding((RelativeLayout) view, button, textView, imageView, recyclerView);
                  this.setContentView((RelativeLayout) this.getBinding().rootLayout);

                  // Any exception while building the title is swallowed, so the text view keeps
                  // whatever text the layout gave it and creation goes on.
                  try {
                    TextView titleView = (TextView) this.getBinding().textView;
                    // The pattern gives a two-digit day, a two-digit month and a four-digit year
                    // separated by slashes, using the device's default locale and time zone.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date today = new Date();
                    String formattedDate = dateFormat.format(today);
                    // The newline puts the phrase with the date on a second line under the heading
                    // text.
                    titleView.setText("ForEx Rates (Notes)   \n As of Today ".concat(formattedDate));
                  } catch (Exception e) {
                  }

                  ((ImageView) this.getBinding().imageView).setOnClickListener(new ImageClickListener(5, this));
                  ((Button) this.getBinding().button).setOnClickListener(new BackClickListener(this, 1));
                  ((RecyclerView) this.getBinding().recyclerView).setLayoutManager(new LinearLayoutManager(this));
                  // The view model is created or retrieved here through its factory; the data
                  // observed below is read from ForexResponseHolder.liveData, not from this
                  // variable.
                  ForexRateViewModel viewModel = new ViewModelProvider(this, new ForexViewModelFactory(this)).get(ForexRateViewModel.class);

                  try {
                    // With this activity as lifecycle owner, updates arrive only while the screen
                    // is started, and the observer is removed when the activity is destroyed.
                    ForexResponseHolder.liveData.observe(this, new ResponseObserver2(15, this));
                  } catch (Exception e) {
                    ((LoadingDialog) this.helperLazy.getValue()).dismiss();
                    Context context = this.getApplicationContext();
                    Toast.makeText(context, "Parse Error.", Toast.LENGTH_SHORT).show();
                  }
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null; id holds the identifier that failed, and it is
    // resolved to its resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
