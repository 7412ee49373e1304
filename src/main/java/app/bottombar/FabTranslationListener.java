/*
 * FloatingActionButton callback bound to one bar and one position. When its a method receives a
 * button, the button's horizontal translation is set from the bar's y value for that position. A
 * second a_2 callback is then handed to the button through j with true, and that callback's b only
 * reads the bar state.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.a_2 {
  public final BottomAppBar bar;
  public final int position;

  public FabTranslationListener(BottomAppBar bar, int position) {
    this.bar = bar;
    this.position = position;
  }

  @Override
  public final void a(FloatingActionButton fab) {
    // The position given at construction is passed unchanged to y, so each listener instance
    // always places the button for the same position.
    fab.setTranslationX(bar.y(position));

    class FabTranslationCallback extends FloatingActionButton.a_2 {
        FabTranslationCallback() {
    		}

    		@Override
    		public void b() {
	    		// Only reads the bar state; nothing else happens once the FAB is shown.
	    		BottomAppBar bar1 = FabTranslationListener.this.bar;
	        int i = BottomAppBar.d0;
    		}
    }

    // The callback is registered only after the translation is set, so the move happens before j
    // is called.
    fab.j(new FabTranslationCallback(), true);
  }
}
