/*
 * Restricts a text field to a short decimal number. It tests the field's text against a pattern
 * compiled once in the constructor and reused by every filter call.
 */
package app.common;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({"NotConstructor"})
public final class DecimalInputFilter implements InputFilter {
    public final Pattern pattern;

    
    public DecimalInputFilter() {
        // Up to 6 integer digits and 1 decimal digit
        StringBuilder sb2 = new StringBuilder("[0-9]{0,");
        sb2.append(6);
        sb2.append("}+((\\.[0-9]{0,");
        sb2.append(1);
        sb2.append("})?)||(\\.)?");
        Pattern compile = Pattern.compile(sb2.toString());
        this.pattern = compile;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Pattern pattern2 = this.pattern;
        Intrinsics.checkNotNull(pattern2);
        Matcher matcher = pattern2.matcher(spanned);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // Matches the whole spanned text already in the field, not the incoming source. For
        // example "123456.7" matches and "12.34" does not; returning "" discards the inserted
        // characters, while null accepts them unchanged.
        return !matcher.matches() ? "" : null;
    }
}
