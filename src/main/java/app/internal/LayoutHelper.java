/*
 * Bundles several unrelated jobs behind one pair of Object fields, `source` and `target`, whose
 * meaning is fixed by the constructor that built the instance. The jobs are: point geometry and
 * black/white transition counting over a ZXing BitMatrix; a Retrofit converter that reads a JSON
 * value through a Gson TypeAdapter; a window-insets listener that hands insets to a ViewPager's
 * children; a CMS EnvelopedData parser that indexes its recipients by RecipientId; and a
 * name-to-handler dispatcher with a default fallback. Every instance method casts `source` or
 * `target` to the type its matching constructor stored. Calling a method on an instance built by a
 * different constructor therefore fails with a ClassCastException. The two static point helpers
 * use neither field.
 */
package app.internal;

import analytics.EventBuilder;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import core.Component;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509CertSelector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KEKRecipientInfo;
import org.bouncycastle.asn1.cms.KeyAgreeRecipientInfo;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.OriginatorIdentifierOrKey;
import org.bouncycastle.asn1.cms.OriginatorInfo;
import org.bouncycastle.asn1.cms.OtherRecipientInfo;
import org.bouncycastle.asn1.cms.PasswordRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientEncryptedKey;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KEKRecipientInformation;
import org.bouncycastle.cms.KeyAgreeRecipientInformation;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.PasswordRecipientInformation;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.e_2;

import retrofit2.Converter;

import app.util.TaggedDispatcher;

/**
 * Each interface is met by one method: `convert` serves Converter, `onApplyWindowInsets` serves
 * OnApplyWindowInsetsListener, and `c` is the C_2 override; the other methods are called directly.
 */
public final class LayoutHelper implements OnApplyWindowInsetsListener, C_2, Converter {
    /**
     * Final, so every constructor assigns it exactly once; what it holds (TypeAdapter, ViewPager,
     * String key, detector, algorithm identifier, fallback handler, Component) depends on the
     * constructor used.
     */
    public final Object source;
    /**
     * Not final: the CMS constructor assigns it last, after parsing succeeds, and the Component
     * constructor never assigns it, leaving it null.
     */
    public Object target;

    /**
     * Moves the point one unit away from (fromX, fromY) on each axis independently; a coordinate
     * equal to the reference moves +1. Example: point (5,5), from (10,2) gives x 5<10 so 4, y 5<2
     * false so 6, result (4,6).
     */
    public static ResultPoint offsetPoint(ResultPoint point, float fromX, float fromY) {
        float pointX = point.x;
        float movedX = pointX < fromX ? pointX - 1.0F : pointX + 1.0F;
        float pointY = point.y;
        float movedY = pointY < fromY ? pointY - 1.0F : pointY + 1.0F;
        return new ResultPoint(movedX, movedY);
    }

    /**
     * Returns the point 1/(count+1) of the way from `from` to `to`. Example: from (0,0), to
     * (10,20), count 4 gives div 5 and result (2,4); count 0 returns `to` itself. The division is
     * in float, so a count of -1 gives infinite or NaN coordinates instead of throwing.
     */
    public static ResultPoint stepTowards(ResultPoint from, ResultPoint to, int count) {
        float toX = to.x;
        float fromX = from.x;
        float div = count + 1;
        float toY = to.y;
        float fromY = from.y;
        return new ResultPoint(fromX + (toX - fromX) / div, fromY + (toY - fromY) / div);
    }

