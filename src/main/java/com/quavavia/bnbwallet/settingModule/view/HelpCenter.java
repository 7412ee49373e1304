/*
 * Runs a feedback form screen: onCreate inflates the layout, checks each required child view,
 * builds the binding, prefills one text field from the stored "cust_mailid" preference and obtains
 * a HelpCenterViewModel through AppViewModelFactory. Edits to either text field re-run
 * validateFeedback on the view model, and a spinner selection copies the matching moduleOptions
 * entry into selectedModule. When the network is available at startup, a product-feedback
 * coroutine is launched with a fresh reference code and the device's Android ID. The debounced
 * submit action later reads session, selectedModule and both text fields to build a
 * SendFeedBackRequest, while three LiveData observers registered at the end of onCreate receive
 * the view model's results.
 */
package com.quavavia.bnbwallet.settingModule.view;

import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import app.clicks.ResponseHandler;
import app.clicks.ResultObserver;
import app.clicks.ResponseObserver2;
import app.clicks.ClickHandler2;
import app.clicks.ViewClickHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SearchContactBinding;
import layouts.HelpCenterBinding;


import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.settings.viewmodel.FeedbackProductCoroutine;
import app.settings.viewmodel.SendFeedbackCoroutine;
import app.settings.viewmodel.HelpCenterViewModel;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.LoadingDialog;
import app.common.DebouncedClickListener;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;
import app.common.PaymentRepository;
import app.common.InactivityTimeoutActivity;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.Arrays;

import java.util.ArrayList;

public final class HelpCenter extends InactivityTimeoutActivity {
    /**
     * Assigned once in onCreate; getBinding throws if it is read before that, so nothing may use
     * the binding earlier in the lifecycle.
     */
    public HelpCenterBinding binding;
    public PreferencesStore session;
    /**
     * The LoadingDialog is created only on the first getHelper call, through LoadingDialogFactory,
     * so no dialog object exists until one is asked for.
     */
    public final Lazy helperLazy = LazyKt.lazy(new LoadingDialogFactory());
    public HelpCenterViewModel viewModel;
    /**
     * Starts with the single placeholder entry "Select Module"; onItemSelected indexes this list
     * by spinner position, so a position past its end throws IndexOutOfBoundsException.
     */
    public final ArrayList moduleOptions = new ArrayList<>(Arrays.asList(new String[]{"Select Module"}));
    /**
     * Holds the last module copied from moduleOptions by the spinner listener; the submit action
     * sends it as the module and shows a toast instead while it equals the placeholder.
     */
    public String selectedModule = "";

