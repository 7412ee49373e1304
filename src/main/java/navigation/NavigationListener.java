package navigation;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;

/**
 * Bottom navigation of the main screen: the dashboard item shows the home tab, the profile item
 * the profile tab, each in the fragment container.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int type;
    public final DashboardActivityNew activity;

    public NavigationListener(int type, DashboardActivityNew activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.dashboard) {
            fragment = activity.tabStateTracker;
        } else if (item.getItemId() == R.id.profile) {
            fragment = activity.transactionCache;
        } else {
            return false;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_dashboard, fragment)
                .commit();
        return true;
    }
}
