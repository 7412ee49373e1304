/*
 * Bundles several unrelated roles behind one class: the constructor used decides what the three
 * Object fields hold and which kind code is stored. For fragment bookkeeping, the first field is a
 * list of added fragments and the second maps fragment ids to state managers. For bit-stream
 * decoding, the first holds a BitMatrix, the second a DecodeState cursor and the third a reusable
 * StringBuilder; decodeAll calls decodeSegment repeatedly, which moves between numeric,
 * alphanumeric and ISO/IEC 646 modes. Other constructors make it a view binding, a drawable
 * transcoder, a PDF annotation collector, an object allocator or a deep-link request description.
 * Each method casts the fields to the types its own role needs.
 */
package app.fragment;

import bits.BitMatrix;

import common.DecodeResult;

import decode.BlockPosition;
import decode.CharResult;
import decode.CharsetUtil;
import decode.DecodeState;
import decode.DecodedText;

import drawable.BitmapDrawableResource;

import exception.ConfigException;
import exception.DecodeException;

import gif.GifDrawable;

import options.Options;

import pdf.AnnotationData;
import pdf.PageGeometry;
import pdf.PdfException;

import pool.BitmapPool;

import resource.Resource;

import app.storage.Annotation2;
import app.storage.AnnotationCollection;
import app.storage.AnnotationKey;
import app.storage.LinkAnnotation;
import app.storage.PdfDocument2;
import app.storage.PdfObjectRef;
import app.storage.PdfString;
import app.storage.PdfWriter;
import app.storage.RectF2;

import transcode.ResourceContainer;
import transcode.ResourceTransformer;

