package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;

/**
 * Views of three screens' layouts, one constructor per layout: forex rates, the add-bank TPIN/OTP
 * step and the recharge home. Each constructor fills root and the fields of its own layout; the
 * fields of the other layouts stay null.
 */
public final class RechargeMainBinding {
    public final ViewGroup root;
    /** The same view as root, under the name its readers use. */
    public final ViewGroup rootLayout;

    // Forex rates
    public Button button;
    public TextView textView;
    public ImageView imageView;
    public RecyclerView recyclerView;

    // Add bank: TPIN and OTP (button is its submit button)
    public ImageView backIcon;
    public PinView tpinPin;
    public PinView otpPin;

    // Recharge home (the screen casts these to their widget types)
    public View btnBack;
    public View tvHistories;
    public View llHistory;
    public View title;
    public View yagButtonBackgroundwithcircle;

    /** Forex rates: button, title text, back image, rates list. */
    public RechargeMainBinding(RelativeLayout root, Button button, TextView textView,
            ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.rootLayout = this.root;
        this.button = button;
        this.textView = textView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /** Add bank TPIN step: submit button, back icon, TPIN and OTP views. */
    public RechargeMainBinding(RelativeLayout root, Button button, ImageView backIcon,
            PinView tpinPin, PinView otpPin) {
        this.root = root;
        this.rootLayout = this.root;
        this.button = button;
        this.backIcon = backIcon;
        this.tpinPin = tpinPin;
        this.otpPin = otpPin;
    }

    /** Recharge home: back, history button, recent recharges list, title, circle button. */
    public RechargeMainBinding(ConstraintLayout root, ImageView btnBack, ImageView tvHistories,
            RecyclerView llHistory, TextView title, ImageView yagButtonBackgroundwithcircle) {
        this.root = root;
        this.rootLayout = this.root;
        this.btnBack = btnBack;
        this.tvHistories = tvHistories;
        this.llHistory = llHistory;
        this.title = title;
        this.yagButtonBackgroundwithcircle = yagButtonBackgroundwithcircle;
    }
}
