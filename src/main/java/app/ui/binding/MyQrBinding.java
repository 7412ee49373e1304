/*
 * Holds the my-payment-QR screen's back icon, name label, QR image and save and share buttons,
 * each looked up once by id through require. The binding is built only through inflate, so its
 * views always belong to a fresh activity_my_qr layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the my-payment-QR screen (layout activity_my_qr).
 */
public final class MyQrBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView nameText;
    public final ImageView qrImage;
    public final Button saveButton;
    public final Button shareButton;

    private MyQrBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.my_qr_back_icon);
        this.nameText = require(root, R.id.my_qr_name);
        this.qrImage = require(root, R.id.my_qr_image);
        this.saveButton = require(root, R.id.my_qr_save);
        this.shareButton = require(root, R.id.my_qr_share);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach, leaving the caller to install getRoot. The cast needs
     * a ConstraintLayout root element.
     */
    public static MyQrBinding inflate(LayoutInflater inflater) {
        return new MyQrBinding((ConstraintLayout) inflater.inflate(R.layout.activity_my_qr, null, false));
    }
}
