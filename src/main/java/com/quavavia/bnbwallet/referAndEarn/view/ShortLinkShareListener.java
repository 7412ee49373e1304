package com.quavavia.bnbwallet.referAndEarn.view;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * The referral short link is built: it is kept as the screen's share text and offered in a share
 * chooser, and the loader closes. On failure nothing is shared and the loader stays.
 */
public final class ShortLinkShareListener implements OnCompleteListener<ShortDynamicLink> {
    private final ReferAndEarn referAndEarn;

    public ShortLinkShareListener(ReferAndEarn referAndEarn) {
        this.referAndEarn = referAndEarn;
    }

    @Override
    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            referAndEarn.pendingShareText = String.valueOf(task.getResult().getShortLink());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, referAndEarn.pendingShareText);
            intent.setType("text/plain");
            referAndEarn.helperLazy.getValue().dismiss();
            referAndEarn.startActivity(Intent.createChooser(intent, null));
        }
    }
}
