package app.adapters;

import G6.i_2;

import M0.a_2;

import app.home.HomeFragment;

import android.database.DataSetObservable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.j_2;
import androidx.viewpager.widget.ViewPager;

import com.quavavia.bnbwallet.R;

import n6.p_2;
import n6.t_2;

/**
 * Pager adapter with one page per entry in the image path array. The names array is checked but
 * not stored.
 */
public final class ImagePagerAdapter extends a_2 {
    public final HomeFragment fragment;
    public final String[] images;

    public ImagePagerAdapter(HomeFragment fragment, String[] imagesArray, String[] imagesName) {
        i_2.e("fragment", fragment);
        i_2.e("imagesArray", imagesArray);
        i_2.e("imagesName", imagesName);
        new DataSetObservable();
        this.fragment = fragment;
        this.images = imagesArray;
    }

    @Override
    public final boolean d(View view, Object object) {
        i_2.e("view", view);
        i_2.e("object", object);
        // A page's key object is the very view returned from c, so identity comparison is enough.
        return view == object;
    }

    @Override
    public final int b() {
        return this.images.length;
    }

    @Override
    public final Object c(ViewPager viewPager, int i) {
        j_2 fragment = this.fragment;
        i_2.b(fragment);
        LayoutInflater inflaterj = fragment.j();
        i_2.d("getLayoutInflater(...)", inflaterj);
        // The view is not attached here because it is added to the pager explicitly below.
        // Attaching it here as well would add it twice.
        View viewInflate = inflaterj.inflate(R.layout.compat_checkable_list_item, viewPager, false);
        i_2.d("inflate(...)", viewInflate);
        ImageView ivSlideImages = (ImageView) viewInflate.findViewById(R.id.item_list_trans_items_action_image);

        try {
            fragment.M();
            if (fragment.M().getApplicationContext() != null) {
                p_2.d().e(this.images[i]);
                // Build the image request for this page and load it into the view
                p_2 picasso = p_2.d();
                String path = this.images[i];
                t_2 request;
                if (path == null) {
                    request = new t_2(picasso, null);
                } else {
                    // A blank or whitespace-only path throws, and the catch below swallows it,
                    // leaving the page without an image. A null path still builds a request.
                    if (path.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    Uri uri = Uri.parse(path);
                    request = new t_2(picasso, uri);
                }
                request.e |= 1;
                request.d |= 1;
                request.c = R.drawable.cc_button_normal;
                request.a(ivSlideImages);
            }
        } catch (Exception e) {
            // Image loading failures are ignored
        }
        // The view is added even when loading failed, so every index gets a page that a can later
        // remove.
        viewPager.addView(viewInflate);
        return viewInflate;
    }

    @Override
    public final void a(ViewPager viewPager, Object object) {
        i_2.e("object", object);
        // The object is always the view returned by c, so this cast holds.
        viewPager.removeView((View) object);
    }
}