import transform.DrawableTransformer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentStore implements ObjectFactory, ResourceContainer {
    /**
     * Role code set by the constructors: 0 allocator, 1 view holder, 3 bound layout, 4 bit
     * decoder, 7 intent description, 8 copyable list, or the caller's value for the int
     * constructor. Only clone and toString switch on it.
     */
    public final int kind;
    /**
     * First generic slot: the added-fragment list, bit data, bitmap pool, PDF document, allocator,
     * URI or button, depending on the role.
     */
    public Object addedFragments;
    /**
     * Second generic slot: the active map, decode cursor, transformer, annotation list, target
     * class or action string, depending on the role.
     */
    public Object activeFragments;
    /**
     * Third generic slot: the reusable decode buffer, deferred annotation list, retained-fragment
     * view model, generic type or MIME type, depending on the role.
     */
    public Object listeners;

    /**
     * Stores the three slots and the kind code exactly as given, so the caller decides which role
     * the instance plays.
     */
    public FragmentStore(Object addedFragments, Object activeFragments, Object listeners, int kind) {
        this.kind = kind;
        this.addedFragments = addedFragments;
        this.activeFragments = activeFragments;
        this.listeners = listeners;
    }

    /**
     * Looks up four required children in a fixed order and stops at the first one that is missing.
     * The pin view is checked but not kept, and the root must be a FrameLayout or the cast throws.
     */
    public static FragmentStore bind(View view) {
        // The id is reassigned before each lookup so that, when a lookup fails, it still names the
        // view that was missing.
        int id = 2131362259;
        LinearLayout bar = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (bar != null) {
            id = 2131362263;
            LinearLayout area = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (area != null) {
                id = 2131362538;
                ImageView img = (ImageView) ViewBindings.findChildViewById(view, id);
                if (img != null) {
                    id = 2131362791;
                    View pin = ViewBindings.findChildViewById(view, id);
                    if (pin != null) {
                        FrameLayout fl = (FrameLayout) view;
                        // Kind 3 stores the bar, the area and the image in the three slots.
                        return new FragmentStore(bar, area, img, 3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's resource id, which
        // becomes the error message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Builds a Link annotation from the title and content entries of the data map and the page
     * bounds. The flags set here control how renderAnnotations treats it: its reference goes into
     * the returned collection, its rectangle gets rotated, and it is written rather than deferred
     * while the writer's current page is -1 or higher.
     */
    public static Annotation2 createAnnotation(PdfWriter writer, AnnotationData data, PageGeometry geom) {
        // Throws NullPointerException on null data before any field is read.
        data.getClass();
        HashMap<String, Object> vals = data.values;
        float x1 = geom.minX;
        float y1 = geom.minY;
        float x2 = geom.maxX;
        float y2 = geom.maxY;
        String t = (String) vals.get("title");
        // A missing title becomes an empty string, so the PdfString never wraps null; content gets
        // the same treatment below.
        if (t == null) { t = ""; }
        // UnicodeBig is the Java charset for big-endian UTF-16 with a byte-order mark.
        PdfString title = new PdfString(t, "UnicodeBig");
        String c = (String) vals.get("content");
        if (c == null) { c = ""; }
        PdfString contents = new PdfString(c, "UnicodeBig");
        Annotation2 ann = new Annotation2();
        ann.registerRef = false;
        ann.collectable = true;
        ann.fixed = false;
        ann.pageIndex = -1;
        ann.writer = writer;
        ann.put(AnnotationKey.SUBTYPE, AnnotationKey.LINK);
        ann.put(AnnotationKey.TITLE, title);
        // The rectangle spans the page geometry's min and max corners, so the link covers the
        // whole bounds it was given.
        ann.put(AnnotationKey.RECT, new RectF2(x1, y1, x2, y2, 0));
        ann.put(AnnotationKey.CONTENTS, contents);
        return ann;
    }

    /**
     * Reads count bits starting at start, most significant first. For example, bits 1,0,1 with
     * count 3 set shift 2 and shift 0, giving 4 | 1 = 5. A count of 0 returns 0. The callers here
     * read at most 8 bits, so the result stays positive.
     */
    public static int readBits(int start, int count, BitMatrix bits) {
        int result = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(start + i)) {
                int shift = count - i - 1;
                result |= 1 << shift;
            }
        }
        return result;
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is rewrapped as a resource backed by the pool in the first slot, so the
            // bitmap transformer in the second slot can handle it.
            BitmapDrawableResource bridged = BitmapDrawableResource.of((BitmapPool) this.addedFragments, bitmap);
            return ((ResourceTransformer) this.activeFragments).transform(bridged, options);
        }
        if (drawable instanceof GifDrawable) {
            // GIF drawables go unchanged to the drawable transformer in the third slot.
            return ((DrawableTransformer) this.listeners).transform(resource, options);
        }
        return null;
    }

    /**
     * Appends to the annotation list in the second slot, the same list renderAnnotations walks.
     */
    public void addListener(LinkAnnotation listener) {
        ArrayList<LinkAnnotation> list = (ArrayList<LinkAnnotation>) this.activeFragments;
        list.add(listener);
        listener.getClass();
    }

    /**
     * Rejects a duplicate with IllegalStateException before changing anything, so a fragment
     * appears in the list at most once.
     */
    public void addFragment(Fragment fragment) {
        ArrayList<Fragment> list = (ArrayList<Fragment>) this.addedFragments;
        if (list.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // Locks the same list object that getAddedFragments locks while copying, so a snapshot
        // never sees a half-finished add.
        synchronized (list) {
            list.add(fragment);
        }
        // The flag is set only after the add succeeded.
        fragment.mAdded = true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 8: {
                // The b_2 constructor clones again for its second slot, so the copy shares no b_2
                // object with the original's first slot.
                FragmentStore copy = new FragmentStore(((com.google.android.gms.internal.measurement.b_2) this.addedFragments).clone());
                ArrayList<com.google.android.gms.internal.measurement.b_2> list = (ArrayList<com.google.android.gms.internal.measurement.b_2>) this.listeners;
                for (com.google.android.gms.internal.measurement.b_2 item : list) {
                    ((ArrayList) copy.listeners).add(item.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }

    /**
     * Decodes segment after segment from startPos, appending each converted segment to sb, and
     * returns the whole text. sb may already hold text, which stays at the front. The loop stops
     * when a segment ends at the position it started from.
     */
    public String decodeAll(int startPos, StringBuilder sb) throws DecodeException, ConfigException {
        int current = startPos;
        String prev = null;
        while (true) {
            DecodedText seg = decodeSegment(prev, current);
            String txt = seg.text;
            // Segments whose conversion yields null add nothing, but decoding still moves on to
            // the next one.
            String decoded = CharsetUtil.convert(txt);
            if (decoded != null) {
                sb.append(decoded);
            }
            // A segment that ends with a carried-over digit passes it on as text; for example, a
            // continuation of 3 makes the next segment start with "3".
            prev = seg.hasContinuation ? String.valueOf(seg.continuation) : null;
            int nextPos = seg.position;
            // No progress means the end of the data or an undecodable stretch, so returning here
            // is what keeps the loop from spinning forever.
            if (current == nextPos) {
                return sb.toString();
            }
            current = nextPos;
        }
    }

    @Override
    public Object newInstance() {
        try {
            Object allocator = this.addedFragments;
            Class<?> targetClass = (Class<?>) this.activeFragments;
            Object instance = ((InstanceAllocator) allocator).allocate(targetClass);
            return instance;
        } catch (Exception ex) {
            Type t = (Type) this.listeners;
            throw new RuntimeException("Unable to invoke no-args constructor for " + t + ". Registering an InstanceCreator with Gson for this type may fix this problem.", ex);
        }
    }

    /**
     * Decodes one run of text from startPos into the shared buffer, switching modes through latch
     * patterns in the bit data. It returns the text and the end position, plus a carried-over
     * digit when the numeric data ends in the middle of a pair. The mode in the DecodeState is
     * left as it was, so the next call goes on in the mode this one ended in.
     */
    public DecodedText decodeSegment(String initialText, int startPos) throws DecodeException {
        int pos;
        int lastPos;
        DecodeResult res;
        boolean isDone;
        StringBuilder sb = (StringBuilder) this.listeners;
        // The buffer is shared across calls, so it is cleared first; a returned text never
        // includes text from an earlier segment.
        sb.setLength(0);
        if (initialText != null) {
            sb.append(initialText);
        }
        DecodeState state = (DecodeState) this.activeFragments;
        state.position = startPos;
        // One pass decodes characters in the current mode until a latch or the end. Latches move
        // the position, so the loop runs again in the new mode; it stops once a pass consumes
        // nothing or a terminator was found.
        do {
            lastPos = state.position;
            DecodeState.Mode m = state.mode;
            DecodeState.Mode numMode = DecodeState.Mode.NUMERIC;
            DecodeState.Mode isoMode = DecodeState.Mode.ISO_IEC_646;
            DecodeState.Mode alphaMode = DecodeState.Mode.ALPHA;
            BitMatrix data = (BitMatrix) this.addedFragments;
            // Alphanumeric mode: characters are 5 or 6 bits wide.
            if (m == alphaMode) {
                while (true) {
                    int position = state.position;
                    // another alphanumeric character follows (5-bit or 6-bit code)
                    boolean isAlpha = false;
                    // The lookahead accepts a 5-bit value of 5..15. Otherwise it accepts a 6-bit
                    // value of 16..62, which can only be 32..62 here, since a leading 5-bit value
                    // of 16 or more doubles to 32 or more.
                    if (position + 5 <= data.size) {
                        int v = readBits(position, 5, data);
                        boolean isFiveBit = (v >= 5) && (v < 16);
                        if (isFiveBit) {
                            isAlpha = true;
                        } else if (position + 6 <= data.size) {
                            int v6 = readBits(position, 6, data);
                            isAlpha = (v6 >= 16) && (v6 < 63);
                        }
                    }
                    if (isAlpha) {
                        int charPos = state.position;
                        int v5 = readBits(charPos, 5, data);
                        CharResult ch;
                        // 15 is the terminator, shown as '$', and ends the segment; it is never
                        // appended.
                        if (v5 == 15) {
                            ch = new CharResult('$', charPos + 5);
                        } else if (v5 >= 5 && v5 < 15) {
                            // 5..14 plus 43 gives character codes 48..57, so 5 decodes as '0' and
                            // 14 as '9'.
                            ch = new CharResult((char) (v5 + 43), charPos + 5);
                        } else {
                            int v6 = readBits(charPos, 6, data);
                            if (v6 >= 32 && v6 < 58) {
                                // 32..57 plus 33 gives codes 65..90, so 32 decodes as 'A' and 57
                                // as 'Z'.
                                ch = new CharResult((char) (v6 + 33), charPos + 6);
                            } else {
                                char symbol;
                                switch (v6) {
                                    case 58:
                                        symbol = '*';
                                        break;
                                    case 59:
                                        symbol = ',';
                                        break;
                                    case 60:
                                        symbol = '-';
                                        break;
                                    case 61:
                                        symbol = '.';
                                        break;
                                    case 62:
                                        symbol = '/';
                                        break;
                                    default:
                                        // The lookahead caps 6-bit values at 62, so every value
                                        // that reaches this switch is already in 58..62 or decoded
                                        // above.
                                        throw new IllegalStateException("Decoding invalid alphanumeric value: ".concat(String.valueOf(v6)));
                                }
                                ch = new CharResult(symbol, charPos + 6);
                            }
                        }
                        state.position = ch.position;
                        if (ch.value == '$') {
                            String partial = sb.toString();
                            // On the terminator, the text so far is returned as finished, at the
                            // position just after the 5-bit code.
                            DecodedText decoded = new DecodedText(partial, state.position);
                            res = new DecodeResult(decoded, true);
                            break;
                        }
                        sb.append(ch.value);
                        continue;
                    }
                    {
                        // No character follows, so try the latches: three zero bits switch to
                        // numeric and skip them.
                        int posA = state.position;
                        int endA = posA + 3;
                        boolean handled = false;
                        if (endA <= data.size) {
                            // three zero bits latch to numeric
                            int idx = posA;
                            for (;;) {
                                if (idx >= endA) {
                                    state.position += 3;
                                    state.mode = numMode;
                                    handled = true;
                                    break;
                                }
                                if (data.get(idx)) {
                                    break;
                                }
                                idx++;
                            }
                        }
                        // Otherwise the 00100 pattern switches to ISO mode. The skip of 5 bits is
                        // capped at the data size because isLatchValid also accepts a pattern cut
                        // short by the end of the data.
                        if (!handled && this.isLatchValid(state.position)) {
                            int exp = state.position;
                            int size = data.size;
                            state.position = (exp + 5 < size) ? (exp + 5) : size;
                            state.mode = isoMode;
                        }
                        // This result is not done and carries no text. If neither latch matched,
                        // the position has not moved and the outer loop ends the segment.
                        res = new DecodeResult(null, false);
                        break;
                    }
                }
                isDone = res.done;
            } else if (m == isoMode) {
                while (true) {
                    int position = state.position;
                    // another ISO/IEC 646 character follows (5-, 7- or 8-bit code)
                    boolean isIso = false;
                    // The lookahead accepts a 5-bit value of 5..15, else a 7-bit value of 64..115,
                    // else an 8-bit value of 232..252. Each wider read happens only if enough bits
                    // remain.
                    if (position + 5 <= data.size) {
                        int v5 = readBits(position, 5, data);
                        boolean isFiveBit = (v5 >= 5) && (v5 < 16);
                        if (isFiveBit) {
                            isIso = true;
                        } else if (position + 7 <= data.size) {
                            int v7 = readBits(position, 7, data);
                            boolean isSevenBit = (v7 >= 64) && (v7 < 116);
                            if (isSevenBit) {
                                isIso = true;
                            } else if (position + 8 <= data.size) {
                                int v8 = readBits(position, 8, data);
                                isIso = (v8 >= 232) && (v8 < 253);
                            }
                        }
                    }
                    if (isIso) {
                        int charPos = state.position;
                        int v5 = readBits(charPos, 5, data);
                        CharResult ch;
                        if (v5 == 15) {
                            ch = new CharResult('$', charPos + 5);
                        } else if (v5 >= 5 && v5 < 15) {
                            ch = new CharResult((char) (v5 + 43), charPos + 5);
                        } else {
                            int v7 = readBits(charPos, 7, data);
                            if (v7 >= 64 && v7 < 90) {
                                // 64..89 plus 1 gives 'A'..'Z'; for example 64 becomes 65, 'A'.
                                ch = new CharResult((char) (v7 + 1), charPos + 7);
                            } else if (v7 >= 90 && v7 < 116) {
                                // 90..115 plus 7 gives 97..122, so 90 decodes as 'a' and 115 as
                                // 'z'.
                                ch = new CharResult((char) (v7 + 7), charPos + 7);
                            } else {
                                char symbol;
                                switch (readBits(charPos, 8, data)) {
                                    case 232:
                                        symbol = '!';
                                        break;
                                    case 233:
                                        symbol = '"';
                                        break;
                                    case 234:
                                        symbol = '%';
                                        break;
                                    case 235:
                                        symbol = '&';
                                        break;
                                    case 236:
                                        symbol = '\'';
                                        break;
                                    case 237:
                                        symbol = '(';
                                        break;
                                    case 238:
                                        symbol = ')';
                                        break;
                                    case 239:
                                        symbol = '*';
                                        break;
                                    case 240:
                                        symbol = '+';
                                        break;
                                    case 241:
                                        symbol = ',';
                                        break;
                                    case 242:
                                        symbol = '-';
                                        break;
                                    case 243:
                                        symbol = '.';
                                        break;
                                    case 244:
                                        symbol = '/';
                                        break;
                                    case 245:
                                        symbol = ':';
                                        break;
                                    case 246:
                                        symbol = ';';
                                        break;
                                    case 247:
                                        symbol = '<';
                                        break;
                                    case 248:
                                        symbol = '=';
                                        break;
                                    case 249:
                                        symbol = '>';
                                        break;
                                    case 250:
                                        symbol = '?';
                                        break;
                                    case 251:
                                        symbol = '_';
                                        break;
                                    case 252:
                                        symbol = ' ';
                                        break;
                                    default:
                                        // An 8-bit value outside 232..252 is not a character, so
                                        // decoding fails with DecodeException.
                                        throw DecodeException.getInstance();
                                }
                                ch = new CharResult(symbol, charPos + 8);
                            }
                        }
                        state.position = ch.position;
                        // The terminator works as in alphanumeric mode: the segment ends and '$'
                        // is not appended.
                        if (ch.value == '$') {
                            String partial = sb.toString();
                            DecodedText decoded = new DecodedText(partial, state.position);
                            res = new DecodeResult(decoded, true);
                            break;
                        }
                        sb.append(ch.value);
                        continue;
                    }
                    {
                        int posB = state.position;
                        int endB = posB + 3;
                        boolean handled = false;
                        if (endB <= data.size) {
                            // three zero bits latch to numeric
                            int idx = posB;
                            for (;;) {
                                if (idx >= endB) {
                                    state.position += 3;
                                    state.mode = numMode;
                                    handled = true;
                                    break;
                                }
                                if (data.get(idx)) {
                                    break;
                                }
                                idx++;
                            }
                        }
                        // In ISO mode, the 00100 latch leads back to alphanumeric mode instead of
                        // on to ISO.
                        if (!handled && this.isLatchValid(state.position)) {
                            int exp = state.position;
                            int size = data.size;
                            state.position = (exp + 5 < size) ? (exp + 5) : size;
                            state.mode = alphaMode;
                        }
                        res = new DecodeResult(null, false);
                        break;
                    }
                }
                isDone = res.done;
            } else {
                // Numeric mode: pairs of digits packed in 7 bits, or a single 4-bit digit when
                // fewer than 7 bits remain.
                while (true) {
                    int posC = state.position;
                    boolean canLookHead;
                    // With 7 or more bits left, numeric data goes on only if one of the next four
                    // bits is set, since four zero bits are the latch out of numeric mode. With
                    // fewer left, 4 bits must remain for a final digit.
                    if (posC + 7 <= data.size) {
                        // numeric if one of the next four bits is set
                        int j = posC;
                        int end = posC + 3;
                        while (true) {
                            if (j >= end) {
                                // All of the first three bits were clear, so the fourth bit, at
                                // posC + 3, decides.
                                canLookHead = data.get(end);
                                break;
                            }
                            if (data.get(j)) {
                                canLookHead = true;
                                break;
                            }
                            j++;
                        }
                    } else {
                        canLookHead = (posC + 4 <= data.size);
                    }
                    boolean tryEnd = canLookHead;
                    if (tryEnd) {
                        int mp = state.position;
                        // Fewer than 7 bits remain, so a 4-bit read ends the data. A value of 0
                        // yields 10,10, an end with no digit; for example, a value of 4 yields the
                        // digit 3 and then the end marker 10.
                        boolean singleGroupEnd = (mp + 7 > data.size);
                        BlockPosition bp;
                        if (singleGroupEnd) {
                            int sym = readBits(mp, 4, data);
                            if (sym == 0) {
                                int end2 = data.size;
                                bp = new BlockPosition(end2, 10, 10);
                            } else {
                                int end3 = data.size;
                                bp = new BlockPosition(end3, sym - 1, 10);
                            }
                        } else {
                            // The lookahead guarantees one of the first four bits is set, so the
                            // 7-bit value is at least 8 and code runs 0..119. It splits into two
                            // base-11 digits; for example, 67 gives 59, that is hi 5 and lo 4, and
                            // appends "54".
                            int code = readBits(mp, 7, data) - 8;
                            int hi = code / 11;
                            int lo = code % 11;
                            bp = new BlockPosition(mp + 7, hi, lo);
                        }
                        int endPos = bp.position;
                        state.position = endPos;
                        int firstVal = bp.first;
                        int secondVal = bp.second;
                        // a value of 10 marks the end of the numeric data
                        boolean hasEnd = (firstVal == 10);
                        if (hasEnd) {
                            DecodedText decoded;
                            if (secondVal == 10) {
                                String partial = sb.toString();
                                decoded = new DecodedText(partial, endPos);
                            } else {
                                String partial2 = sb.toString();
                                decoded = new DecodedText(endPos, secondVal, partial2);
                            }
                            res = new DecodeResult(decoded, true);
                        } else {
                            sb.append(firstVal);
                            // Both digits were real, so the loop keeps decoding pairs without
                            // leaving numeric mode.
                            if (secondVal != 10) {
                                sb.append(secondVal);
                                continue;
                            }
                            // A second value of 10 after a real first digit ends the segment right
                            // after that digit.
                            int finalPos = state.position;
                            String partial3 = sb.toString();
                            DecodedText decoded = new DecodedText(partial3, finalPos);
                            res = new DecodeResult(decoded, true);
                        }
                    } else {
                        // The latch out of numeric mode: up to four zero bits, where the check
                        // stops early at the end of the data, switch to alphanumeric mode and skip
                        // 4 bits.
                        int posD = state.position;
                        if (posD + 1 <= data.size) {
                            // up to four zero bits latch to alphanumeric
                            boolean shiftNeeded = false;
                            for (int k = 0; k < 4; k++) {
                                int idx = posD + k;
                                if (idx >= data.size) { break; }
                                if (data.get(idx)) {
                                    shiftNeeded = true;
                                    break;
                                }
                            }
                            if (!shiftNeeded) {
                                state.mode = alphaMode;
                                state.position += 4;
                            }
                        }
                        // A set bit among those four leaves the position unchanged, so the outer
                        // loop ends the segment there.
                        res = new DecodeResult(null, false);
                    }
                    isDone = res.done;
                    // Every numeric path except the two-digit continue falls through here, ending
                    // this pass.
                    break;
                }
            }
            pos = state.position;
        } while (lastPos != pos && !isDone);
        // Only the last pass's result is checked; a carried digit from a numeric end is returned
        // next to the text for decodeAll to pick up.
        DecodedText decoded = (DecodedText) res.decoded;
        if (decoded != null && decoded.hasContinuation) {
            String partial4 = sb.toString();
            int nextPos = decoded.continuation;
            return new DecodedText(pos, nextPos, partial4);
        }
        String finalText = sb.toString();
        return new DecodedText(finalText, pos);
    }

    /**
     * Returns null both when the id was never active and when makeInactive left a null placeholder
     * under it.
     */
    public Fragment findActiveFragment(String who) {
        HashMap<String, FragmentStateManager> map = (HashMap<String, FragmentStateManager>) this.activeFragments;
        FragmentStateManager entry = map.get(who);
        if (entry == null) {
            return null;
        }
        return entry.mFragment;
    }

    /**
     * Searches depth first: each active fragment is matched by id, or else its child manager's
     * store is searched recursively. The first match wins, and null placeholders are skipped.
     */
    public Fragment findFragment(String id) {
        HashMap<String, FragmentStateManager> map = (HashMap<String, FragmentStateManager>) this.activeFragments;
        Collection<FragmentStateManager> values = map.values();
        for (FragmentStateManager f : values) {
            if (f != null) {
                Fragment candidate = f.mFragment;
                String who = candidate.mWho;
                boolean same = id.equals(who);
                Fragment match = same ? candidate : candidate.mChildFragmentManager.mFragmentStore.findFragment(id);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new list of the state managers, skipping null placeholders, so callers may change
     * it freely.
     */
    public ArrayList getActiveFragments() {
        HashMap<String, FragmentStateManager> map = (HashMap<String, FragmentStateManager>) this.activeFragments;
        ArrayList<FragmentStateManager> result = new ArrayList<>();
        Collection<FragmentStateManager> values = map.values();
        for (FragmentStateManager f : values) {
            if (f != null) {
                result.add(f);
            }
        }
        return result;
    }

    /**
     * An empty store returns the shared immutable empty list, which callers must not change.
     * Otherwise it returns a copy made under the list's lock that can be iterated while fragments
     * are still being added.
     */
    public List getAddedFragments() {
        ArrayList<Fragment> list = (ArrayList<Fragment>) this.addedFragments;
        boolean empty = list.isEmpty();
        if (empty) {
            return Collections.emptyList();
        }
        synchronized (list) {
            ArrayList<Fragment> copy = new ArrayList<>(list);
            return copy;
        }
    }

    /**
     * Checks for the bit pattern 00100 at startPos. It is false when no bit remains at startPos.
     * Bits past the end are not checked, so a cut-short pattern passes; for example, two zero bits
     * at the very end return true.
     */
    public boolean isLatchValid(int startPos) {
        BitMatrix m = (BitMatrix) this.addedFragments;
        if (startPos + 1 > m.size) {
            return false;
        }
        // expects the bit pattern 00100 (cut short at the end of the data)
        int idx = 0;
        while (idx < 5) {
            int pos = startPos + idx;
            if (pos >= m.size) {
                break;
            }
            // The third bit must be set and all the others clear; any mismatch returns false at
            // once.
            if (idx == 2) {
                if (!m.get(startPos + 2)) {
                    return false;
                }
            } else if (m.get(pos)) {
                return false;
            }
            idx++;
        }
        return true;
    }

    /**
     * Registers the state manager under the fragment's id unless a non-null entry is already
     * there, so the first registration wins. A null placeholder left by makeInactive is
     * overwritten.
     */
    public void makeActive(FragmentStateManager record) {
        Fragment frag = record.mFragment;
        String key = frag.mWho;
        HashMap<String, FragmentStateManager> map = (HashMap<String, FragmentStateManager>) this.activeFragments;
        FragmentStateManager existing = map.get(key);
        if (existing != null) {
            return;
        }
        String add = frag.mWho;
        map.put(add, record);
        // Level 2 is Log.VERBOSE, so the message is built only when verbose logging for the tag is
        // on.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + frag);
        }
    }

    /**
     * A retained fragment is first dropped from the view model in the third slot. The active map
     * then keeps the key with a null value rather than removing it, and the lookups above treat
     * that null as inactive.
     */
    public void makeInactive(FragmentStateManager record) {
        Fragment frag = record.mFragment;
        boolean retained = frag.mRetainInstance;
        if (retained) {
            FragmentManagerViewModel retainedMgr = (FragmentManagerViewModel) this.listeners;
            retainedMgr.removeRetainedFragment(frag);
        }
        HashMap<String, FragmentStateManager> map = (HashMap<String, FragmentStateManager>) this.activeFragments;
        String key = frag.mWho;
        FragmentStateManager removed = map.put(key, null);
        // Logs only when an entry actually existed; making an unknown fragment inactive still
        // leaves a null placeholder.
        if (removed == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + frag);
        }
    }

    /**
     * Goes through the annotations in the second slot for the writer's current page. Later-page
     * ones are set aside in the third slot; the rest are registered, collected, rotated into page
     * space and written. Returns the references of the collected annotations.
     */
    public AnnotationCollection renderAnnotations(PdfWriter writer, PageGeometry geom) {
        AnnotationCollection refs = new AnnotationCollection();
        // Java's remainder keeps the sign, so a negative rotation matches no case below and
        // rectangles stay unrotated.
        int rotation = geom.rotation % 360;
        int pageIdx = writer.currentPage;
        // The size is read again each time through the loop, so annotations added to the list
        // during the loop are also visited.
        for (int i = 0; i < ((ArrayList) this.activeFragments).size(); i++) {
            Annotation2 ann = null;
            ann = (Annotation2) ((ArrayList) this.activeFragments).get(i);
            // An annotation for a later page goes to the third-slot list instead of being written
            // now.
            if (ann.pageIndex > pageIdx) {
                ((ArrayList) this.listeners).add(ann);
            } else {
                boolean reg = ann.registerRef;
                if (reg) {
                    // A registered annotation must be a LinkAnnotation, or this cast throws
                    // ClassCastException.
                    PdfObjectRef objRef = ((LinkAnnotation) ann).getRef();
                    PdfDocument2 doc = (PdfDocument2) this.addedFragments;
                    doc.objects.add(objRef);
                }
                boolean coll = ann.collectable;
                if (coll) {
                    PdfObjectRef objRef = ann.getRef();
                    refs.add(objRef);
                    boolean isFixed = ann.fixed;
                    if (!isFixed) {
                        Object geomVal = ann.get(AnnotationKey.RECT);
                        RectF2 rect = (RectF2) geomVal;
                        if (rect != null) {
                            float x1 = rect.x1;
                            float x2 = rect.x2;
                            float y1 = rect.y1;
                            float y2 = rect.y2;
                            // map the rectangle into the rotated page space
                            switch (rotation) {
                                case 90: {
                                    // At 90 degrees, x' = maxY - y and y' = x; with maxY 800, the
                                    // corner (10, 20) becomes (780, 10).
                                    float h = geom.maxY;
                                    float nx1 = h - y1;
                                    float ny1 = rect.x1;
                                    float nx2 = h - y2;
                                    float ny2 = rect.x2;
                                    RectF2 rr = new RectF2(nx1, ny1, nx2, ny2, 0);
                                    ann.put(AnnotationKey.RECT, rr);
                                    break;
                                }
                                case 180: {
                                    // At 180 degrees, both axes are mirrored; with maxX 600 and
                                    // maxY 800, (10, 20) becomes (590, 780).
                                    float mx = geom.maxX;
                                    float ymax = geom.maxY;
                                    float nx1 = mx - x1;
                                    float ny1 = ymax - y1;
                                    float nx2 = mx - x2;
                                    float ny2 = ymax - y2;
                                    RectF2 rr = new RectF2(nx1, ny1, nx2, ny2, 0);
                                    ann.put(AnnotationKey.RECT, rr);
                                    break;
                                }
                                case 270: {
                                    // At 270 degrees, x' = y and y' = maxX - x; with maxX 600,
                                    // (10, 20) becomes (20, 590).
                                    float mx2 = geom.maxX;
                                    float nx1 = y1;
                                    float ny1 = mx2 - x1;
                                    float nx2 = y2;
                                    float ny2 = mx2 - x2;
                                    RectF2 rr = new RectF2(nx1, ny1, nx2, ny2, 0);
                                    ann.put(AnnotationKey.RECT, rr);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Fixed annotations are not prepared or written here, though a collectable one
                // still has its reference returned.
                boolean skip = ann.fixed;
                if (!skip) {
                    ann.prepare();
                    try {
                        PdfObjectRef annRef = ann.getRef();
                        PdfObjectRef ref = annRef;
                        writer.writeAnnotation(ann, ref);
                    } catch (IOException ioe) {
                        // Write failures are rethrown as the unchecked PdfException, which ends
                        // the whole loop.
                        throw new PdfException(ioe);
                    }
                }
            }
        }
        return refs;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7: {
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.addedFragments;
                if (uri != null) {
                    sb.append(" uri=").append(uri.toString());
                }
                String action = (String) this.activeFragments;
                if (action != null) {
                    sb.append(" action=").append(action);
                }
                String mime = (String) this.listeners;
                if (mime != null) {
                    sb.append(" mimetype=").append(mime);
                }
                sb.append(" }");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: keeps the given item, a clone of it, and an empty list for the clones that clone()
     * fills.
     */
    public FragmentStore(com.google.android.gms.internal.measurement.b_2 initial) {
        this.kind = 8;
        this.addedFragments = initial;
        this.activeFragments = initial.clone();
        this.listeners = new ArrayList();
    }

    /**
     * Kind 8 starts with two fresh b_2 values, and 11 leaves all slots null. Any other value gets
     * an empty added-fragment list and active map, with the third slot left null until set.
     */
    public FragmentStore(int param) {
        this.kind = param;
        switch (this.kind) {
            case 8: {
                this.addedFragments = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.activeFragments = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.listeners = new ArrayList();
                break;
            }
            case 11:
                break;
            default:
                this.addedFragments = new ArrayList<Fragment>();
                this.activeFragments = new HashMap<String, FragmentStateManager>();
                break;
        }
    }

    /**
     * Kind 7 copies the intent's data URI, action and MIME type; each may be null, which toString
     * allows for.
     */
    public FragmentStore(Intent inputIntent) {
        this.kind = 7;
        Uri uri = inputIntent.getData();
        String action = inputIntent.getAction();
        String mime = inputIntent.getType();
        this.addedFragments = uri;
        this.activeFragments = action;
        this.listeners = mime;
    }

    /**
     * Kind 4 starts decoding at bit 0 in numeric mode. The cursor and buffer change with every
     * call, so one instance must not serve two decodes at the same time.
     */
    public FragmentStore(BitMatrix bits) {
        this.kind = 4;
        DecodeState state = new DecodeState();
        state.position = 0;
        state.mode = DecodeState.Mode.NUMERIC;
        this.activeFragments = state;
        this.listeners = new StringBuilder();
        this.addedFragments = bits;
    }

    /**
     * Kind 1 keeps the button, image and pin view; the RelativeLayout root is not stored.
     */
    public FragmentStore(RelativeLayout rl, Button btn, ImageView img, PinView pin) {
        this.kind = 1;
        this.addedFragments = btn;
        this.activeFragments = img;
        this.listeners = pin;
    }

    /**
     * Picks an allocation strategy once and keeps it in the first slot, trying in order:
     * sun.misc.Unsafe.allocateInstance, which creates objects without running any constructor;
     * then the ObjectStreamClass methods; then ObjectInputStream.newInstance; and finally a
     * fallback allocator. Any reflective failure moves on to the next strategy.
     */
    public FragmentStore(Class type, Type genericType) {
        InstanceAllocator allocator;
        this.kind = 0;
        this.activeFragments = type;
        this.listeners = genericType;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so it must be made accessible before the static
            // read with a null receiver.
            unsafeField.setAccessible(true);
            Object unsafeInstance = unsafeField.get(null);
            Method allocateMethod = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceAllocator(unsafeInstance, allocateMethod);
        } catch (Exception ex1) {
            try {
                Method getIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getIdMethod.setAccessible(true);
                // The constructor id is looked up for Object, and the allocator keeps it for its
                // later newInstance calls.
                int ctorId = (int) getIdMethod.invoke(null, Object.class);
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstanceMethod.setAccessible(true);
                allocator = new ConstructorIdAllocator(ctorId, newInstanceMethod);
            } catch (Exception ex2) {
                try {
                    Method newInstMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstMethod.setAccessible(true);
                    allocator = new InputStreamAllocator(newInstMethod);
                } catch (Exception ex3) {
                    allocator = new FallbackAllocator();
                }
            }
        }
        this.addedFragments = allocator;
    }
}
