/*
 * Holds compiled phone-number patterns: eight digits starting with 1 or 7, variants that allow
 * only 1 or only 7, and a check that applies the combined pattern.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class NumberPatterns {

    public static final Pattern CODE_17;

    public static final Pattern CODE_1;

    public static final Pattern CODE_7;

    /** The pattern that NumberPatternChecks.isValid applies: a mobile number of either network. */
    public static final Pattern VALIDATION_PATTERN;

    static {
        // The lookahead rejects a number whose seven digits after the first are all zero: 70000000
        // fails and 70000001 passes.
        Pattern compile = Pattern.compile("^[17](?!0+$)\\d{7}$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        CODE_17 = compile;
        Pattern compile2 = Pattern.compile("^[1](?!0+$)\\d{7}$");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        CODE_1 = compile2;
        Pattern compile3 = Pattern.compile("^[7](?!0+$)\\d{7}$");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        CODE_7 = compile3;
        VALIDATION_PATTERN = CODE_17;
    }

    public static final class NumberPatternChecks {
        public static boolean isValid(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "<this>");
            Pattern pattern = NumberPatterns.CODE_17;
            // With the ^ and $ anchors, find() acts as a full match, so the nine-digit 171234567
            // fails.
            return pattern.matcher(charSequence).find();
        }
    }
}
