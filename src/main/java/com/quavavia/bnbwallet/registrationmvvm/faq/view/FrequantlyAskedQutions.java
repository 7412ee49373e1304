/*
 * Builds a screen from an inflated layout: it shows a lazily built loading dialog when a network
 * is available, checks that each required child view exists, and wraps them in a binding before
 * setting the content view. After that it takes the repository from a factory-made view model,
 * observes the repository's faqList with this activity as owner, and attaches click listeners to
 * the binding's button and image. The binding must exist before the observer and listeners are
 * attached, because both read from it. A missing view stops creation with an exception naming that
 * view's resource.
 */
package com.quavavia.bnbwallet.registrationmvvm.faq.view;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityDeleteAccountTpinBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ClickActionListener;
import app.clicks.ResponseObserver;
import app.common.LoadingDialog;
import app.menu.ExpandableMenuAdapter;
import repository.FaqRepository;

import com.google.android.material.appbar.AppBarLayout;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;
import com.quavavia.bnbwallet.registrationmvvm.faq.model.ContactDetails;
import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Response;
import com.quavavia.bnbwallet.utilities.Util;

import com.quavavia.bnbwallet.registrationmvvm.faq.viewmodel.FAQ_ViewModel;
import viewmodel.FAQViewModelFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrequantlyAskedQutions extends AppCompatActivity {
  public ActivityDeleteAccountTpinBinding binding;
  public FAQ_Response faqResponse;
  public ArrayList<String> contacts;
  /**
   * Holds the activity's loading dialog; the initializer below builds it the first time getValue
   * is called, and later calls return that same instance.
   */
  public final Lazy<LoadingDialog> helperLazy;
  public ExpandableMenuAdapter faqData;

  public FrequantlyAskedQutions() {
    // Starting with an empty response and an empty contact list means faqResponse holds a non-null
    // value from construction on, before any data arrives.
    ArrayList list = new ArrayList<ContactDetails>();
    this.faqResponse = new FAQ_Response("", "", list);
    // Creates the loading dialog on first use
    final class LoadingDialogInitializer extends Lambda implements Function0 {
      public LoadingDialogInitializer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return new LoadingDialog(FrequantlyAskedQutions.this);
      }
    }
    LoadingDialogInitializer initializer = new LoadingDialogInitializer();
    // The dialog is built only when first requested in onCreate, so it gets this activity as its
    // context after creation has begun rather than while the constructor runs.
    this.helperLazy = LazyKt.lazy(initializer);
  }

  public final ActivityDeleteAccountTpinBinding getBinding() {
    return this.binding;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context applicationContext = this.getApplicationContext();
    // The dialog is shown only when a network is reported available; otherwise the screen appears
    // without it.
    if (Util.Companion.isNetworkAvailable(applicationContext)) {
      ((LoadingDialog) this.helperLazy.getValue()).show();
    }

    // Each required view is looked up in turn; the id of the first missing one is reported
    View view = this.getLayoutInflater().inflate(2131558440, null, false);
    int id = 2131361898;
    // The app bar and card view are only tested for presence; unlike the other checked views they
    // are not passed into the binding.
    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361898) != null) {
      id = 2131361943;
      Button button = (Button) ViewBindings.findChildViewById(view, 2131361943);
      if (button != null) {
        id = 2131361978;
        if ((CardView) ViewBindings.findChildViewById(view, 2131361978) != null) {
          id = 2131362150;
          ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(view, 2131362150);
          if (listView != null) {
            id = 2131362202;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362202);
            if (imageView != null) {
              // The inflated root is cast to RelativeLayout, so the layout's root must be that
              // type or this cast fails.
              this.binding = new ActivityDeleteAccountTpinBinding((RelativeLayout) view, button, listView, imageView);
              this.setContentView((RelativeLayout) this.getBinding().rootLayout);
              // A ViewModelProvider scoped to this activity returns the same view model across
              // configuration changes, so the repository it holds survives a rotation.
              FaqRepository repo = new ViewModelProvider(this, new FAQViewModelFactory(this)).get(FAQ_ViewModel.class).getRepo();
              // With the activity as lifecycle owner, faqList updates arrive only while the screen
              // is started, and the observer is dropped when the activity is destroyed.
              repo.faqList.observe(this, new ResponseObserver(21, this));
              ((Button) this.getBinding().button).setOnClickListener(new ImageClickListener(4, this));
              ((ImageView) this.getBinding().imageView).setOnClickListener(new ClickActionListener(28, this));
              return;
            }
          }
        }
      }
    }
    // Reached when any lookup above returns null; id still holds the identifier that failed, and
    // it is turned into its resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
