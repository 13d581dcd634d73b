/*
 * Pager adapter with five fixed pages, each a freshly inflated layout showing its position number
 * on a fixed background colour. instantiateItem adds the page view to the container and returns
 * that same view as the page key; isViewFromObject matches keys by identity and destroyItem
 * removes the view.
 */
package com.veldara.shop.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.veldara.shop.R;

public class UltraPagerAdapter extends PagerAdapter {
    private boolean isMultiScr;

    public UltraPagerAdapter(boolean isMultiScr) {
        this.isMultiScr = isMultiScr;
    }

    @Override
    public int getCount() {
        // Positions 0 to 4 match the cases of the switch in instantiateItem; a page beyond them
        // would get no background colour.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the XML root's layout_ attributes are not applied;
        // container.addView attaches it below.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_child, null);
        TextView textView = layout.findViewById(R.id.pager_textview);
        textView.setText(position + "");
        // Every page receives the same id.
        layout.setId(R.id.item_id);
        switch (position) {
            case 0:
                layout.setBackgroundColor(Color.parseColor("#2196F3"));
                break;
            case 1:
                layout.setBackgroundColor(Color.parseColor("#673AB7"));
                break;
            case 2:
                layout.setBackgroundColor(Color.parseColor("#009688"));
                break;
            case 3:
                layout.setBackgroundColor(Color.parseColor("#607D8B"));
                break;
            case 4:
                layout.setBackgroundColor(Color.parseColor("#F44336"));
                break;
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the LinearLayout returned by instantiateItem, so the cast matches.
        container.removeView((LinearLayout) object);
    }
}
