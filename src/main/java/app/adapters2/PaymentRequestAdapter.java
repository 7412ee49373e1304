/*
 * Shows one row per payment request in a RecyclerView, with each row's name, phone number, avatar,
 * amount and a remove control. onCreateViewHolder inflates a row layout, checks that each required
 * child view exists and wraps them in an OtpVerifyBinding that the holder keeps. onBindViewHolder
 * fills a row from the model at its position, replaces the default avatar with the model's image
 * URI when that image can be read, and rounds the avatar through RoundedBitmapHelper. The amount
 * text depends on splitType: with "split", the total is divided evenly by formatSplitAmount;
 * otherwise the whole amount is shown on every row.
 */
package app.adapters2;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.OtpVerifyBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.requestmoney.model.PaymentRequestModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class PaymentRequestAdapter extends RecyclerView.Adapter {
    /**
     * Holds the binding from the most recent onCreateViewHolder call; binding a row reads the
     * holder's own binding instead, so each row writes only to its own views.
     */
    public OtpVerifyBinding itembinding;
    /**
     * The caller's list is stored by reference, so later changes to it show up in getItemCount and
     * in the split share once rows are rebound.
     */
    public final ArrayList<PaymentRequestModel> listpaymentRequestModel;
    public final Context context;
    public final String amount;
    /**
     * May be null; a null value fails the case-insensitive "split" test, so rows show the full
     * amount.
     */
    public final String splitType;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.listpaymentRequestModel.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    /**
     * Inner, non-static holder whose only job is to carry the binding that onBindViewHolder writes
     * to.
     */
    public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
        public final OtpVerifyBinding binding;

        public PaymentRequestViewHolder(View itemView, OtpVerifyBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public PaymentRequestAdapter(ArrayList<PaymentRequestModel> listpayment, Context context, String amount, String splitType) {
        // Only the list and the amount are checked for null; context and splitType are stored as
        // given, and context is needed later for inflation and resources.
        Intrinsics.checkNotNullParameter(listpayment, "listpayment");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.listpaymentRequestModel = listpayment;
        this.context = context;
        this.amount = amount;
        this.splitType = splitType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(2131558620, parent, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing child.
        int id = 2131362067;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362067);
        if (firstImage != null) {
            id = 2131362508;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362508);
            if (firstText != null) {
                id = 2131362514;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362514);
                if (secondImage != null) {
                    // The inflated root must be a LinearLayout; any other root type throws
                    // ClassCastException here.
                    LinearLayout layout = (LinearLayout) view;
                    id = 2131362519;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362519);
                    if (secondText != null) {
                        id = 2131362520;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362520);
                        if (thirdText != null) {
                            this.itembinding = new OtpVerifyBinding(layout, firstImage, firstText, secondImage,
                                    secondText, thirdText);
                            OtpVerifyBinding otpVerifyBinding = this.itembinding;
                            if (otpVerifyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                                throw null;
                            }
                            LinearLayout root = (LinearLayout) otpVerifyBinding.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return new PaymentRequestViewHolder(root, otpVerifyBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // Decoded on every bind as the fallback avatar; it is kept when the model has no image
            // or the image cannot be read.
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.img_circular_avatar);
            new PaymentRequestModel();
            // Throws IndexOutOfBoundsException if the list shrank without the adapter being
            // notified; the outer catch then leaves the row unbound.
            PaymentRequestModel paymentRequestModel = this.listpaymentRequestModel.get(position);
            OtpVerifyBinding otpVerifyBinding2 = ((PaymentRequestViewHolder) holder).binding;
            if (otpVerifyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            otpVerifyBinding2.secondTextView.setText(paymentRequestModel.getName());
            OtpVerifyBinding otpVerifyBinding3 = ((PaymentRequestViewHolder) holder).binding;
            if (otpVerifyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            otpVerifyBinding3.thirdTextView.setText(paymentRequestModel.getPhonenumber());
            // A non-null string is parsed as a content URI and read through the content resolver
            // at full size.
            if (paymentRequestModel.getImage() != null) {
                try {
                    // Any exception while reading the URI keeps the default avatar, and the
                    // rest of the row is still bound.
                    bitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), Uri.parse(paymentRequestModel.getImage()));
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                } catch (RuntimeException e5) {
                    e5.printStackTrace();
                }
            }
            OtpVerifyBinding otpVerifyBinding4 = ((PaymentRequestViewHolder) holder).binding;
            if (otpVerifyBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            ImageView imageView = otpVerifyBinding4.secondImage;
            // A null bitmap leaves the image unset; the amount and remove listener are still set.
            if (bitmap != null) {
                imageView.setImageBitmap(RoundedBitmapHelper.toRoundedBitmap(bitmap));
            }
            // Case-insensitive, so "Split" and "SPLIT" also choose the per-person share.
            if (StringsKt.equals(this.splitType, "split", true)) {
                OtpVerifyBinding otpVerifyBinding5 = ((PaymentRequestViewHolder) holder).binding;
                if (otpVerifyBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
                // No space follows the prefix here; for example, with amount "150" and 4 rows this
                // shows "Nu.37.50".
                otpVerifyBinding5.firstTextView.setText("Nu.".concat(formatSplitAmount()));
            } else {
                OtpVerifyBinding otpVerifyBinding6 = ((PaymentRequestViewHolder) holder).binding;
                if (otpVerifyBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
                // The stored amount string is shown unchanged, with a space after the prefix.
                otpVerifyBinding6.firstTextView.setText("Nu. " + this.amount);
            }
            // The remove listener gets the position as it was at bind time together with this
            // adapter.
            OtpVerifyBinding otpVerifyBinding7 = ((PaymentRequestViewHolder) holder).binding;
            if (otpVerifyBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            ((ImageView) otpVerifyBinding7.button).setOnClickListener(new RemoveItemClickListener(position, this));
        } catch (Exception e4) {
            // Any failure while binding is only printed, so a row can be left with some fields
            // from an earlier bind or still empty.
            e4.printStackTrace();
        }
    }

    /** Splits the total amount evenly over the listed requests, or returns "" if it cannot be parsed. */
    public final String formatSplitAmount() {
        String str;
        try {
            // The division is done in float and the result has two decimals; for example, "100"
            // over 3 rows gives 33.333334, shown as "33.33". The default locale is used, so the
            // decimal separator can be a comma.
            str = String.format("%.02f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(this.amount) / this.listpaymentRequestModel.size())}, 1));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    public static final class RoundedBitmapHelper {
        public static Bitmap toRoundedBitmap(Bitmap source) {
            // The output has the source's size and its own alpha channel, so the pixels outside
            // the rounded shape can be transparent.
            Bitmap createBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
            RectF rectF = new RectF(rect);
            float f = 100;
            paint.setAntiAlias(true);
            // Clears every pixel to fully transparent before the mask is drawn.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // Draws the mask with a fixed corner radius of 100 pixels whatever the bitmap's size;
            // the paint color matters only through its alpha.
            canvas.drawRoundRect(rectF, f, f, paint);
            // With SRC_IN the source pixels are kept only where the mask was drawn, which trims
            // the image to the rounded rectangle.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, rect, rect, paint);
            return createBitmap;
        }
    }
}
