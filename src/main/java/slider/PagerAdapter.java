/*
 * Feeds a ViewPager2 or RecyclerView one item_slider_page view per entry of the given list. Each
 * holder finds its image and title views once, when it is created. Binding then only sets the
 * image resource and the title of the slide at that position.
 */
package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;

import java.util.List;

/**
 * Pages of the onboarding slider: one image and one title per slide.
 */
public final class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.SlideHolder> {
    /**
     * The list is kept by reference, not copied. The item count and the bound pages follow its
     * contents at the time the pager asks.
     */
    public final List<SliderPage> items;

    public PagerAdapter(List<SliderPage> items) {
        this.items = items;
    }

    public static final class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        SlideHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.slide_image);
            title = itemView.findViewById(R.id.slide_title);
        }
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving it to the pager to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_page, parent, false);
        return new SlideHolder(view);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderPage page = items.get(position);
        holder.image.setImageResource(page.image);
        holder.title.setText(page.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
