package app.common;

import android.view.View;

/**
 * Debounced {@link android.view.View.OnClickListener} that guards against rapid repeated clicks.
 *
 * This listener triggers the delegate action only while a global flag allows it.
 * After a click the flag is cleared until the given delay has elapsed.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final F6.l_2<View, v6.i_2> action;
    public final long delayMillis;
    /**
     * The flag and task are static, so one click on any instance blocks all instances until the
     * delay passes.
     */
    public static final ResetClickFlagTask enableTask;
    public static boolean enabled;

    static {
        enableTask = new ResetClickFlagTask();
        enabled = true;
    }

    
    public DebouncedClickListener(long j, F6.l_2<? super View, v6.i_2> unaryFunction) {
        G6.i_2.e("doClick", unaryFunction);
        this.delayMillis = j;
        this.action = (F6.l_2<View, v6.i_2>) unaryFunction;
    }

    @Override
    public void onClick(View view) {
        G6.i_2.e("v", view);
        // Clicks arriving while the flag is cleared are dropped, not queued.
        if (!enabled) {
            return;
        }
        enabled = false;
        // The reset is scheduled before the action runs, so the flag comes back even if the action
        // throws.
        view.postDelayed(enableTask, delayMillis);
        this.action.invoke(view);
    }

}
