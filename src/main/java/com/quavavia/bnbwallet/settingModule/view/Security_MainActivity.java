/*
 * Shows the security settings screen: onCreate creates the PreferencesStore first, then inflates
 * and checks the layout, builds the binding and sets the root as content. The biometric switch is
 * set from the stored "BiomatricEnable" flag before its change listener is attached, so restoring
 * the saved state does not fire that listener. Click handlers are then attached to the binding's
 * views, a ForgotMpinViewModel is obtained through AppViewModelFactory, and its getResult LiveData
 * is observed for the activity's lifetime.
 */
package com.quavavia.bnbwallet.settingModule.view;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import app.clicks.ResultObserver;
import app.clicks.ClickActionListener;
import app.clicks.ClickHandler;
import app.clicks.ClickHandler2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BroadBandBinding;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.settings.viewmodel.ForgotMpinViewModel;

import app.common.LoadingDialog;
import app.common.PreferencesStore;
import app.common.AppViewModelFactory;
import app.common.PaymentRepository;
import app.common.InactivityTimeoutActivity;

import app.biller.btpayment.BroadBandCheckListener;

import security.SecurityClickListener;

import kotlin.Lazy;

public final class Security_MainActivity extends InactivityTimeoutActivity {
    public static final int DEFAULT_STATE = 0;
    public BroadBandBinding binding;
    public final Lazy<LoadingDialog> helperLazy = LazyKt.lazy(new LoadingDialogFactory());
    public PreferencesStore session;
    public ForgotMpinViewModel viewModel;

    /**
     * Returns the store or throws UninitializedPropertyAccessException naming "session"; the field
     * is set at the start of onCreate, so code running after that point finds it.
     */
    public final PreferencesStore getSession() {
        PreferencesStore preferencesStore = this.session;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    // ══════════════════════════════════════════════════════════════
    // Lifecycle.
    // ══════════════════════════════════════════════════════════════

    /**
     * Initializes the security screen and wires biometric configuration interactions.
     * Binds navigation and mPIN actions, then subscribes to ViewModel result updates.
     * @param savedInstanceState saved state bundle from previous activity lifecycle, or null.
     * @throws NullPointerException if required views cannot be resolved from the inflated layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Created before inflation because the switch's initial state, read further down, comes
        // from it.
        session = new PreferencesStore(context);

        // The inflated root is cast to ConstraintLayout below, so the layout's root view must be
        // one.
        View root = getLayoutInflater().inflate(2131558623, null, false);
        findRequiredView(root, 2131361898);
        ImageView imageView = (ImageView) findRequiredView(root, 2131361907);
        CardView firstCard = (CardView) findRequiredView(root, 2131361995);
        CardView secondCard = (CardView) findRequiredView(root, 2131361996);
        CardView thirdCard = (CardView) findRequiredView(root, 2131361997);
        // This view is not kept in the binding, so its click listener is attached here directly on
        // the looked-up view.
        findRequiredView(root, 2131362107).setOnClickListener(new SecurityClickListener(this, 2));
        CardView fourthCard = (CardView) findRequiredView(root, 2131362175);
        findRequiredView(root, 2131362292);
        Switch biometricSwitch = (Switch) findRequiredView(root, 2131362619);
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        // The binding keeps the root plus the image view, four cards and the switch; the other
        // lookups only assert that their views exist.
        this.binding = new BroadBandBinding(constraintLayout, imageView, firstCard, secondCard, thirdCard, fourthCard,
                biometricSwitch);
        setContentView(constraintLayout);

        BroadBandBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.a.setOnClickListener(new SecurityClickListener(this, 0));

        BroadBandBinding binding_3 = this.binding;
        if (binding_3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing key gives false, so the switch starts unchecked until the flag has been stored
        // as true.
        boolean enabled = getSession().get("BiomatricEnable",boolean.class, false);
        binding_3.f.setChecked(enabled);

        BroadBandBinding binding_4 = this.binding;
        if (binding_4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached only after setChecked, so with a stored true the restore does
        // not call it; attaching it first would fire it on every launch.
        binding_4.f.setOnCheckedChangeListener(new BroadBandCheckListener(this, 1));

        PaymentRepository repository = new PaymentRepository();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AppViewModelFactory factory = new AppViewModelFactory(application, repository);
        // ViewModelProvider keeps one ForgotMpinViewModel for this activity across configuration
        // changes.
        viewModel = new ViewModelProvider(this, factory).get(ForgotMpinViewModel.class);

        BroadBandBinding binding_5 = this.binding;
        if (binding_5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding_5.b.setOnClickListener(new ClickActionListener(19, this));

        // binding_5 was null-checked just above, so it is reused for these two listeners without
        // another guard.
        binding_5.e.setOnClickListener(new ClickHandler2(23, this));
        binding_5.d.setOnClickListener(new SecurityClickListener(this, 1));

        BroadBandBinding binding_7 = this.binding;
        if (binding_7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View card = binding_7.c;
        card.setOnClickListener(new ClickHandler(19, this));

        ForgotMpinViewModel vm_1 = viewModel;
        if (vm_1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The observer follows the activity lifecycle and is registered once per onCreate.
        vm_1.getResult().observe(this, new ResultObserver(13, this));
    }

    // Looks up a view of the inflated layout and fails with its resource name when it is absent.
    private View findRequiredView(View root, int id) {
        View found = (View) ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName itself throws Resources.NotFoundException when the id is unknown to
            // the resources.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Function0 given to LazyKt.lazy; invoke builds the dialog on this activity only when the lazy
     * value is first read.
     */
    private final class LoadingDialogFactory extends Lambda implements Function0 {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoadingDialog(Security_MainActivity.this);
        }
    }
}
