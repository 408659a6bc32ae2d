// Stand-in for lany banner (com.lany.banner.BannerAdapter): not served by Maven Central.
// Own code, written from the app's callers: the pages of a BannerView, one image (with a title line) per
// item. With more than one item the pages wrap round: page 0 repeats the last item and page n + 1 the first,
// so item i is shown on page i + 1.
package com.lany.banner;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> extends PagerAdapter {

    private final List<T> items;

    public BannerAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleView, T item);

    public abstract void onItemClicked(int position, T item);

    @Override
    public int getCount() {
        int n = items.size();
        return n > 1 ? n + 2 : n;
    }

    private int indexOf(int page) {
        int n = items.size();
        return n > 1 ? (page + n - 1) % n : page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        final int index = indexOf(page);
        final T item = items.get(index);
        FrameLayout frame = new FrameLayout(container.getContext());
        ImageView image = new ImageView(container.getContext());
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(container.getContext());
        title.setTextColor(Color.WHITE);
        title.setPadding(20, 10, 20, 10);
        frame.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bindImage(image, item);
        bindTitle(title, item);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(index, item);
            }
        });
        container.addView(frame);
        return frame;
    }

    @Override
    public void destroyItem(ViewGroup container, int page, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
