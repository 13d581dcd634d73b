/*
 * Fills a TagFlowLayout with one inflated TextView per comma-separated tag, joining them visually
 * with a " , " prefix on every tag after the first.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldara.shop.common.collection.Check;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

/**
 * 标签行
 *
 */

public class TagFlowLayoutUtil {

    /**
     * The layoutId layout must inflate to a TextView, because getView casts it directly; nums only
     * acts as an on/off switch for trimming.
     */
    public static void setDataArray(Activity activity, TagFlowLayout tagFlowLayout, String tag, int layoutId,int nums) {
        // The split check catches input made only of commas: ",,".split(",") yields an empty
        // array, so nothing is shown.
        if (tagFlowLayout == null || !Check.isNotEmpty(tag) || tag.split(",").length <= 0) {
            return;
        }
        String[] group = tag.split(",");
        // at most three tags when a limit is requested
        if (nums> -1 && group.length > 3) {
            // Any nums of 0 or more trims to exactly three, so "a,b,c,d" with nums 3 becomes
            // {"a","b","c"}.
            String[] tags = new String[]{group[0], group[1], group[2]};
            group = tags;
        }
        LayoutInflater mInflater = LayoutInflater.from(activity);
        tagFlowLayout.setAdapter(new TagAdapter<String>(group) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing false keeps the inflated view detached, leaving it to the flow layout to
                // add it.
                TextView tv = (TextView) mInflater.inflate(layoutId,
                        tagFlowLayout, false);
                // Example: tags {"red","big"} render as "red" and " , big", which reads as a
                // single comma-separated line.
                if (position != 0) {
                    s = " , " + s;
                }
                tv.setText(s);
                return tv;
            }
        });
    }

}
