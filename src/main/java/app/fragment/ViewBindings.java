package app.fragment;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers the hand-written view bindings and click handlers share: view lookup by id (the view
 * binding library's), a coroutine scope made from a context, and a view model's own scope.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The first descendant of rootView with the given id, or null when there is none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The view with the given id under root, for bindings whose layouts must hold it: a missing
     * view fails at once with its resource name, as generated view bindings do.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (V) view;
    }

    /** A new scope on context (a dispatcher, usually); its jobs are not tied to any screen. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The scope of viewModel, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