    /**
     * Expects `obj` to be an OkHttp ResponseBody and `source` to be a Gson TypeAdapter; it reads
     * exactly one JSON value and always closes the body.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody body = (ResponseBody) obj;
        ResponseBody.BomAwareReader reader = body.reader;
        // The reader is built once and stored on the body, so a later call to the body's character
        // reader reuses the same decoding reader and charset.
        if (reader == null) {
            BufferedSource bodySource = body.source();
            MediaType contentType = body.contentType();
            // UTF-8 is the default when there is no content type, when the content type names no
            // charset, or when the named charset cannot be loaded.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String charsetName = contentType.charset;
                    if (charsetName != null) {
                        // Charset.forName signals an illegal or unsupported name with subclasses
                        // of IllegalArgumentException, which the catch below absorbs.
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored) {
                    // unsupported charset name: stay with UTF-8
                }
            }
            reader = new ResponseBody.BomAwareReader(bodySource, charset);
            body.reader = reader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        Object result;
        try {
            result = ((TypeAdapter) source).read(jsonReader);
            // After the adapter returns, the next token must be the end of the document; trailing
            // input such as a second top-level value after the first raises JsonIOException rather
            // than being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success and on any exception from reading or the trailing check, so the
            // response is released either way.
            body.close();
        }
        return result;
    }

    /**
     * Accepts x in [0, width) but y only in the open range (0, height). Example for a 10x10
     * matrix: (0,5) is true, (5,0) is false, and (10,5) is false.
     */
    public boolean isWithinImage(ResultPoint point) {
        float pointX = point.x;
        if (pointX >= 0.0F) {
            BitMatrix image = (BitMatrix) target;
            if (pointX < image.width) {
                float pointY = point.y;
                return pointY > 0.0F && pointY < image.height;
            }
        }
        return false;
    }

