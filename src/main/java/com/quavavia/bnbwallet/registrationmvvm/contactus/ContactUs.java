/*
 * Runs the contact screen: it shows a loading dialog when the network is up, binds the layout
 * through data binding, creates ContactUsViewModel from its factory and observes the repository's
 * response LiveData through ResultObserver. Eight body views and two toolbar views get click
 * listeners from four shared listener classes, told apart by an integer argument. A separate
 * permission callback reports when the camera request, code 101, was refused.
 */
package com.quavavia.bnbwallet.registrationmvvm.contactus;

import app.clicks.ResultObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ContactUsBinding;

import app.common.LoadingDialog;
import app.common.PreferencesStore;

import app.contact.listeners.ContactBackOrInstagramListener;
import app.contact.listeners.ContactLinksListener;
import app.contact.listeners.ContactOptionsListener;
import app.contact.listeners.ContactWebsiteListener;

import kotlin.jvm.functions.Function0;

import contactus.ContactUsViewModel;
import viewmodel.ContactUsViewModelFactory;

import app.fragment.ToolbarBinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.utilities.Util;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContactUs extends AppCompatActivity {
    public static final int stable;
    /** The same value (0) under the name this screen's listeners read. */
    public static final int DEFAULT_FLAGS = 0;
    public ContactUsBinding binding;
    public ContactUsViewModel viewModel;
    public PreferencesStore preferencesStore;
    /**
     * Matched in onRequestPermissionsResult; results for any other request code are ignored there.
     */
    public final int cameraRequestCode;
    public final Lazy<LoadingDialog> helperLazy;

    static {
        stable = 0;
    }

    public ContactUs() {
        cameraRequestCode = 101;
        // Creates the loading dialog on first use.
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialog(ContactUs.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        helperLazy = LazyKt.lazy(new LoadingDialogFactory());
    }

    /**
     * The first call builds the dialog with this activity; later calls return the same one.
     */
    private LoadingDialog getHelperLazy() {
        return (LoadingDialog) this.helperLazy.getValue();
    }

    public final ContactUsBinding getBinding() {
        ContactUsBinding contactUsBinding = this.binding;
        if (contactUsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return contactUsBinding;
    }

    /**
     * Throws until onCreate has taken the view model from the provider.
     */
    public final ContactUsViewModel getViewModel() {
        ContactUsViewModel contactUsViewModel = this.viewModel;
        if (contactUsViewModel != null) {
            return contactUsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contatusviewmodel");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the content view, with the activity itself as context.
        preferencesStore = new PreferencesStore(this);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Without a network the dialog is never shown; with one it is shown before the layout
        // exists, and nothing in this class dismisses it.
        if (Util.Companion.isNetworkAvailable(applicationContext)) {
            getHelperLazy().show();
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and then bound; a layout not wrapped for data binding gives a
        // null binding, which fails the check below before the field is set.
        View view = layoutInflater.inflate(2131558436, null, false);
        ContactUsBinding bindingInflate = (ContactUsBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(...)");
        this.binding = bindingInflate;
        setContentView(getBinding().getRoot());
        // The provider keeps one view model per activity across configuration changes, so the
        // factory runs only when none exists yet.
        this.viewModel = new ViewModelProvider(this, new ContactUsViewModelFactory(this)).get(ContactUsViewModel.class);
        // Observed with this activity as lifecycle owner, so updates arrive only while the screen
        // is at least started and stop when it is destroyed.
        getViewModel().repository.responseLiveData.observe(this, new ResultObserver(17, this));
        // Each listener class is reused with different integer arguments; the body views use 0 to
        // 2 and the toolbar reuses two classes with 0, so class and argument together decide which
        // handler a view gets.
        getBinding().firstBackOrInstagramView.setOnClickListener(new ContactBackOrInstagramListener(this, 0));
        getBinding().firstWebsiteView.setOnClickListener(new ContactWebsiteListener(this, 0));
        getBinding().firstOptionsView.setOnClickListener(new ContactOptionsListener(this, 1));
        getBinding().firstLinksView.setOnClickListener(new ContactLinksListener(this, 1));
        getBinding().secondBackOrInstagramView.setOnClickListener(new ContactBackOrInstagramListener(this, 1));
        getBinding().secondWebsiteView.setOnClickListener(new ContactWebsiteListener(this, 1));
        getBinding().secondOptionsView.setOnClickListener(new ContactOptionsListener(this, 2));
        getBinding().secondLinksView.setOnClickListener(new ContactLinksListener(this, 2));
        ToolbarBinding fragmentStore = getBinding().toolbar;
        ((ImageView) fragmentStore.toolbarImage).setOnClickListener(new ContactOptionsListener(this, 0));
        ((LinearLayout) fragmentStore.toolbarLayout).setOnClickListener(new ContactLinksListener(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns early for other request codes or a granted first result; the toast shows for
        // code 101 when denied or when the arrays are empty, as after a cancelled request.
        // Example: 101 with [PERMISSION_GRANTED] returns, 101 with [] shows the toast.
        if (requestCode != this.cameraRequestCode || (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show();
    }
}
