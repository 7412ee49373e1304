/*
 * Bundles many unrelated callbacks and helpers in one class, each working on the object held in
 * target after casting it to the type that method expects: a mapper, surface processor, analytics
 * logger, network request, insets handler, reflective constructor, XML document, Galois field,
 * buffered block cipher, repository or continuation. Each constructor sets kind and target
 * together. kind picks the branch in the network callbacks onFailure and onResponse, where most
 * kinds push a response body or error text into a repository, and kind 17 resumes a suspended
 * continuation. The int constructor wraps a second instance over the default Galois field, so
 * decodeBlock can pick out the codeword bytes and hand them to that inner instance's Reed–Solomon
 * decode before writing corrected data back. The cipher constructor builds a 16-byte buffered
 * chaining cipher that update and doFinal drive, and the byte-array constructor parses XMP into a
 * DOM that the RDF edit methods change and serializeXmp writes out.
 */
package app.util;

import account.AccountRepository;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import async.FutureResult;

import bank.BankRepository;

import barcode.DecodeException;

import camera.CameraLog;
import camera.SurfaceProcessor;

import checks.Checks;

import cipher.BufferedCipher;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

import coroutine.Resumable;

import crypto.BufferTooShortException;

import data.ResultRepository;
import data.XmlWriter;

import delegate.ActivityDelegate;

import engine.BlockEngine;

import errors.HttpError;

import factory.InstanceFactory;

import function.Mapper;

import galois.CorrectionException;
import galois.GaloisField;
import galois.GfPoly;

import insets.InsetsListener;
import insets.SystemInsets;
import insets.ViewAnimator;
import insets.ViewInsetsHelper;

import java.lang.reflect.Method;

import keys.KeysRepository;

import measurement.AnalyticsLogger;
import measurement.MessageListener;
import measurement.NetworkRequest;
import measurement.ResponseListener;

import mode.ChainedBlockCipher;

import net.CallInvocation;
import net.HttpResponse;
import net.RemoteCall;
import net.ResponseCallback;

import org.xml.sax.SAXException;

import params.IvParam;
import params.KeyParam;

import res.Colors;

import result.MissingValueException;
import result.Outcome;
import result.Results;

import wallet.WalletRepository;

import widget.ViewReflection;

import xmp.XmpParseException;

public final class TaggedDispatcher implements AsyncMapper, InstanceFactory, ResponseCallback, DialogClickLisner, InsetsListener, MessageListener, ResponseListener, ResultCallback {
    /**
     * Set once by a constructor. Only onFailure and onResponse read it; every other method ignores
     * it and relies on the runtime type of target.
     */
    public final int kind;
    /**
     * Each method casts this to the type it needs, so calling a method on an instance built for
     * another role fails with ClassCastException. The int constructor leaves it null for kind 14.
     */
    public Object target;

    public TaggedDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The mapper runs synchronously on the calling thread before the future is built, so an
     * exception thrown by apply reaches the caller directly rather than arriving through the
     * returned future.
     */
    @Override
    public final FutureResult map(Object obj) {
        return FutureUtils.immediate(((Mapper) this.target).apply(obj));
    }

    @Override
    public final void setSurface(Object obj) {
        SurfaceProcessor surfaceProcessor = (SurfaceProcessor) this.target;
        Surface surface = (Surface) obj;
        // Writing under the processor's own lock keeps this put ordered with any other code that
        // takes the same lock. The surface is stored under key 1.
        synchronized (surfaceProcessor.lock) {
            surfaceProcessor.outputs.put(1, surface);
        }
    }

