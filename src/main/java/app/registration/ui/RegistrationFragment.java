/*
 * Hosts a registration form with name, date and email fields, a gender radio group, a calendar
 * icon and a submit button. onCreateView inflates the layout, checks that each required child view
 * exists and builds a WalletFormBinding from them. onViewCreated then gets the
 * RegistrationViewModel and attaches listeners, text watchers and a response observer, each built
 * with a reference to this fragment. The name and email watchers use kind 0, which runs
 * validateInput; the date field gets a separate watcher. onCreateView must run first, because
 * onViewCreated reads the binding that onCreateView assigns.
 */
package app.registration.ui;

import registration.RegistrationViewModel;

import registration.RegistrationViewModelFactory;

import app.clicks.ResponseObserver2;

import app.clicks.ViewClickHandler;

import app.biller.btpayment.RadioGroupListener;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.WalletFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quavavia.bnbwallet.registrationmvvm.Communicator;

import java.util.Calendar;

public final class RegistrationFragment extends Fragment {

    /**
     * Assigned in onCreateView from the hosting activity.
     */
    public Communicator communicator;
    public Calendar calendar;
    public DatePickerDialog datePicker;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Starts empty and is passed unchanged to validateInput by the registration watchers on each
     * field edit.
     */
    public String selectedDate = "";
    /**
     * Assigned in onCreateView once every required child view is found; each use below checks it
     * for null and throws UninitializedPropertyAccessException naming binding.
     */
    public WalletFormBinding viewBinding;
    /**
     * Set only in onViewCreated(); watchers that fire earlier throw on the null check.
     */
    public RegistrationViewModel viewModel;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only checks that the parameter is not null; the inflation below uses getLayoutInflater()
        // instead.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container is not used here and
        // the root is returned unattached.
        View inflate = getLayoutInflater().inflate(2131558618, null, false);
        // Each required child view is looked up in turn; i holds the id reported if one is missing
        int i = 2131361943;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361943);
        if (button != null) {
            i = 2131362011;
            // Some children are only checked for presence and are not kept in the binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362011)) != null) {
                i = 2131362055;
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131362055)) != null) {
                    i = 2131362084;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362084)) != null) {
                        i = 2131362120;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362120);
                        if (editText != null) {
                            i = 2131362134;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362134);
                            if (imageView != null) {
                                i = 2131362135;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131362135);
                                if (editText2 != null) {
                                    i = 2131362143;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, 2131362143);
                                    if (editText3 != null) {
                                        i = 2131362144;
                                        EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, 2131362144);
                                        if (editText4 != null) {
                                            i = 2131362286;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362286)) != null) {
                                                i = 2131362378;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362378)) != null) {
                                                    i = 2131362468;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131362468);
                                                    if (radioGroup != null) {
                                                        i = 2131362472;
                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, 2131362472);
                                                        if (radioButton != null) {
                                                            i = 2131362473;
                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, 2131362473);
                                                            if (radioButton2 != null) {
                                                                i = 2131362492;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362492)) != null) {
                                                                    // Reached only when every check passed; the inflated
                                                                    // root is assumed to be a ConstraintLayout, or this
                                                                    // cast throws.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    // Keeps the root plus nine of the looked-up views:
                                                                    // the button, four edit texts, the image, the radio
                                                                    // group and its two buttons.
                                                                    this.viewBinding = new WalletFormBinding(constraintLayout, button, editText, imageView, editText2, editText3, editText4, radioGroup, radioButton, radioButton2);
                                                                    // The object returned by requireActivity() must implement
                                                                    // Communicator, otherwise this cast throws
                                                                    // ClassCastException.
                                                                    this.communicator = (Communicator) requireActivity();
                                                                    // The binding was assigned just above, so this
                                                                    // branch is taken, and the root returned here
                                                                    // becomes the fragment's view.
                                                                    WalletFormBinding walletFormBinding = this.viewBinding;
                                                                    if (walletFormBinding != null) {
                                                                        return (ConstraintLayout) walletFormBinding.root;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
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
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name for the error message.
        String resourceName = inflate.getResources().getResourceName(i);

        // The NullPointerException propagates out of onCreateView, so the fragment gets no view
        // and this call does not assign viewBinding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created through the factory and scoped to this fragment, so the same view model is
        // returned across configuration changes while the fragment lives.
        this.viewModel = new ViewModelProvider(this, new RegistrationViewModelFactory()).get(RegistrationViewModel.class);
        // This check must pass before any listener is attached; it fails only if onCreateView
        // never assigned viewBinding.
        WalletFormBinding walletFormBinding = this.viewBinding;
        if (walletFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Opening the date picker is left to a touch listener that receives this fragment.
        walletFormBinding.calendarIcon.setOnTouchListener(new DatePickerTouchListener(this));
        RegistrationViewModel registrationViewModel = this.viewModel;
        if (registrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
            throw null;
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume for a recreated view.
        registrationViewModel.responses.observe(getViewLifecycleOwner(), new ResponseObserver2(2, this));

        // Three different watcher classes are attached to the name, date and email fields; the
        // name and email watchers use kind 0, which validates all three fields together.
        WalletFormBinding walletFormBinding2 = this.viewBinding;
        if (walletFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((EditText) walletFormBinding2.nameEditText).addTextChangedListener(new FormTextWatcher(0, this));
        WalletFormBinding walletFormBinding3 = this.viewBinding;
        if (walletFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((EditText) walletFormBinding3.dateEditText).addTextChangedListener(new FieldTextWatcher(0, this));
        WalletFormBinding walletFormBinding4 = this.viewBinding;
        if (walletFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((EditText) walletFormBinding4.emailEditText).addTextChangedListener(new FormFieldWatcher(0, this));
        WalletFormBinding walletFormBinding5 = this.viewBinding;
        if (walletFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Submission is handled by a click handler built with kind 10 and this fragment.
        walletFormBinding5.submitButton.setOnClickListener(new ViewClickHandler(10, this));
        // Changes to the gender selection go to a radio-group listener built with kind 1 and this
        // fragment.
        WalletFormBinding walletFormBinding6 = this.viewBinding;
        if (walletFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RadioGroup) walletFormBinding6.genderGroup).setOnCheckedChangeListener(new RadioGroupListener(1, this));
    }
}
