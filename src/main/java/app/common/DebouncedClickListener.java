package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Debounced {@link android.view.View.OnClickListener} that guards against rapid repeated clicks.
 *
 * This listener triggers the delegate action only while a global flag allows it.
 * After a click the flag is cleared until the given delay has elapsed.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> action;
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

    
    public DebouncedClickListener(long j, Function1<? super View, Unit> unaryFunction) {
        Intrinsics.checkNotNullParameter(unaryFunction, "doClick");
        this.delayMillis = j;
        this.action = (Function1<View, Unit>) unaryFunction;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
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