    /**
     * Only a null or empty origin is accepted. Such an error is logged as an "_err" event from
     * origin "auto", stamped with the current wall-clock time. Any other origin throws
     * IllegalStateException.
     */
    @Override
    public void logErrorEvent(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
            analyticsLogger.service.clock.getClass();
            analyticsLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.target;
        analyticsLogger2.getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void notifyComplete(String str, int i, java.io.IOException iOException, byte[] bArr, java.util.Map map) {
        ((NetworkRequest) this.target).handleResult(str, i, iOException, bArr, map);
    }

    @Override
    public final void logExtractFailure(Throwable th2) {
        CameraLog.log("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th2);
    }

    /**
     * Pushes the anchor view below the system bars by copying the adjusted top, left and right
     * insets into its margins. It keeps a lazily created guard view, as tall as that top margin,
     * under the bar area, and shows it only while the anchor is shown. Unless overlay is set, it
     * reports the top inset as consumed to the views it dispatches to.
     */
    @Override
    public SystemInsets applyInsets(View view, SystemInsets windowInsetsCompat) {
        // Holds first whether the guard view exists, then whether the margins changed.
        int i12 = 1;
        int i13 = 0;
        // d10 keeps the incoming top inset for the comparison at the return. d11 is the top value
        // passed on, and it becomes 0 when the inset is consumed.
        int d10 = windowInsetsCompat.getTop();
        ActivityDelegate insetsHandler = (ActivityDelegate) this.target;
        insetsHandler.getClass();
        int d11 = windowInsetsCompat.getTop();
        View view3 = insetsHandler.anchorView;
        int guardVisible;
        // Without an anchor that has margin layout params, no margins are touched and the guard
        // view ends up hidden.
        if (view3 != null && (view3.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) insetsHandler.anchorView.getLayoutParams();
            if (insetsHandler.anchorView.isShown()) {
                // Both rects are allocated on the first shown pass and then reused on every later
                // insets pass.
                if (insetsHandler.insetRect == null) {
                    insetsHandler.insetRect = new Rect();
                    insetsHandler.outRect = new Rect();
                }
                Rect rect = insetsHandler.insetRect;
                Rect rect2 = insetsHandler.outRect;
                rect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                ViewGroup viewGroup = insetsHandler.contentRoot;
                java.lang.reflect.Method method = ViewReflection.fitSystemWindowsMethod;
                // The reflected method may shrink rect in place. If it is null or the call throws,
                // rect keeps the raw window insets and the failure is only logged.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, rect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                // The anchor's margins come from the adjusted rect. The bottom inset is never
                // applied to the anchor.
                int i14 = rect.top;
                int i15 = rect.left;
                int i16 = rect.right;
                ViewGroup viewGroup2 = insetsHandler.contentRoot;
                java.util.WeakHashMap<View, ViewAnimator> weakHashMap = ViewInsetsHelper.animators;
                SystemInsets windowInsetsCompat2;
                if (Build.VERSION.SDK_INT >= 23) {
                    windowInsetsCompat2 = ViewInsetsHelper.Api23Impl.getRootInsets(viewGroup2);
                } else {
                    windowInsetsCompat2 = ViewInsetsHelper.Api21Impl.getRootInsets(viewGroup2);
                }
                int i10;
                // Null root insets count as zero side insets for the guard view.
                if (windowInsetsCompat2 == null) {
                    i10 = 0;
                } else {
                    i10 = windowInsetsCompat2.getLeft();
                }
                int i11;
                if (windowInsetsCompat2 == null) {
                    i11 = 0;
                } else {
                    i11 = windowInsetsCompat2.getRight();
                }
                int marginsChanged;
                // The margins are compared before being written, so marginsChanged is 1 only when
                // at least one of top, left or right really differs.
                if (marginLayoutParams2.topMargin == i14 && marginLayoutParams2.leftMargin == i15 && marginLayoutParams2.rightMargin == i16) {
                    marginsChanged = 0;
                } else {
                    marginLayoutParams2.topMargin = i14;
                    marginLayoutParams2.leftMargin = i15;
                    marginLayoutParams2.rightMargin = i16;
                    marginsChanged = 1;
                }
                Context context = insetsHandler.context;
                // The guard is created only once, on the first pass with a positive top. It starts
                // GONE, is sized to the anchor's top margin, is inset by the root's side insets,
                // and is appended as the last child of contentRoot.
                if (i14 > 0 && insetsHandler.guardView == null) {
                    insetsHandler.guardView = new View(context);
                    insetsHandler.guardView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams2.topMargin, 51);
                    layoutParams.leftMargin = i10;
                    layoutParams.rightMargin = i11;
                    insetsHandler.contentRoot.addView(insetsHandler.guardView, -1, layoutParams);
                } else {
                    // An existing guard gets new layout params only when its height or side
                    // margins are out of date, so unchanged insets trigger no relayout.
                    View view4 = insetsHandler.guardView;
                    if (view4 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) view4.getLayoutParams();
                        if (marginLayoutParams3.height != marginLayoutParams2.topMargin || marginLayoutParams3.leftMargin != i10 || marginLayoutParams3.rightMargin != i11) {
                            marginLayoutParams3.height = marginLayoutParams2.topMargin;
                            marginLayoutParams3.leftMargin = i10;
                            marginLayoutParams3.rightMargin = i11;
                            insetsHandler.guardView.setLayoutParams(marginLayoutParams3);
                        }
                    }
                }
                // From here i12 means the guard view exists.
                View view5 = insetsHandler.guardView;
                if (view5 == null) {
                    i12 = 0;
                }
                // The background is chosen while the guard is not yet visible. Bit 8192 of the
                // guard's system UI visibility picks the second of the two color resources instead
                // of the first.
                if (i12 != 0 && view5.getVisibility() != 0) {
                    View view6 = insetsHandler.guardView;
                    int i17 = ViewInsetsHelper.Api16Impl.getSystemUiVisibility(view6) & 8192;
                    int i18 = 2131099653;
                    if (i17 != 0) {
                        i18 = 2131099654;
                    }
                    view6.setBackgroundColor(Colors.get(context, i18));
                }
                // When overlay is off and a guard exists, the top inset is treated as consumed, so
                // views below receive 0 for it.
                if (!insetsHandler.overlay && i12 != 0) {
                    d11 = 0;
                }
                // The roles are swapped: guardVisible takes the guard-exists flag, and i12 takes
                // whether the margins changed, for the layout-params check below.
                guardVisible = i12;
                i12 = marginsChanged;
            } else if (marginLayoutParams2.topMargin != 0) {
                marginLayoutParams2.topMargin = 0;
                guardVisible = 0;
            } else {
                guardVisible = 0;
                i12 = 0;
            }
            // setLayoutParams triggers a new layout, so it is called only when a margin actually
            // changed.
            if (i12 != 0) {
                insetsHandler.anchorView.setLayoutParams(marginLayoutParams2);
            }
        } else {
            guardVisible = 0;
        }
        View view7 = insetsHandler.guardView;
        if (view7 != null) {
            // i13 is 0, which is VISIBLE. The guard is shown only if it exists and the anchor was
            // shown on this pass, and it is set to GONE otherwise.
            view7.setVisibility(guardVisible == 0 ? 8 : i13);
        }
        // Example: with a window top inset of 63, overlay off and a guard present, d11 is 0, so
        // children get a copy of the insets whose top is 0. When d10 equals d11, the original
        // object is passed through.
        return ViewInsetsHelper.dispatchApplyInsets(view, d10 != d11
                ? windowInsetsCompat.replace(windowInsetsCompat.getLeft(), d11, windowInsetsCompat.getRight(), windowInsetsCompat.getBottom())
                : windowInsetsCompat);
    }

