/*
 * Handles the dynamic-link data received on the splash screen and records referral state in the
 * screen's session. The text after the first '=' in the link is split on '-' into tokens. With a
 * stored account number, it computes an AES hex value from that number and the session's
 * EncryptionKey and ivKey, compares it with tokens[0] and sets ISREFERRAL_sts to "False". Without
 * one, it stores the raw token text, sets ISREFERRAL_sts to "True", and saves tokens[0] and
 * tokens[1] as the referral account number and wallet id.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.common.AesCipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.quavavia.bnbwallet.welcome.view.SplashScreen;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.nio.charset.Charset;
import java.util.Arrays;


public final class ReferralLinkHandler extends Lambda implements Function1 {
    public final SplashScreen screen;

    public ReferralLinkHandler(SplashScreen screen) {
        // The arity is 1, and the single argument is the PendingDynamicLinkData, which may be
        // null.
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingDynamicLinkData data = (PendingDynamicLinkData) obj;
        // Null data leaves the session untouched.
        if (data != null) {
            Uri uri = data.getLink();
            // A null Uri becomes the text "null", which has no '=' and yields a single token.
            String link = String.valueOf(uri);

            // Extract token from the link
            String tokenPart = link.substring(link.indexOf("=") + 1);
            // indexOf returns -1 when there is no '=', so tokenPart is then the whole link; for
            // "x?r=AB-7" it is "AB-7".
            Intrinsics.checkNotNullExpressionValue(tokenPart, "substring(...)");
            // Limit -1 keeps trailing empty pieces, so "AB-" gives ["AB", ""] while "AB" gives
            // just ["AB"].
            String[] tokens = (String[]) Arrays.asList(tokenPart.split("-", -1)).toArray(new String[0]);

            try {
                // An empty account number selects the referral branch below, and "accountNUmber"
                // is the exact session key read here.
                String accountNumber = screen.getSession().getValue("accountNUmber", String.class, "");

                if (!accountNumber.equals("")) {
                    String encKey = screen.getSession().getValue("EncryptionKey", String.class, "");
                    String ivKey = screen.getSession().getValue("ivKey", String.class, "");
                    Charset utf8 = Charsets.UTF_8;
                    byte[] keyBytes = accountNumber.getBytes(utf8);
                    Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                    // Despite the name ivBytes, this holds the EncryptionKey value and is passed
                    // as the second argument to encryptAesHex.
                    byte[] ivBytes = encKey.getBytes(utf8);
                    Intrinsics.checkNotNullExpressionValue(ivBytes, "getBytes(...)");
                    // Any exception thrown by the encryption is swallowed by the catch, which
                    // leaves the session unchanged.
                    String encrypted = AesCipher.encryptAesHex(keyBytes, ivBytes, ivKey);

                    // areEqual is null-safe, so a null result simply does not match.
                    if (Intrinsics.areEqual(tokens[0], encrypted)) {
                        screen.getSession().putValue("ISREFERRAL_sts", String.class, "False");
                    } else {
                        screen.getSession().putValue("ISREFERRAL_sts", String.class, "False");
                    }
                } else {
                    // No stored account number: store the referral data
                    String walletId = tokens[1];
                    Context ctx = screen.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                    // The toast appears before any session value is written.
                    Toast.makeText(ctx, "user from refer link", Toast.LENGTH_SHORT).show();
                    // The tokens are read before these writes. If tokens[1] is missing, the
                    // throw is swallowed below and nothing is stored.
                    screen.getSession().putValue("REFERRAL_LINK", String.class, tokenPart);
                    screen.getSession().putValue("ISREFERRAL_sts", String.class, "True");
                    screen.getSession().putValue("ISREFERRAL_accountNumber_", String.class, tokens[0]);
                    screen.getSession().putValue("ISREFERRAL_walletId_", String.class, walletId);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        // The handler always returns Unit, and exceptions thrown inside the try never reach the
        // caller.
        return Unit.INSTANCE;
    }
}
