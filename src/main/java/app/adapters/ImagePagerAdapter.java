/*
 * Shows one image per ViewPager page from an array of image paths, loading each with Glide into a
 * view inflated through the home fragment's inflater. getCount follows the array length.
 * instantiateItem builds the page, starts the load, adds the view to the pager and returns that
 * same view as the page key. isViewFromObject matches pages by identity and destroyItem removes
 * them. The third constructor argument is only null-checked and is not kept.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import app.home.HomeFragment;

import android.database.DataSetObservable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;

import com.quavavia.bnbwallet.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImagePagerAdapter extends PagerAdapter {
    public final HomeFragment fragment;
    public final String[] images;

    public ImagePagerAdapter(HomeFragment fragment, String[] imagesArray, String[] imagesName) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(imagesArray, "imagesArray");
        Intrinsics.checkNotNullParameter(imagesName, "imagesName");
        new DataSetObservable();
        this.fragment = fragment;
        this.images = imagesArray;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // The page key returned by instantiateItem is the view itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public final int getCount() {
        return this.images.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment);
        LayoutInflater inflaterj = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflaterj, "getLayoutInflater(...)");
        // The view is not attached during inflation because it is added to the pager explicitly
        // further down.
        View viewInflate = inflaterj.inflate(R.layout.compat_checkable_list_item, viewPager, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        ImageView ivSlideImages = (ImageView) viewInflate.findViewById(R.id.item_list_trans_items_action_image);

        try {
            fragment.requireActivity();
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // catch below absorbs it and the page is still added, only without an image.
            if (fragment.requireActivity().getApplicationContext() != null) {
                // Build the image request for this page and load it into the view
                String path = this.images[i];
                // A blank or whitespace-only path throws, and the catch below swallows it,
                // leaving the page without an image.
                if (path != null && path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                // Memory and disk caching are both off, so every page instantiation fetches the
                // image again; the placeholder drawable shows until the load finishes.
                Glide.with(fragment).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.cc_button_normal).into(ivSlideImages);
            }
        } catch (Exception e) {
            // Image loading failures are ignored
        }
        // The view is added whether or not the image request could be started.
        viewPager.addView(viewInflate);
        return viewInflate;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The cast holds because instantiateItem returns the inflated View as the page object.
        viewPager.removeView((View) object);
    }
}
