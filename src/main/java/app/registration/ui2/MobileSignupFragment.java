/*
 * Builds and wires the mobile-number signup screen. onCreateView inflates the layout, checks that
 * each required child view exists and stores a CardListBinding. onViewCreated then gets the
 * MobileSignupViewModel, hands it this fragment, and attaches listeners and LiveData observers.
 * Those listeners and observers read binding and the formValid and termsChecked flags, and open
 * the shared, lazily built loading dialog. onCreateView must succeed before onViewCreated or any
 * listener runs, because every reader throws while binding is still null.
 */
package app.registration.ui2;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import actions.ActionClickListener;

import app.ui.binding.CardListBinding;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recepiet_screen.view.ImageClickListener;
import com.quavavia.bnbwallet.registrationmvvm.Communicator;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.repository.MobileRepository;

import app.common.DebouncedClickListener;
import app.common.LoadingDialog;

import app.clicks.ResultObserver;

import signupviewmodel.MobileSignupViewModel;
import signupviewmodel.MobileSignupViewModelFactory;

public final class MobileSignupFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; each reader checks it and throws
     * UninitializedPropertyAccessException rather than continuing with null.
     */
    public CardListBinding binding;
    /**
     * Taken from the host activity, so that activity must implement Communicator or the cast
     * throws ClassCastException.
     */
    public Communicator communicator;
    /**
     * The dialog is built on the first getLoadingDialog() call with requireActivity(), so that
     * first call must happen while the fragment is attached.
     */
    public final Lazy loadingDialogLazy;
    /**
     * Read by TermsCheckListener: the sign-up button is enabled only when this and the checkbox
     * are both true.
     */
    public boolean formValid;
    public boolean termsChecked;

    public MobileSignupFragment() {
        // A no-argument function (arity 0 passed to Lambda) that the Lazy calls once to build the
        // dialog.
        final class LoadingDialogFactory extends kotlin.jvm.internal.Lambda implements Function0 {
            public LoadingDialogFactory() {
                super(0);
            }

            @Override
            public LoadingDialog invoke() {
                return new LoadingDialog(MobileSignupFragment.this.requireActivity());
            }
        }
        LoadingDialogFactory loadingDialogFactory = new LoadingDialogFactory();
        loadingDialogLazy = LazyKt.lazy(loadingDialogFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached, so the root's layout parameters are not
        // resolved against container; the fragment machinery attaches the returned view.
        View views = getLayoutInflater().inflate(R.layout.fragment_phone_signup, null, false);
        // Id of the view being looked up, reported when it is missing
        int i = R.id.mtvCarLogin;

        Button sinUpButton = (Button) ViewBindings.findChildViewById(views, R.id.mtvCarLogin);
        if (sinUpButton != null) {
            i = R.id.row_view;
            CheckBox termsCheckbox = (CheckBox) ViewBindings.findChildViewById(views, R.id.row_view);

            if (termsCheckbox != null) {
                i = R.id.space;
                // Some views, like this one, are only required to exist and are not kept in the
                // binding.
                if ((CardView) ViewBindings.findChildViewById(views, R.id.space) != null) {
                    i = R.id.circle_img;
                    EditText mobileNumber = (EditText) ViewBindings.findChildViewById(views, R.id.circle_img);
                    if (mobileNumber != null) {
                        i = R.id.main_rating_card;
                        if ((LinearLayout) ViewBindings.findChildViewById(views, R.id.main_rating_card) != null) {

                            i = R.id.loading;

                            if ((ProgressBar) ViewBindings.findChildViewById(views, R.id.loading) != null) {
                                i = R.id.mtvHaveAccount;
                                TextView termsText = (TextView) ViewBindings.findChildViewById(views, R.id.mtvHaveAccount);
                                if (termsText != null) {
                                    i = R.id.mtvPrice;
                                    if ((TextView) ViewBindings.findChildViewById(views, R.id.mtvPrice) != null) {
                                        // The inflated root itself must be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout loginTextView = (ConstraintLayout) views;

                                        i = R.id.mtvServiceName;
                                        TextView title = (TextView) ViewBindings.findChildViewById(views, R.id.mtvServiceName);

                                        if (title != null) {
                                            i = R.id.tspriceDegree;
                                            if ((TextView) ViewBindings.findChildViewById(views, R.id.tspriceDegree) != null) {
                                                this.binding = new CardListBinding(loginTextView, sinUpButton, termsCheckbox, mobileNumber, termsText, title);
                                                this.communicator = (Communicator) requireActivity();
                                                CardListBinding cardListBinding = this.binding;
                                                if (cardListBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ConstraintLayout loginLayout = (ConstraintLayout) cardListBinding.root;
                                                return loginLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full name of the missing view's id for the error message.
        String resourceName = views.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The provider is scoped to this fragment, so a view model already held in the fragment's
        // store is returned as is. The factory, with its new MobileRepository, is only used the
        // first time; that is why the fragment reference is reassigned on the next line for each
        // new view.
        MobileSignupViewModel signupViewModel = new ViewModelProvider(
                this,
                new MobileSignupViewModelFactory(new MobileRepository(), this)
        ).get(MobileSignupViewModel.class);
        signupViewModel.fragment = this;
        CardListBinding phoneSignupBinding = this.binding;
        if (phoneSignupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox termsCheckBox = (CheckBox) phoneSignupBinding.termsCheckBox;
        TermsCheckListener termsChecker = new TermsCheckListener(this);
        // Toggling the checkbox enables or disables the sign-up button and records termsChecked.
        termsCheckBox.setOnCheckedChangeListener(termsChecker);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are not stacked up when the view is rebuilt.
        signupViewModel.loginResultLiveData.observe(getViewLifecycleOwner(), new LoginResultObserver(this, 0));
        CardListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.loginNowText;
        ActionClickListener listener = new ActionClickListener(1, this, signupViewModel);
        textView.setOnClickListener(listener);

        CardListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = (EditText) binding2.mobileNumberInput;

        MobileNumberWatcher numberWatcher = new MobileNumberWatcher(this, signupViewModel);
        // Posts form state to the view model on each edit.
        editText.addTextChangedListener(numberWatcher);


        CardListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final Button btnSend = (Button) binding3.signUpButton;


        // SignupClickAction checks the network, shows the loading dialog and launches signup; here
        // it is wrapped in DebouncedClickListener with the value 2000 instead of being set
        // directly.
        SignupClickAction clickListener = new SignupClickAction(this, signupViewModel);
        DebouncedClickListener collateListener = new DebouncedClickListener(
                2000,
                clickListener
        );
        btnSend.setOnClickListener(collateListener);


        CardListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = (TextView) binding4.linkText;
        ImageClickListener clickListener1 = new ImageClickListener(8, this);
        textView2.setOnClickListener(clickListener1);

        // The repository belongs to the view model, so its signup and login-now LiveData survive
        // with it while each new view attaches fresh observers.
        MobileRepository repo = signupViewModel.repository;


        ResultObserver resultObserver = new ResultObserver(22, this);
        repo.getSignup_liveDAta().observe(getViewLifecycleOwner(), resultObserver);


        LoginResultObserver resultObserver2 = new LoginResultObserver(this, 1);
        repo.getLoginNow_liveDAta().observe(getViewLifecycleOwner(), resultObserver2);


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    /**
     * The first call creates the dialog; later calls return that same instance.
     */
    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialogLazy.getValue();
    }
}