    /**
     * Creates an object through the no-argument constructor held in target, turning reflective
     * failures into unchecked exceptions.
     */
    @Override
    public java.lang.Object newInstance() {
        java.lang.reflect.Constructor constructor = (java.lang.reflect.Constructor) this.target;
        try {
            // Passing null as the varargs array means the constructor is called with no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new java.lang.RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (java.lang.reflect.InvocationTargetException e10) {
            // The wrapper is unwrapped so that the exception thrown by the constructor itself
            // becomes the cause.
            throw new java.lang.RuntimeException("Failed to invoke " + constructor + " with no args", e10.getTargetException());
        } catch (IllegalAccessException e11) {
            throw new AssertionError(e11);
        }
    }

    /**
     * Adds a child element named str2, holding text str3, to the first rdf:Description element
     * that has any attribute whose value equals str. Nothing changes when there is no such
     * element.
     */
    public void addRdfElement(String str, String str2, String str3) {
        org.w3c.dom.Document document = (org.w3c.dom.Document) this.target;
        // Descriptions are matched by the literal qualified name with the prefix "rdf", unlike
        // setRdfAttribute, which matches by namespace URI.
        org.w3c.dom.NodeList nodeList = document.getElementsByTagName("rdf:Description");
        if (nodeList.getLength() == 0) {
            return;
        }
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node item = nodeList.item(i);
            org.w3c.dom.NamedNodeMap attributes = item.getAttributes();
            for (int i10 = 0; i10 < attributes.getLength(); i10++) {
                // The attribute's name is not checked, only its value. The method returns after
                // the first insertion, so at most one element is added.
                if (str.equals(attributes.item(i10).getNodeValue())) {
                    org.w3c.dom.Element createElement = document.createElement(str2);
                    createElement.appendChild(document.createTextNode(str3));
                    item.appendChild(createElement);
                    return;
                }
            }
        }
    }

    /**
     * Corrects one Reed–Solomon block in place. i is the start offset in bArr, i10 is the data
     * byte count, i11 is the error-correction byte count, and i12 selects which bytes form the
     * codeword: 0 takes every byte, while 1 or 2 takes every second byte starting at offset 0 or
     * 1.
     */
    public void decodeBlock(int i, int i10, int i11, int i12, byte[] bArr) throws DecodeException {
        int i13 = i10 + i11;
        // Example: i10=4, i11=4, i12=2 gives i13=8 and a stride of 2. Bytes 1, 3, 5 and 7 become
        // the four codeword values, and decode receives 4/2 = 2 error-correction symbols.
        int i14 = i12 == 0 ? 1 : 2;
        int[] iArr = new int[i13 / i14];
        for (int i15 = 0; i15 < i13; i15++) {
            if (i12 == 0 || i15 % 2 == i12 - 1) {
                iArr[i15 / i14] = bArr[i + i15] & 255;
            }
        }
        try {
            ((TaggedDispatcher) this.target).decode(iArr, i11 / i14);
            // Only the data positions are written back. The error-correction bytes in bArr are
            // left as they were.
            for (int i16 = 0; i16 < i10; i16++) {
                if (i12 == 0 || i16 % 2 == i12 - 1) {
                    bArr[i + i16] = (byte) iArr[i16 / i14];
                }
            }
        } catch (CorrectionException unused) {
            // An uncorrectable block is reported to callers as DecodeException instead of
            // CorrectionException.
            throw DecodeException.instance();
        }
    }

    /**
     * Reed–Solomon decoding over the field in target. It computes i syndromes, runs the Euclidean
     * algorithm to get the error locator and evaluator, finds the error locations by trying every
     * nonzero field element, gets the error values with Forney's formula, and XORs them into iArr
     * in place.
     */
    public void decode(int[] iArr, int i) throws CorrectionException {
        int[] iArr2 = iArr;
        int i12 = 0;
        if (iArr.length == 0) {
            throw new java.lang.IllegalArgumentException();
        }
        // Leading zero coefficients are stripped into a copy, iArr2, so it is in polynomial form.
        // iArr itself is not shortened, and an all-zero input becomes the single coefficient 0.
        int length2 = iArr.length;
        if (length2 > 1 && iArr[0] == 0) {
            int i13 = 1;
            while (i13 < length2 && iArr[i13] == 0) {
                i13++;
            }
            if (i13 == length2) {
                iArr2 = new int[]{0};
            } else {
                int[] iArr3 = new int[length2 - i13];
                System.arraycopy(iArr, i13, iArr3, 0, iArr3.length);
                iArr2 = iArr3;
            }
        }
        int[] iArr4 = new int[i];
        int i14 = 0;
        boolean z2 = true;
        GaloisField galoisField;
        while (true) {
            galoisField = (GaloisField) this.target;
            if (i14 >= i) {
                break;
            }
            // Syndrome k is the received polynomial evaluated at expTable[generatorBase + k] using
            // Horner's rule. It is stored at index i-1-k, so the array lists the highest-order
            // syndrome first.
            int i15 = galoisField.generatorBase + i14;
            int i16 = galoisField.expTable[i15];
            int d;
            // Evaluating at 0 gives the constant term, the last coefficient. Evaluating at 1
            // reduces to the XOR of all coefficients.
            if (i16 == 0) {
                d = iArr2[iArr2.length - 1];
            } else if (i16 == 1) {
                int length3 = iArr2.length;
                d = 0;
                for (int i17 = 0; i17 < length3; i17++) {
                    GaloisField galoisField2 = GaloisField.sharedField;
                    d ^= iArr2[i17];
                }
            } else {
                d = iArr2[0];
                int length4 = iArr2.length;
                for (int i18 = 1; i18 < length4; i18++) {
                    d = galoisField.multiply(i16, d) ^ iArr2[i18];
                }
            }
            iArr4[(i - 1) - i14] = d;
            if (d != 0) {
                z2 = false;
            }
            i14++;
        }
        // When every syndrome is 0, the codeword has no errors and iArr is left unchanged.
        if (z2) {
            return;
        }
        GfPoly gfPoly5 = new GfPoly(galoisField, iArr4);
        // The Euclidean algorithm starts from x^i and the syndrome polynomial. The swap makes the
        // higher-degree one the first dividend.
        GfPoly gfPoly4 = galoisField.buildMonomial(i, 1);
        if (gfPoly4.degree() >= gfPoly5.degree()) {
            GfPoly gfPoly3 = gfPoly4;
            gfPoly4 = gfPoly5;
            gfPoly5 = gfPoly3;
        }
        GfPoly zero = galoisField.zero;
        GfPoly gfPoly8 = galoisField.one;
        GfPoly gfPoly7 = zero;
        // Euclidean algorithm: gfPoly5 is the last remainder, gfPoly8 the matching t polynomial.
        while (true) {
            GfPoly gfPoly11 = gfPoly4;
            gfPoly4 = gfPoly5;
            gfPoly5 = gfPoly11;
            // The loop stops once the remainder's degree drops below i/2. For example, i=10 stops
            // below degree 5, which allows at most 5 corrected errors.
            if (gfPoly5.degree() < i / 2) {
                break;
            }
            if (gfPoly5.isZero()) {
                throw new CorrectionException("r_{i-1} was zero");
            }
            // The inverse of the divisor's leading coefficient lets each quotient term be built by
            // one multiply per step of the long division.
            int c = galoisField.inverse(gfPoly5.coefficient(gfPoly5.degree()));
            GfPoly gfPoly9 = zero;
            while (gfPoly4.degree() >= gfPoly5.degree() && !gfPoly4.isZero()) {
                int d10 = gfPoly4.degree() - gfPoly5.degree();
                int c10 = galoisField.multiply(gfPoly4.coefficient(gfPoly4.degree()), c);
                gfPoly9 = gfPoly9.add(galoisField.buildMonomial(d10, c10));
                gfPoly4 = gfPoly4.add(gfPoly5.multiplyByMonomial(d10, c10));
            }
            // The new t is quotient times the previous t plus the one before it. In characteristic
            // 2, addition and subtraction are the same operation.
            GfPoly gfPoly2 = gfPoly9.multiply(gfPoly8).add(gfPoly7);
            if (gfPoly4.degree() >= gfPoly5.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            gfPoly7 = gfPoly8;
            gfPoly8 = gfPoly2;
        }
        // sigma(0) must be nonzero so that both polynomials can be scaled to give the error
        // locator a constant term of 1.
        int c11 = gfPoly8.coefficient(0);
        if (c11 == 0) {
            throw new CorrectionException("sigmaTilde(0) was zero");
        }
        int b = galoisField.inverse(c11);
        GfPoly[] gfPolyArr2 = {gfPoly8.scale(b), gfPoly5.scale(b)};
        GfPoly gfPoly12 = gfPolyArr2[0];
        GfPoly gfPoly13 = gfPolyArr2[1];
        int d11 = gfPoly12.degree();
        // A degree-1 locator 1 + c·x has root c⁻¹, so its one error location is the coefficient c
        // itself, with no search needed.
        if (d11 == 1) {
            iArr2 = new int[]{gfPoly12.coefficient(1)};
        } else {
            iArr2 = new int[d11];
            int i19 = 0;
            // The search tries each nonzero element in turn and records the inverse of each root
            // as an error location. Finding fewer roots than the locator's degree means the errors
            // cannot be corrected.
            for (int i20 = 1; i20 < galoisField.size && i19 < d11; i20++) {
                if (gfPoly12.evaluateAt(i20) == 0) {
                    iArr2[i19] = galoisField.inverse(i20);
                    i19++;
                }
            }
            if (i19 != d11) {
                throw new CorrectionException("Error locator degree does not match number of roots");
            }
        }
        int length5 = iArr2.length;
        int[] iArr6 = new int[length5];
        // Forney's formula: the error value at location Xi is omega(Xi⁻¹) divided by the product
        // over j≠i of (1 + Xj·Xi⁻¹), with an extra factor of Xi⁻¹ when generatorBase is nonzero.
        for (int i21 = 0; i21 < length5; i21++) {
            int b2 = galoisField.inverse(iArr2[i21]);
            int i22 = 1;
            for (int i23 = 0; i23 < length5; i23++) {
                if (i21 != i23) {
                    int c12 = galoisField.multiply(iArr2[i23], b2);
                    // Flipping the low bit adds 1 in a characteristic-2 field, which forms the
                    // factor 1 + Xj·Xi⁻¹.
                    int i24 = c12 & 1;
                    if (i24 == 0) {
                        c12 |= 1;
                    } else {
                        c12 &= -2;
                    }
                    i22 = galoisField.multiply(i22, c12);
                }
            }
            iArr6[i21] = galoisField.multiply(gfPoly13.evaluateAt(b2), galoisField.inverse(i22));
            if (galoisField.generatorBase != 0) {
                iArr6[i21] = galoisField.multiply(iArr6[i21], b2);
            }
        }
        while (i12 < iArr2.length) {
            int length6 = iArr.length - 1;
            int i25 = iArr2[i12];
            if (i25 != 0) {
                // The position is counted from the end of the original array. Example: with 26
                // codewords and location alpha^3, the fix goes to index 25-3 = 22. A negative
                // index means the location lies outside the codeword.
                int i26 = (length6 - galoisField.logTable[i25]) + 0;
                if (i26 >= 0) {
                    iArr[i26] = iArr6[i12] ^ iArr[i26];
                    i12++;
                } else {
                    throw new CorrectionException("Bad error location");
                }
            } else {
                throw new java.lang.IllegalArgumentException();
            }
        }
    }

    /**
     * Flushes the buffered cipher and returns its final output. The array is sized to the buffered
     * bytes rounded up to a block multiple, plus one extra block when encrypting with the buffer
     * empty or exactly full.
     */
    public byte[] doFinal() {
        BufferedCipher bufferedCipher = (BufferedCipher) this.target;
        int i12 = bufferedCipher.bufferOffset;
        byte[] bArr = bufferedCipher.buffer;
        // Example with 16-byte blocks: an offset of 5 gives 16. An offset of 16 gives 32 when
        // encrypting and 16 when decrypting. An offset of 0 gives 16 when encrypting.
        int length = i12 % bArr.length;
        if (length == 0) {
            if (bufferedCipher.forEncryption) {
                i12 += bArr.length;
            }
        } else {
            i12 = (i12 - length) + bArr.length;
        }
        byte[] bArr2 = new byte[i12];
        int i11;
        try {
            // The cipher returns how many bytes it wrote. A shorter count is trimmed by copying
            // into an array of that exact size.
            i11 = bufferedCipher.doFinal(bArr2);
            if (i11 == i12) {
                return bArr2;
            }
        } catch (Exception e) {
            throw new IllegalStateException("Final block could not be processed", e);
        }
        byte[] bArr3 = new byte[i11];
        System.arraycopy(bArr2, 0, bArr3, 0, i11);
        return bArr3;
    }

    public boolean setRdfAttribute(String str, String str2, String str3) {
        org.w3c.dom.NodeList elementsByTagNameNS = ((org.w3c.dom.Document) this.target).getElementsByTagNameNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "Description");
        if (elementsByTagNameNS.getLength() == 0) {
            return false;
        }
        for (int i = 0; i < elementsByTagNameNS.getLength(); i++) {
            org.w3c.dom.Node namedItemNS = elementsByTagNameNS.item(i).getAttributes().getNamedItemNS(str, str2);
            if (namedItemNS != null) {
                namedItemNS.setNodeValue(str3);
                return true;
            }
        }
        return false;
    }

    public boolean setElementText(String str, String str2, String str3) {
        org.w3c.dom.Document document = (org.w3c.dom.Document) this.target;
        org.w3c.dom.NodeList elementsByTagNameNS = document.getElementsByTagNameNS(str, str2);
        if (elementsByTagNameNS.getLength() == 0) {
            return false;
        }
        for (int i10 = 0; i10 < elementsByTagNameNS.getLength(); i10++) {
            org.w3c.dom.Node item = elementsByTagNameNS.item(i10);
            if (item != null) {
                for (org.w3c.dom.Node firstChild = item.getFirstChild(); firstChild != null; firstChild = item.getFirstChild()) {
                    item.removeChild(firstChild);
                }
                item.appendChild(document.createTextNode(str3));
            }
        }
        return true;
    }

    public byte[] serializeXmp() throws java.io.IOException {
        XmlWriter xmpWriter = new XmlWriter(13);
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();
        xmpWriter.out = new java.io.PrintWriter(new java.io.OutputStreamWriter(byteArrayOutputStream, "UTF8"));
        byteArrayOutputStream.write("<?xpacket begin=\"\ufeff\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n".getBytes("UTF-8"));
        byteArrayOutputStream.flush();
        xmpWriter.write(((org.w3c.dom.Document) this.target).getElementsByTagName("x:xmpmeta").item(0));
        byteArrayOutputStream.flush();
        for (int i = 0; i < 20; i++) {
            byteArrayOutputStream.write("                                                                                                   \n".getBytes());
        }
        byteArrayOutputStream.write("<?xpacket end=\"w\"?>".getBytes());
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Encrypts or decrypts i10 bytes of bArr starting at offset i, returning every completed
     * block. The returned array is null when no block completes. The last block, even a full one,
     * always stays buffered for doFinal.
     */
    public byte[] update(byte[] bArr, int i, int i10) {
        int i11;
        BufferedCipher bufferedCipher = (BufferedCipher) this.target;
        int i12 = bufferedCipher.bufferOffset;
        int i13 = i10 + i12;
        byte[] bArr2 = bufferedCipher.buffer;
        // Example: bufferOffset 0 and 40 input bytes give output for 32 bytes and keep 8 buffered.
        // 32 input bytes give 16 output bytes and keep a full block of 16.
        int length = i13 % bArr2.length;
        if (length == 0) {
            length = bArr2.length;
        }
        int i14 = i13 - length;
        byte[] bArr3 = null;
        if (i14 > 0) {
            bArr3 = new byte[i14];
        }
        byte[] bArr4 = bArr3;
        if (i10 >= 0) {
            ChainedBlockCipher cbcBlockCipher = bufferedCipher.blockCipher;
            int i15 = i10 + i12;
            int length2 = i15 % bArr2.length;
            if (length2 == 0) {
                length2 = bArr2.length;
            }
            int i16 = i15 - length2;
            if (i16 <= 0 || i16 <= bArr4.length) {
                // This is the free space left in the buffer. Only input larger than this triggers
                // block processing, and smaller input is simply appended.
                int length3 = bArr2.length - i12;
                if (i10 > length3) {
                    // The buffer is topped up and encrypted into output offset 0, and then later
                    // blocks go straight from the input to output offsets 16, 32 and so on. The
                    // fixed step of 16 matches the block size set in the constructor.
                    System.arraycopy(bArr, i, bArr2, i12, length3);
                    cbcBlockCipher.processBlock(0, 0, bufferedCipher.buffer, bArr4);
                    bufferedCipher.bufferOffset = 0;
                    i += length3;
                    i10 -= length3;
                    i11 = 16;
                    // Using a strict comparison keeps a final full block in the buffer rather than
                    // processing it now.
                    while (i10 > bufferedCipher.buffer.length) {
                        cbcBlockCipher.processBlock(i, i11, bArr, bArr4);
                        i10 -= 16;
                        i += 16;
                        i11 += 16;
                    }
                }
                System.arraycopy(bArr, i, bufferedCipher.buffer, bufferedCipher.bufferOffset, i10);
                bufferedCipher.bufferOffset += i10;
                return bArr4;
            }
            throw new BufferTooShortException("output buffer too short");
        } else {
            throw new java.lang.IllegalArgumentException("Can't have a negative input length!");
        }
    }

    /**
     * kind selects the reaction. Kinds 2 and 8 only pass call to Checks. Kinds 5 and the default
     * post a connection error to the account or bank repository. Kind 10 prints the failure. Kind
     * 17 resumes the continuation with a failure result.
     */
    @Override
    public final void onFailure(RemoteCall call, Throwable th2) {
        switch (this.kind) {
            case 2:
                Checks.checkParameter("call", call);
                return;
            case 5:
                Checks.checkParameter("call", call);
                ((AccountRepository) this.target).error.k("Error: Failed to connect to Server");
                java.lang.System.out.println((Object) ("error coming " + th2));
                return;
            case 8:
                Checks.checkParameter("call", call);
                return;
            case 10:
                Checks.checkParameter("call", call);
                java.lang.System.out.println("Get Response Failed " + th2);
                return;
            case 17:
                Checks.checkArgument("call", call);
                Outcome.Failure failure = Results.failure(th2);
                ((Resumable) this.target).resumeWith(failure);
                return;
            default:
                Checks.checkParameter("call", call);
                ((BankRepository) this.target).error.k("Error: Failed to connect to Server");
                return;
        }
    }

    /**
     * Kinds 2, 5, 8, 10 and the default pass a non-null body to the matching repository's data
     * holder through k, and drop a null body silently. Kinds 2 and 10 also catch and log
     * exceptions from that step.
     */
    @Override
    public final void onResponse(RemoteCall call, HttpResponse apiResponse) {
        switch (this.kind) {
            case 2:
                Checks.checkParameter("call", call);
                try {
                    java.lang.Object obj2 = apiResponse.body;
                    if (obj2 != null) {
                        ((androidx.lifecycle.s_2) ((ResultRepository) this.target).data).k(obj2);
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                return;
            case 5:
                Checks.checkParameter("call", call);
                java.lang.Object obj3 = apiResponse.body;
                if (obj3 != null) {
                    ((androidx.lifecycle.s_2) ((AccountRepository) this.target).data).k(obj3);
                }
                return;
            case 8:
                Checks.checkParameter("call", call);
                java.lang.Object obj4 = apiResponse.body;
                if (obj4 != null) {
                    ((androidx.lifecycle.s_2) ((WalletRepository) this.target).data).k(obj4);
                }
                return;
            case 10:
                Checks.checkParameter("call", call);
                try {
                    java.lang.Object obj5 = apiResponse.body;
                    if (obj5 != null) {
                        ((androidx.lifecycle.s_2) ((KeysRepository) this.target).data).k(obj5);
                    }
                } catch (Exception e12) {
                    android.util.Log.d("GetKeys", e12.toString());
                    e12.printStackTrace();
                }
                return;
            case 17:
                Checks.checkArgument("call", call);
                // For kind 17 the continuation resumes exactly once per response. A success passes
                // the body itself, while errors pass a Results.failure wrapper, either an
                // HttpError for a non-successful status or a MissingValueException for a null
                // body.
                boolean successful = apiResponse.raw.isSuccessful();
                Resumable continuation = (Resumable) this.target;
                if (successful) {
                    java.lang.Object obj6 = apiResponse.body;
                    if (obj6 == null) {
                        // The method that made the call is read from the request's CallInvocation
                        // tag, so the error can name it. Without that tag, an exception is thrown
                        // instead of resuming.
                        Object tag = CallInvocation.class.cast(call.request().tags.get(CallInvocation.class));
                        if (tag == null) {
                            MissingValueException missingValue = new MissingValueException();
                            Checks.sanitizeStackTrace(missingValue, Checks.class.getName());
                            throw missingValue;
                        }
                        CallInvocation invocation = (CallInvocation) tag;
                        StringBuilder builder = new StringBuilder("Response from ");
                        Method method = invocation.method;
                        Class declaringClass = method.getDeclaringClass();
                        if (declaringClass == null) {
                            String message = "method.declaringClass".concat(" must not be null");
                            IllegalStateException exception = new IllegalStateException(message);
                            Checks.sanitizeStackTrace(exception, Checks.class.getName());
                            throw exception;
                        }
                        String message = builder.append(declaringClass.getName()).append('.').append(method.getName())
                                .append(" was null but response body type was declared as non-null").toString();
                        continuation.resumeWith(Results.failure(new MissingValueException(message)));
                    } else {
                        continuation.resumeWith(obj6);
                    }
                } else {
                    continuation.resumeWith(Results.failure(new HttpError(apiResponse)));
                }
                return;
            default:
                Checks.checkParameter("call", call);
                java.lang.Object obj7 = apiResponse.body;
                if (obj7 != null) {
                    ((androidx.lifecycle.s_2) ((BankRepository) this.target).data).k(obj7);
                }
                return;
        }
    }

    /**
     * Closes the target activity when the dialog's OK is pressed.
     */
    @Override
    public final void onokClicked() {
        ((com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity) this.target).finish();
    }

    public TaggedDispatcher(LinearLayout linearLayout, ImageView imageView) {
        // Kind 4 keeps only the image view as its target.
        this.kind = 4;
        this.target = imageView;
    }

    /**
     * Kind 14 leaves target null. Every other kind wraps an inner kind-3 instance over the default
     * Galois field, which is what decodeBlock passes its decode call to.
     */
    public TaggedDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                return;
            default:
                this.target = new TaggedDispatcher(3, GaloisField.defaultField);
                return;
        }
    }

    /**
     * Builds a 16-byte-block buffered chaining cipher that works in the direction set by z, keyed
     * by bArr with IV bArr2, and stores it as target for update and doFinal.
     */
    public TaggedDispatcher(boolean z, byte[] bArr, byte[] bArr2) {
        this.kind = 13;
        BlockEngine keyEngine = new BlockEngine();
        keyEngine.key = null;
        ChainedBlockCipher cbcBlockCipher = new ChainedBlockCipher();
        cbcBlockCipher.engine = keyEngine;
        cbcBlockCipher.blockSize = 16;
        cbcBlockCipher.iv = new byte[16];
        cbcBlockCipher.chainBlock = new byte[16];
        cbcBlockCipher.workBlock = new byte[16];
        BufferedCipher bufferedCipher = new BufferedCipher();
        bufferedCipher.blockCipher = cbcBlockCipher;
        bufferedCipher.buffer = new byte[16];
        bufferedCipher.bufferOffset = 0;
        this.target = bufferedCipher;
        // The key and IV are copied into fresh arrays, so later changes to the caller's arrays do
        // not affect the cipher.
        int length = bArr.length;
        KeyParam keyParameter = new KeyParam();
        keyParameter.key = new byte[length];
        System.arraycopy(bArr, 0, keyParameter.key, 0, length);
        int length1 = bArr2.length;
        IvParam cipherParameters = new IvParam();
        byte[] iv = cipherParameters.iv = new byte[length1];
        cipherParameters.parameters = keyParameter;
        System.arraycopy(bArr2, 0, iv, 0, length1);
        bufferedCipher.forEncryption = z;
        // The buffer state is reset before the chaining cipher is initialized with the IV
        // parameters that wrap the key.
        bufferedCipher.reset();
        cbcBlockCipher.init(z, cipherParameters);
    }

    /**
     * Parses XMP bytes into a DOM that becomes the target for the RDF edit methods and
     * serializeXmp. Parse errors surface as IOException or SAXException, and parser setup failures
     * as XmpParseException.
     */
    public TaggedDispatcher(byte[] bArr) throws java.io.IOException, SAXException {
        this.kind = 16;
        try {
            javax.xml.parsers.DocumentBuilderFactory newInstance = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for the getElementsByTagNameNS lookups in
            // setRdfAttribute and setElementText.
            newInstance.setNamespaceAware(true);
            try {
                // These standard SAX features stop the parser from resolving external general and
                // parameter entities while it reads the input bytes.
                newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
                newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (javax.xml.parsers.ParserConfigurationException ignored) {
                // Not every parser knows these features; parsing goes on without them.
            }
            this.target = newInstance.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(bArr));
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new XmpParseException(e);
        }
    }
}