    /**
     * Kotlin-style lateinit guard: returns the binding or throws
     * UninitializedPropertyAccessException naming "binding"; the throw null after the intrinsic is
     * never reached because the intrinsic always throws.
     */
    public final HelpCenterBinding getBinding() {
        HelpCenterBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * Forces the lazy on first use; later calls return the same dialog instance.
     */
    public final LoadingDialog getHelper() {
        return (LoadingDialog) helperLazy.getValue();
    }

    // ══════════════════════════════════════════════════════════════
    // Lifecycle.
    // ══════════════════════════════════════════════════════════════

    /**
     * Inflates the Help Center screen, binds UI components, and wires spinner and form behavior.
     * Initializes session storage and network-dependent feedback initialization paths.
     * Subscribes to ViewModel LiveData outcomes to coordinate UI state transitions.
     * Configures click handlers, including the debounced feedback submission.
     * @param savedInstanceState saved state bundle provided by Android framework, nullable.
     * @throws NullPointerException when required views cannot be resolved from inflated layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass setup must run before any view or ViewModel work.
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, then cast to FrameLayout when the binding is
        // built, so the layout's root view must be a FrameLayout.
        View root = getLayoutInflater().inflate(2131558524, null, false);
        // Each lookup throws NullPointerException naming the resource when the view is absent;
        // lookups whose result is discarded only assert that the view exists.
        ImageView imageView = (ImageView) findRequiredView(root, 2131361906);
        Button button = (Button) findRequiredView(root, 2131361941);
        Button secondButton = (Button) findRequiredView(root, 2131361956);
        findRequiredView(root, 2131361969);
        findRequiredView(root, 2131361977);
        findRequiredView(root, 2131361978);
        findRequiredView(root, 2131361981);
        EditText editText = (EditText) findRequiredView(root, 2131362130);
        EditText secondEditText = (EditText) findRequiredView(root, 2131362136);
        findRequiredView(root, 2131362220);
        findRequiredView(root, 2131362251);
        findRequiredView(root, 2131362254);
        findRequiredView(root, 2131362267);
        findRequiredView(root, 2131362270);
        Spinner spinner = (Spinner) findRequiredView(root, 2131362588);
        // The binding keeps the root and six of the looked-up views; the rest of the screen
        // reaches them only through getBinding.
        binding = new HelpCenterBinding((FrameLayout) root, imageView, button, secondButton, editText,
                secondEditText, spinner);
        // The content view must be set before any listener is attached, since the later steps work
        // on the views it now shows.
        setContentView((FrameLayout) getBinding().d);

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Created before the email restore, which reads from it, and kept in a field for
        // SendFeedbackAction.
        session = new PreferencesStore(context);
        
        // Restore email if saved
        try {
            ((android.widget.EditText)getBinding().e).setText(session.get("cust_mailid", String.class, ""));
        } catch (Exception e) {
            // Leave the field empty when the saved address cannot be read
        }

        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        // ViewModelProvider returns the same HelpCenterViewModel for this activity across
        // configuration changes, so coroutines launched in its scope keep running through a
        // rotation.
        viewModel = new ViewModelProvider(this, factory).get(HelpCenterViewModel.class);

        getBinding().b.setOnClickListener(new ClickHandler2(22, this));

        // Attached after the email restore, so prefilling the field does not trigger validation;
        // both watchers pass the current text of both fields and an empty third argument whichever
        // field changed.
        getBinding().a.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable android.text.Editable s) {
                // viewModel was assigned above, before the watchers were added, so this guard
                // throws only if the field is later set to null.
                HelpCenterViewModel vm = viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                vm.validateFeedback(
                    ((android.widget.EditText)getBinding().e).getText().toString(),
                    getBinding().a.getText().toString(),
                    ""
                );
            }
        });

        ((android.widget.EditText)getBinding().e).addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable android.text.Editable s) {
                HelpCenterViewModel vm = viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                vm.validateFeedback(
                    ((android.widget.EditText)getBinding().e).getText().toString(),
                    getBinding().a.getText().toString(),
                    ""
                );
            }
        });

        Context network = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(network, "getApplicationContext(...)");
        // Checked once per onCreate; offline, the product request is not retried by this code and
        // only a toast is shown.
        if (Util.Helper.isNetworkAvailable(network)) {
            String refNum = Util.Helper.generateReferenceCode();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            String str = Util.Helper.getAndroidId(contentResolver);
            // The request pairs a freshly generated reference code with the Android ID read from
            // the content resolver.
            HelpCenterModule.Feedback_Product_Request params = new HelpCenterModule.Feedback_Product_Request(refNum, str);
            
            HelpCenterViewModel vm = viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Launched in viewModelScope, so it is cancelled when the view model is cleared rather
            // than when the activity is destroyed; its outcome reaches getProductResult, which is
            // observed further down, and LiveData hands the latest value to an observer added
            // later.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackProductCoroutine(vm, params, null));
        } else {
            Context networkContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(networkContext, "getApplicationContext(...)");
            Toast.makeText(networkContext, getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
        }

        ((Spinner) getBinding().g).setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                // Throws NullPointerException if either the adapter view or the selected item view
                // is null.
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                // Example: position 0 stores the placeholder "Select Module", which the submit
                // action rejects with a toast.
                HelpCenter.this.selectedModule = (String) HelpCenter.this.moduleOptions.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
            }
        });

        Button no = (Button) getBinding().f;
        // Submission goes through SendFeedbackAction wrapped in a DebouncedClickListener with a
        // 2000 ms interval.
        no.setOnClickListener(new DebouncedClickListener(2000L, new SendFeedbackAction(this)));

        View noButton = getBinding().c;
        noButton.setOnClickListener(new ViewClickHandler(26, this));

        HelpCenterViewModel vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The three observers are bound to this activity's lifecycle, so they are dropped on
        // destroy and added again on each onCreate.
        vm.getProductResult().observe(this, new ResponseHandler(18, this));

        HelpCenterViewModel vm2 = viewModel;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        vm2.getFeedbackResult().observe(this, new ResultObserver(12, this));

        HelpCenterViewModel vm3 = viewModel;
        if (vm3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        vm3.getState().observe(this, new ResponseObserver2(12, this));
    }

    // Looks up a view of the inflated layout and fails with its resource name when it is absent.
    private View findRequiredView(View root, int id) {
        View found = (View) ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName itself throws Resources.NotFoundException when the id is not a known
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Function0 given to LazyKt.lazy; invoke runs only when the lazy value is first read and
     * builds the dialog on this activity.
     */
    private final class LoadingDialogFactory extends Lambda implements Function0 {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoadingDialog(HelpCenter.this);
        }
    }

    private final class SendFeedbackAction extends Lambda implements Function1 {
        SendFeedbackAction(HelpCenter outer) {
            super(1);
        }
        @Override
        public Object invoke(Object it) {
            // Builds the request before checking connectivity or the module, so every tap
            // generates a new reference code and reads the session even when it ends in a toast.
            Intrinsics.checkNotNullParameter((View) it, "it");
            String refNum = Util.Helper.generateReferenceCode();
            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            String str = Util.Helper.getAndroidId(contentResolver);
            PreferencesStore preferencesStore = session;
            if (preferencesStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
            }
            // Missing "contact_number" or "customer_name" entries fall back to "", and the request
            // is still sent with those empty values.
            String contact = preferencesStore.get("contact_number", String.class, "");
            PreferencesStore preferencesStore2 = session;
            if (preferencesStore2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
            }
            String custName = preferencesStore2.get("customer_name", String.class, "");
            String email = ((android.widget.EditText)getBinding().e).getText().toString();
            String module = selectedModule;
            String message = getBinding().a.getText().toString();
            HelpCenterModule.SendFeedBackRequest params = new HelpCenterModule.SendFeedBackRequest(refNum, str, contact, custName, email, module, message);
            
            Context network = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(network, "getApplicationContext(...)");
            if (Util.Helper.isNetworkAvailable(network)) {
                // The placeholder is refused here, so the button stays enabled and no coroutine
                // starts.
                if (selectedModule.equals("Select Module")) {
                    Context context = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    Toast.makeText(context, "Kindly Select Module", Toast.LENGTH_SHORT).show();
                } else {
                    ((Button) getBinding().f).setEnabled(false);
                    HelpCenterViewModel vm = viewModel;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The submit button was disabled just before this launch, so further taps
                    // cannot start a second request; the result is delivered to getFeedbackResult,
                    // observed in onCreate.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFeedbackCoroutine(vm, params, null));
                }
            } else {
                Context context = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                Toast.makeText(context, getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            }
            // Function1 must return a value, so Unit is returned on every path.
            return Unit.INSTANCE;
        }
    }
}