    /**
     * Built by the two-argument constructor with an EventBuilder as `target` and a String key as
     * `source`. It asks the builder for a new builder through `create`, stores `value` under the
     * key there, and returns that new builder.
     */
    @Override
    public EventBuilder c(p_2 value) {
        EventBuilder builder = ((EventBuilder) target).create();
        builder.put((String) source, value);
        return builder;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The ViewPager's own handling runs first; when it consumes the insets nothing is passed
        // to the children.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.mImpl.isConsumed())
            return applied;
        int left = applied.getSystemWindowInsetLeft();
        Rect rect = (Rect) this.target;
        // The Rect is reused across calls, so all four sides are reset from the current insets
        // before the children can lower them.
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup pager = (ViewPager) this.source;
        int childCount = pager.getChildCount();
        // Every child receives the same full `applied` insets, not what an earlier child left.
        // Each side keeps the smallest value any child returned. Example: left inset 40, child A
        // returns left 0 and child B returns 40, so rect.left becomes 0. With no children the Rect
        // equals the incoming insets.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The reported insets are the per-side minima, so a side that any child consumed is
        // reported as consumed to the ViewPager's parent.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    // Walks the line between both points (Bresenham) and counts black/white changes.
    public int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // For a line steeper than 45 degrees, x and y are swapped so the loop always walks the
        // longer axis and samples one pixel per step.
        boolean isHighGradient = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int transitions = 0;
        int xStep = 1;
        if (isHighGradient) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int deltaX = Math.abs(toX - fromX);
        int deltaY = Math.abs(toY - fromY);
        // Starting the error at minus half of deltaX makes the minor coordinate step near the
        // midpoint between rows, the usual integer Bresenham rounding.
        int error = -deltaX / 2;
        int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        // The first pixel is read in the original orientation to seed the colour, so the first
        // loop sample, which is the same pixel, adds no transition.
        int startX = isHighGradient ? fromY : fromX;
        int startY = isHighGradient ? fromX : fromY;
        BitMatrix image = (BitMatrix) target;
        boolean inBlack = image.get(startX, startY);
        // The loop stops before reaching toX, so the end pixel is never sampled. Example: (0,0) to
        // (4,1) gives deltaX 4, deltaY 1, error -2. The samples are (0,0), (1,0), (2,0) and then
        // (3,1), because error reaches 1 at x=2, y steps to 1 and error becomes -3.
        for (; fromX != toX; fromX += xStep) {
            boolean isBlack = image.get(isHighGradient ? fromY : fromX, isHighGradient ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += deltaY;
            if (error > 0) {
                // If the minor axis has already reached its end while the error says to step
                // again, the walk ends early with the count so far.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= deltaX;
            }
        }
        return transitions;
    }

    /**
     * Calls x1_2.c on `scope` before anything else. A q_2 value is handed to the handler
     * registered under its `i` string, or to the D_2 default in `source` when no handler matches;
     * that handler's `a` receives the name, the scope and the `j` list. Any other value comes back
     * unchanged.
     */
    public p_2 evaluate(EventBuilder scope, p_2 value) {
        x1_2.c(scope);
        if (value instanceof q_2) {
            q_2 call = (q_2) value;
            ArrayList list = call.j;
            HashMap map = (HashMap) target;
            String str = call.i;
            return (map.containsKey(str) ? (w_2) map.get(str) : (D_2) source).a(str, scope, list);
        }
        return value;
    }

    public void registerHandler(w_2 handler) {
        // One handler can claim several keys, one per E_2 entry in its `a` list. A later
        // registration with the same key replaces the earlier one in the map.
        for (E_2 command : (ArrayList<E_2>) handler.a) {
            // Keys are the decimal text of the int `i`, so evaluate matches only when the q_2 name
            // is exactly that text. Example: command.i of 7 registers under "7".
            String key = Integer.valueOf(command.i).toString();
            ((HashMap) target).put(key, handler);
        }
    }

    /**
     * The ConstraintLayout argument is not stored; only the ImageView and the TextView are kept.
     */
    public LayoutHelper(ConstraintLayout layout, ImageView imageView, TextView textView) {
        target = imageView;
        source = textView;
    }

    /**
     * Note the order: the first argument becomes `target` and the second becomes `source`. For
     * `c`, that means the EventBuilder first and the String key second.
     */
    public LayoutHelper(Object obj, Object obj2) {
        target = obj;
        source = obj2;
    }

    // Parses CMS enveloped data and indexes its recipients by recipient id.
    public LayoutHelper(byte[] bytes) throws CMSException {
        int word = e_2.a;
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        int length = bytes.length;
        // Passing the array length as the limit keeps the ASN.1 reader from accepting lengths that
        // run past the supplied bytes.
        ASN1InputStream asn1Stream = new ASN1InputStream(stream, length);
        ContentInfo contentInfo;
        try {
            // I/O errors, wrong element types and bad structure are all rethrown as CMSException,
            // so callers handle a single checked type for unreadable input.
            contentInfo = ContentInfo.getInstance(asn1Stream.readObject());
        } catch (IOException e) {
            throw new CMSException("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new CMSException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new CMSException("Malformed content.", e);
        }
        ASN1Primitive content = contentInfo.content;
        EnvelopedData envelopedData;
        if (content != null) {
            if (!(content instanceof ASN1Sequence)) {
                String message = "Invalid EnvelopedData: ".concat(content.getClass().getName());
                throw new IllegalArgumentException(message);
            }
            ASN1Sequence sequence = (ASN1Sequence) content;
            envelopedData = new EnvelopedData();
            // Position 0 is always the version.
            envelopedData.version = (ASN1Integer) sequence.getObjectAt(0);
            ASN1Encodable element = sequence.getObjectAt(1);
            int index;
            // A tagged object at position 1 is the optional originator info. When it is present
            // every following field shifts by one, and `index` records where the encrypted content
            // info sits.
            if (element instanceof ASN1TaggedObject) {
                ASN1Sequence originatorSequence = ASN1Sequence.getInstance((ASN1TaggedObject) element, false);
                OriginatorInfo originatorInfo;
                if (originatorSequence != null) {
                    originatorInfo = new OriginatorInfo();
                    int size = originatorSequence.seq.size();
                    // An empty sequence leaves both certificates and CRLs unset. One element goes
                    // to certificates for tag 0 and to CRLs for tag 1; any other tag throws. Two
                    // elements are read as certificates then CRLs, and three or more throw.
                    if (size != 0) {
                        ASN1TaggedObject tagged;
                        if (size != 1) {
                            if (size != 2) {
                                throw new IllegalArgumentException("OriginatorInfo too big");
                            }
                            originatorInfo.certs = ASN1Set.f((ASN1TaggedObject) originatorSequence.getObjectAt(0));
                            tagged = (ASN1TaggedObject) originatorSequence.getObjectAt(1);
                            originatorInfo.crls = ASN1Set.f(tagged);
                        } else {
                            tagged = (ASN1TaggedObject) originatorSequence.getObjectAt(0);
                            int tagNo = tagged.tagNo;
                            if (tagNo == 0) {
                                originatorInfo.certs = ASN1Set.f(tagged);
                            } else {
                                if (tagNo != 1) {
                                    String message = new StringBuffer("Bad tag in OriginatorInfo: ").append(tagged.tagNo).toString();
                                    throw new IllegalArgumentException(message);
                                }
                                originatorInfo.crls = ASN1Set.f(tagged);
                            }
                        }
                    }
                } else {
                    originatorInfo = null;
                }
                envelopedData.originatorInfo = originatorInfo;
                element = sequence.getObjectAt(2);
                index = 3;
            } else {
                index = 2;
            }
            // The recipient infos must be a set. A null element gets past this check and is stored
            // as null.
            if (element != null && !(element instanceof ASN1Set)) {
                throw new IllegalArgumentException("unknown object in getInstance");
            }
            envelopedData.recipientInfos = (ASN1Set) element;
            int nextIndex = index + 1;
            // Field positions: with originator info, recipients are at 2, encrypted content at 3
            // and optional unprotected attributes at 4; without it the positions are 1, 2 and 3.
            ASN1Encodable encryptedElement = sequence.getObjectAt(index);
            EncryptedContentInfo encryptedContentInfo;
            if (encryptedElement != null && !(encryptedElement instanceof EncryptedContentInfo)) {
                if (!(encryptedElement instanceof ASN1Sequence)) {
                    String message = "Invalid EncryptedContentInfo: ".concat(encryptedElement.getClass().getName());
                    throw new IllegalArgumentException(message);
                }
                ASN1Sequence encryptedSequence = (ASN1Sequence) encryptedElement;
                encryptedContentInfo = new EncryptedContentInfo();
                encryptedContentInfo.contentType = (ASN1ObjectIdentifier) encryptedSequence.getObjectAt(0);
                encryptedContentInfo.contentEncryptionAlgorithm = AlgorithmIdentifier.getInstance(encryptedSequence.getObjectAt(1));
                // The encrypted octets are an optional tagged third element; when absent,
                // `encryptedContent` stays unset.
                if (encryptedSequence.seq.size() > 2) {
                    encryptedContentInfo.encryptedContent = ASN1OctetString.getInstance(((ASN1TaggedObject) encryptedSequence.getObjectAt(2)).getObject());
                }
            } else {
                encryptedContentInfo = (EncryptedContentInfo) encryptedElement;
            }
            envelopedData.encryptedContentInfo = encryptedContentInfo;
            if (sequence.seq.size() > nextIndex) {
                envelopedData.unprotectedAttrs = ASN1Set.f((ASN1TaggedObject) sequence.getObjectAt(nextIndex));
            }
        } else {
            envelopedData = null;
        }
        EncryptedContentInfo encryptedInfo = envelopedData.encryptedContentInfo;
        // The content encryption algorithm is kept in `source` and passed to every recipient
        // object built below.
        source = encryptedInfo.contentEncryptionAlgorithm;
        ArrayList list = new ArrayList<>();
        int i = 0;
        while (true) {
            ASN1Set recipientInfos = envelopedData.recipientInfos;
            if (i == recipientInfos.set.size()) {
                break;
            }
            ASN1Encodable entry = (ASN1Encodable) recipientInfos.set.elementAt(i);
            RecipientInfo recipientInfo;
            // An entry can arrive already typed, as an untagged sequence, or as a tagged object;
            // any other kind of object throws.
            if (entry != null && !(entry instanceof RecipientInfo)) {
                if (entry instanceof ASN1Sequence) {
                    ASN1Sequence entrySequence = (ASN1Sequence) entry;
                    recipientInfo = new RecipientInfo(entrySequence);
                } else {
                    if (!(entry instanceof ASN1TaggedObject)) {
                        String message = "unknown object in factory: ".concat(entry.getClass().getName());
                        throw new IllegalArgumentException(message);
                    }
                    ASN1TaggedObject entryTagged = (ASN1TaggedObject) entry;
                    recipientInfo = new RecipientInfo(entryTagged);
                }
            } else {
                recipientInfo = (RecipientInfo) entry;
            }
            ASN1Object info = recipientInfo.info;
            ASN1Object parsed;
            // A tagged recipient info is chosen by its tag number: 1 is key agreement, 2 is KEK, 3
            // is password and 4 is other. Any other tag throws IllegalStateException. An untagged
            // entry is read as key transport.
            if (info instanceof ASN1TaggedObject) {
                ASN1TaggedObject tagged = (ASN1TaggedObject) info;
                int tagNo = tagged.tagNo;
                if (tagNo != 1) {
                    if (tagNo != 2) {
                        if (tagNo != 3) {
                            if (tagNo != 4) {
                                throw new IllegalStateException("unknown tag");
                            }
                            ASN1Sequence otherSequence = ASN1Sequence.getInstance(tagged, false);
                            if (otherSequence != null) {
                                OtherRecipientInfo other = new OtherRecipientInfo();
                                parsed = other;
                                other.oriType = ASN1ObjectIdentifier.getInstance(otherSequence.getObjectAt(0));
                                other.oriValue = otherSequence.getObjectAt(1);
                            } else {
                                parsed = null;
                            }
                        } else {
                            ASN1Sequence passwordSequence = ASN1Sequence.getInstance(tagged, false);
                            if (passwordSequence != null) {
                                PasswordRecipientInfo password = new PasswordRecipientInfo();
                                parsed = password;
                                password.version = (ASN1Integer) passwordSequence.getObjectAt(0);
                                ASN1Encodable encryptedKey;
                                // For a password recipient, a tagged element at position 1 is the
                                // optional key derivation algorithm, which pushes the key
                                // encryption algorithm and the encrypted key down by one position.
                                if (passwordSequence.getObjectAt(1) instanceof ASN1TaggedObject) {
                                    password.keyDerivationAlgorithm = AlgorithmIdentifier.getInstance(ASN1Sequence.getInstance((ASN1TaggedObject) passwordSequence.getObjectAt(1), false));
                                    password.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(passwordSequence.getObjectAt(2));
                                    encryptedKey = passwordSequence.getObjectAt(3);
                                } else {
                                    password.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(passwordSequence.getObjectAt(1));
                                    encryptedKey = passwordSequence.getObjectAt(2);
                                }
                                password.encryptedKey = (ASN1OctetString) encryptedKey;
                            } else {
                                parsed = null;
                            }
                        }
                    } else if (tagged.explicit) {
                        // The KEK parser is told whether the tag was explicit, so both explicit
                        // and implicit tagging decode.
                        parsed = KEKRecipientInfo.getInstance(tagged, true);
                    } else {
                        parsed = KEKRecipientInfo.getInstance(tagged, false);
                    }
                } else {
                    ASN1Sequence keyAgreeSequence = ASN1Sequence.getInstance(tagged, false);
                    if (keyAgreeSequence != null) {
                        KeyAgreeRecipientInfo keyAgree = new KeyAgreeRecipientInfo();
                        parsed = keyAgree;
                        keyAgree.version = (ASN1Integer) keyAgreeSequence.getObjectAt(0);
                        ASN1Primitive originatorObject = ((ASN1TaggedObject) keyAgreeSequence.getObjectAt(1)).getObject();
                        OriginatorIdentifierOrKey originator;
                        if (originatorObject != null) {
                            originator = new OriginatorIdentifierOrKey();
                            originator.id = originatorObject;
                        } else {
                            originator = null;
                        }
                        keyAgree.originator = originator;
                        int keyIndex;
                        // For key agreement, an optional tagged user keying material at position 2
                        // pushes the key encryption algorithm from 2 to 3 and the encrypted keys
                        // from 3 to 4.
                        if (keyAgreeSequence.getObjectAt(2) instanceof ASN1TaggedObject) {
                            keyAgree.ukm = ASN1OctetString.getInstance(((ASN1TaggedObject) keyAgreeSequence.getObjectAt(2)).getObject());
                            keyIndex = 3;
                        } else {
                            keyIndex = 2;
                        }
                        int keysIndex = keyIndex + 1;
                        keyAgree.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(keyAgreeSequence.getObjectAt(keyIndex));
                        keyAgree.recipientEncryptedKeys = (ASN1Sequence) keyAgreeSequence.getObjectAt(keysIndex);
                    } else {
                        parsed = null;
                    }
                }
            } else if (info != null && !(info instanceof KeyTransRecipientInfo)) {
                if (!(info instanceof ASN1Sequence)) {
                    String message = "Illegal object in KeyTransRecipientInfo: ".concat(info.getClass().getName());
                    throw new IllegalArgumentException(message);
                }
                ASN1Sequence keyTransSequence = (ASN1Sequence) info;
                KeyTransRecipientInfo keyTrans = new KeyTransRecipientInfo();
                parsed = keyTrans;
                keyTrans.version = (ASN1Integer) keyTransSequence.getObjectAt(0);
                ASN1Encodable ridElement = keyTransSequence.getObjectAt(1);
                RecipientIdentifier rid;
                // An IssuerAndSerialNumber is stored as is. A bare octet string (a key identifier)
                // is wrapped in implicit tag 0 so it can be told apart later. Any other primitive
                // is kept unchanged.
                if (ridElement != null && !(ridElement instanceof RecipientIdentifier)) {
                    if (ridElement instanceof IssuerAndSerialNumber) {
                        IssuerAndSerialNumber issuerSerial = (IssuerAndSerialNumber) ridElement;
                        rid = new RecipientIdentifier();
                        rid.id = issuerSerial;
                    } else if (ridElement instanceof ASN1OctetString) {
                        ASN1OctetString keyId = (ASN1OctetString) ridElement;
                        rid = new RecipientIdentifier();
                        rid.id = new DERTaggedObject(false, 0, keyId);
                    } else {
                        if (!(ridElement instanceof ASN1Primitive)) {
                            String message = "Illegal object in RecipientIdentifier: ".concat(ridElement.getClass().getName());
                            throw new IllegalArgumentException(message);
                        }
                        ASN1Primitive primitive = (ASN1Primitive) ridElement;
                        rid = new RecipientIdentifier();
                        rid.id = primitive;
                    }
                } else {
                    rid = (RecipientIdentifier) ridElement;
                }
                keyTrans.rid = rid;
                keyTrans.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(keyTransSequence.getObjectAt(2));
                keyTrans.encryptedKey = (ASN1OctetString) keyTransSequence.getObjectAt(3);
            } else {
                parsed = (KeyTransRecipientInfo) info;
            }
            // Each recognised kind gets its own stream over the encrypted octets, so every
            // recipient reads from the start. OtherRecipientInfo entries and null results match no
            // branch and are left out of the list.
            boolean isKeyTrans = parsed instanceof KeyTransRecipientInfo;
            ASN1OctetString encryptedContent = encryptedInfo.encryptedContent;
            RecipientInformation recipient;
            if (isKeyTrans) {
                KeyTransRecipientInfo keyTrans = (KeyTransRecipientInfo) parsed;
                AlgorithmIdentifier contentAlgorithm = (AlgorithmIdentifier) source;
                byte[] data = encryptedContent.getOctets();
                ByteArrayInputStream dataStream = new ByteArrayInputStream(data);
                AlgorithmIdentifier keyAlgorithm = AlgorithmIdentifier.getInstance(keyTrans.keyEncryptionAlgorithm);
                KeyTransRecipientInformation keyTransRecipient = new KeyTransRecipientInformation(contentAlgorithm, keyAlgorithm, dataStream);
                recipient = keyTransRecipient;
                keyTransRecipient.info = keyTrans;
                keyTransRecipient.g = contentAlgorithm;
                recipient.rid = new RecipientId();
                RecipientIdentifier rid = keyTrans.rid;
                try {
                    ASN1Object id = rid.id;
                    // A tagged id is a subject key identifier and becomes the selector's key id.
                    // Anything else is read as issuer plus serial number.
                    if (id instanceof ASN1TaggedObject) {
                        ASN1OctetString keyId = ASN1OctetString.getInstance(id instanceof ASN1TaggedObject ? ASN1OctetString.getInstance(((ASN1TaggedObject) id).getObject()) : IssuerAndSerialNumber.getInstance(id));
                        recipient.rid.setSubjectKeyIdentifier(keyId.getOctets());
                    } else {
                        IssuerAndSerialNumber issuerSerial = IssuerAndSerialNumber.getInstance(id instanceof ASN1TaggedObject ? ASN1OctetString.getInstance(((ASN1TaggedObject) id).getObject()) : IssuerAndSerialNumber.getInstance(id));
                        ByteArrayOutputStream issuerBytes = new ByteArrayOutputStream();
                        // The issuer name is encoded to bytes for `setIssuer`, and the serial is
                        // rebuilt from its big-endian two's-complement bytes as a BigInteger.
                        new ASN1OutputStream(issuerBytes).writeObject(issuerSerial.name);
                        recipient.rid.setIssuer(issuerBytes.toByteArray());
                        X509CertSelector selector = recipient.rid;
                        ASN1Integer serialNumber = issuerSerial.serialNumber;
                        byte[] serialBytes = serialNumber.bytes;
                        selector.setSerialNumber(new BigInteger(serialBytes));
                    }
                } catch (IOException e) {
                    throw new IllegalArgumentException("invalid rid in KeyTransRecipientInformation");
                }
                list.add(recipient);
            } else if (parsed instanceof KEKRecipientInfo) {
                KEKRecipientInfo kek = (KEKRecipientInfo) parsed;
                AlgorithmIdentifier contentAlgorithm = (AlgorithmIdentifier) source;
                byte[] data = encryptedContent.getOctets();
                ByteArrayInputStream dataStream = new ByteArrayInputStream(data);
                AlgorithmIdentifier keyAlgorithm = AlgorithmIdentifier.getInstance(kek.keyEncryptionAlgorithm);
                KEKRecipientInformation kekRecipient = new KEKRecipientInformation(contentAlgorithm, keyAlgorithm, dataStream);
                recipient = kekRecipient;
                kekRecipient.info = kek;
                kekRecipient.g = contentAlgorithm;
                (recipient.rid = new RecipientId()).keyIdentifier = kek.kekid.keyIdentifier.getOctets();
                list.add(recipient);
            } else if (parsed instanceof KeyAgreeRecipientInfo) {
                KeyAgreeRecipientInfo keyAgree = (KeyAgreeRecipientInfo) parsed;
                AlgorithmIdentifier contentAlgorithm = (AlgorithmIdentifier) source;
                byte[] data = encryptedContent.getOctets();
                ByteArrayInputStream dataStream = new ByteArrayInputStream(data);
                AlgorithmIdentifier keyAlgorithm = AlgorithmIdentifier.getInstance(keyAgree.keyEncryptionAlgorithm);
                KeyAgreeRecipientInformation keyAgreeRecipient = new KeyAgreeRecipientInformation(contentAlgorithm, keyAlgorithm, dataStream);
                recipient = keyAgreeRecipient;
                keyAgreeRecipient.info = keyAgree;
                try {
                    // Only the first recipient encrypted key is used, so a key agreement entry
                    // with several keys is indexed under the first key's issuer and serial alone.
                    IssuerAndSerialNumber issuerSerial = RecipientEncryptedKey.getInstance(keyAgree.recipientEncryptedKeys.getObjectAt(0)).identifier.issuerSerial;
                    ByteArrayOutputStream issuerBytes = new ByteArrayOutputStream();
                    new ASN1OutputStream(issuerBytes).writeObject(issuerSerial.name);
                    (recipient.rid = new RecipientId()).setIssuer(issuerBytes.toByteArray());
                    X509CertSelector selector = recipient.rid;
                    ASN1Integer serialNumber = issuerSerial.serialNumber;
                    byte[] serialBytes = serialNumber.bytes;
                    selector.setSerialNumber(new BigInteger(serialBytes));
                } catch (IOException e) {
                    throw new IllegalArgumentException("invalid rid in KeyAgreeRecipientInformation");
                }
                list.add(recipient);
            } else if (parsed instanceof PasswordRecipientInfo) {
                PasswordRecipientInfo password = (PasswordRecipientInfo) parsed;
                AlgorithmIdentifier contentAlgorithm = (AlgorithmIdentifier) source;
                byte[] data = encryptedContent.getOctets();
                ByteArrayInputStream dataStream = new ByteArrayInputStream(data);
                AlgorithmIdentifier keyAlgorithm = AlgorithmIdentifier.getInstance(password.keyEncryptionAlgorithm);
                PasswordRecipientInformation passwordRecipient = new PasswordRecipientInformation(contentAlgorithm, keyAlgorithm, dataStream);
                recipient = passwordRecipient;
                passwordRecipient.info = password;
                // A password recipient gets a RecipientId with no criteria set.
                recipient.rid = new RecipientId();
                list.add(recipient);
            }
            i++;
        }
        TaggedDispatcher store = new TaggedDispatcher(14);
        // The store's map holds either one RecipientInformation or a List of them per RecipientId,
        // so readers must check which kind a value is.
        store.target = new HashMap<>();
        // Group recipients by id; several recipients with one id are kept in a list.
        for (RecipientInformation recipient : (ArrayList<RecipientInformation>) list) {
            RecipientId rid = recipient.rid;
            // A first sighting is stored bare, without a list.
            if (((HashMap) store.target).get(rid) == null) {
                ((HashMap) store.target).put(rid, recipient);
                continue;
            }
            Object existing = ((HashMap) store.target).get(rid);
            // A third or later recipient with the same id is appended to the list already stored.
            if (existing instanceof List) {
                ((List) existing).add(recipient);
                continue;
            }
            // A second recipient with the same id turns the bare entry into a list holding both.
            // Example: r1, r2 and r3 sharing one id leave the map holding r1, then [r1, r2], then
            // [r1, r2, r3].
            ArrayList grouped = new ArrayList<>();
            grouped.add(existing);
            grouped.add(recipient);
            ((HashMap) store.target).put(rid, grouped);
        }
        // Assigned only after every recipient is indexed; any earlier exception leaves the object
        // unconstructed.
        target = store;
    }

    public LayoutHelper(BitMatrix image) throws NotFoundException {
        target = image;
        // A NotFoundException thrown while building the WhiteRectangleDetector propagates from
        // this constructor.
        source = new WhiteRectangleDetector(image);
    }

    /**
     * Builds the dispatcher used by evaluate and registerHandler: an empty map of name-to-handler
     * entries, with a D_2 instance as the fallback.
     */
    public LayoutHelper() {
        target = new HashMap<>();
        source = new D_2();
        // Registration order matters: when two of these handlers list the same key, the one
        // registered later wins.
        registerHandler(new v_2(0));
        registerHandler(new x_2(0));
        registerHandler(new y_2(0));
        registerHandler(new y_2(1));
        registerHandler(new y_2(2));
        registerHandler(new v_2(1));
        registerHandler(new x_2(1));
    }

    /**
     * The Rect is a scratch buffer that onApplyWindowInsets overwrites on every pass.
     */
    public LayoutHelper(ViewPager viewPager) {
        source = viewPager;
        target = new Rect();
    }

    public LayoutHelper(Component component) {
        // Only `source` is set here, so any method that reads `target` fails on this instance.
        source = component;
    }
}
