/*
 * Offers one view callback whose body throws NullPointerException when called.
 */
package app.util2;

import android.view.View;

public final class ViewAction {

    public final void onViewReady(View view) {
        throw null;
    }
}
