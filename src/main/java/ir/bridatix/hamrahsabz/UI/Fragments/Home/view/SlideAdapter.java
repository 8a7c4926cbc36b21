/*
 * Feeds a ViewPager with pages built on demand. Each page is a cropped ImageView added to the
 * container, and Picasso loads the URL at that position into it. The adapter keeps the list it was
 * given, so getCount follows that list.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The home slider's pages: one image for each gallery URL.
 */
class SlideAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> slides;

    SlideAdapter(Context context, ArrayList<String> slides) {
        this.context = context;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own ImageView, so a view matches only itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before the load starts, since fit() waits until the view has been measured.
        container.addView(image);
        // An entry of length zero gets no load and stays an empty image.
        if (slides.get(position).length() > 0)
            Picasso.with(context).load(slides.get(position)).fit().centerCrop().into(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
