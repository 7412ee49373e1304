/*
 * Builds a terms-and-conditions screen when the activity is created and connects it to a view
 * model's repository. A loading dialog is created lazily on first use and shown only when the
 * network check passes. The layout is inflated, each required child view is looked up in turn, and
 * the root, the image view and the text view are kept in a binding before the content view is set.
 * The view model is then obtained through a factory, its repository's terms result is observed
 * with this activity as lifecycle owner, and a click handler is attached to the bound image view.
 */
package com.quavavia.bnbwallet.registrationmvvm.term_condition;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.clicks.ResponseObserver2;
import app.clicks.ViewClickHandler;
import app.common.LoadingDialog;
import app.internal.TermsBinding;
import terms.repository.TermsRepository;
import terms.viewmodel.TermsConditionViewModel;
import termsviewmodel.TermsConditionViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavavia.bnbwallet.utilities.Util;


public final class TermsAndCondition_Activity extends AppCompatActivity {
    public static final int STABLE = 0;
    public TermsBinding binding;
    public String en = "";
    /**
     * The dialog is built only on the first getValue call, by which time the activity exists.
     * Later calls return that same instance.
     */
    public final Lazy<LoadingDialog> viewModel = LazyKt.lazy(new LoadingDialogInitializer());

    // Lazily creates the loading dialog bound to this activity.
    private final class LoadingDialogInitializer extends Lambda implements Function0 {
        /**
         * Passes 0 as the arity, matching the no-argument invoke of Function0.
         */
        LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses the enclosing activity as the dialog's context.
            return new LoadingDialog(TermsAndCondition_Activity.this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // With no connection the screen still loads, just without the dialog. Nothing in this
        // method hides the dialog once shown.
        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            ((LoadingDialog) this.viewModel.getValue()).show();
        }
        // Inflated with a null parent and attachToRoot false. The returned root is cast to
        // ConstraintLayout below and becomes the content view itself.
        View inflate =
                getLayoutInflater()
                        .inflate(2131558640, null, false);
        // i always holds the ID being checked, since each nested check updates it before its
        // lookup. If a lookup returns null, control falls out to the throw at the end with that
        // ID. For example, a missing toolbar leaves i equal to R.id.toolbar.
        int i = com.quavavia.bnbwallet.R.id.appBarLayout;
        // Only the image view and the text view are kept. The other views are checked for presence
        // and then discarded.
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.appBarLayout))
                != null) {
            i = com.quavavia.bnbwallet.R.id.backButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.backButton);
            if (imageView != null) {
                i = com.quavavia.bnbwallet.R.id.btn_skip;
                if (((Button) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.btn_skip)) != null) {
                    i = com.quavavia.bnbwallet.R.id.btn_yes;
                    if (((Button) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.btn_yes)) != null) {
                        i = com.quavavia.bnbwallet.R.id.linear_terms_sure;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.linear_terms_sure))
                                != null) {
                            i = com.quavavia.bnbwallet.R.id.lnr_1;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.lnr_1)) != null) {
                                i = com.quavavia.bnbwallet.R.id.toolbar;
                                if (((MaterialToolbar) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.toolbar))
                                        != null) {
                                    i = com.quavavia.bnbwallet.R.id.txt_Terms_Condition;
                                    TextView textView =
                                            (TextView) ViewBindings.findChildViewById(inflate, com.quavavia.bnbwallet.R.id.txt_Terms_Condition);
                                    if (textView != null) {
                                        // The binding must be assigned before the click listener
                                        // step below, which reads it back.
                                        this.binding = new TermsBinding((ConstraintLayout) inflate, imageView, textView);
                                        setContentView((ConstraintLayout) inflate);
                                        // ViewModelProvider returns the existing view model for
                                        // this activity if one is already stored, so the factory
                                        // is used only when none exists yet.
                                        TermsRepository termsRepository =
                                                new ViewModelProvider(
                                                                this, new TermsConditionViewModelFactory(this))
                                                        .get(TermsConditionViewModel.class)
                                                        .getRepository();
                                        // A null repository throws Kotlin's uninitialized-property
                                        // exception naming "repository". The throw null after it
                                        // is never reached, because that call always throws.
                                        if (termsRepository == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                                            throw null;
                                        }
                                        // Registering with this activity as owner ties the
                                        // observation to its lifecycle.
                                        termsRepository
                                                .getTermsResult()
                                                .observe(this, new ResponseObserver2(3, this));
                                        TermsBinding layoutHelper = this.binding;
                                        // binding was assigned above, so this guard does not fire
                                        // on this path.
                                        if (layoutHelper == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) layoutHelper.target)
                                                .setOnClickListener(
                                                        new ViewClickHandler(13, this));
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
