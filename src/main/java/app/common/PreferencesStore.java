/*
 * Typed wrapper over one private SharedPreferences file whose name comes from a string resource.
 * get and put pick a typed accessor by comparing the requested Class with String.class or the
 * primitive classes int, boolean and float, so callers must pass Boolean.TYPE rather than
 * Boolean.class. put opens a new editor on each call, keeps it in the editor field and applies
 * asynchronously. getValue, getString and putValue only forward to get and put.
 */
package app.common;

import com.quavavia.bnbwallet.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    

    
    public PreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getResources().getString(R.string.preference_file_key);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(string, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    public final <T> T get(String str, Class<T> cls, T t) {
        Intrinsics.checkNotNullParameter(cls, "dataType");
        Object string = null;
        // For String the default is turned into text with String.valueOf, so a null default
        // becomes the four-character string "null".
        if (cls.equals(String.class)) {
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences != null) {
                string = sharedPreferences.getString(str, String.valueOf(t));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else if (cls.equals(Integer.TYPE)) {
            SharedPreferences sharedPreferences2 = this.preferences;
            if (sharedPreferences2 != null) {
                // The int default passes through text: a default of 5 becomes "5" and parses back
                // to 5, while a non-numeric default throws NumberFormatException.
                string = Integer.valueOf(sharedPreferences2.getInt(str, Integer.parseInt(String.valueOf(t))));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else if (cls.equals(Boolean.TYPE)) {
            SharedPreferences sharedPreferences3 = this.preferences;
            if (sharedPreferences3 != null) {
                // Unboxing a null Boolean default throws NullPointerException.
                string = Boolean.valueOf(sharedPreferences3.getBoolean(str, (Boolean) t));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else if (cls.equals(Float.TYPE)) {
            SharedPreferences sharedPreferences4 = this.preferences;
            if (sharedPreferences4 != null) {
                string = Float.valueOf(sharedPreferences4.getFloat(str, (Float) t));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        // A class that matches none of the branches above leaves the result null, so this check
        // throws instead of returning null.
        Intrinsics.checkNotNull(string);
        return (T) string;
    }

    public final <T> void put(String str, Class<T> cls, T t) {
        Intrinsics.checkNotNullParameter(cls, "dataType");
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            this.editor = edit;
            if (cls.equals(String.class)) {
                edit.putString(str, String.valueOf(t));
            } else if (cls.equals(Integer.TYPE)) {
                // Parses the value's text, so put(key, Integer.TYPE, "42") stores 42; a
                // non-numeric value throws before anything is written.
                edit.putInt(str, Integer.parseInt(String.valueOf(t)));
            } else if (cls.equals(Boolean.TYPE)) {
                // parseBoolean gives true only for "true" in any letter case; any other text,
                // including "null", stores false.
                edit.putBoolean(str, Boolean.parseBoolean(String.valueOf(t)));
            }
            // For a class that matches no branch, Float.TYPE included, nothing is put and apply
            // commits an empty edit.
            edit.apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    /** get under the names some screens call it by. */
    public final <T> T getValue(String str, Class<T> cls, T t) {
        return get(str, cls, t);
    }

    public final <T> T getString(String str, Class<T> cls, T t) {
        return get(str, cls, t);
    }

    /** put under the name some screens call it by. */
    public final <T> void putValue(String str, Class<T> cls, T t) {
        put(str, cls, t);
    }
}
