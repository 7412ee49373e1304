package app.fragment;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the registration profile-photo step: root, the continue button and the camera image
 * that takes the photo and then shows it.
 */
public final class RegistrationImageBinding {
    public final ConstraintLayout root;
    public final Button continueButton;
    public final ImageView cameraImage;
    /** The same views under the names the photo step reads (from the merged class it stood in). */
    public final ImageView listeners;
    public final Button activeFragments;
    public final ConstraintLayout addedFragments;

    public RegistrationImageBinding(ConstraintLayout root, Button continueButton, ImageView cameraImage) {
        this.root = root;
        this.continueButton = continueButton;
        this.cameraImage = cameraImage;
        this.listeners = cameraImage;
        this.activeFragments = continueButton;
        this.addedFragments = root;
    }
}
