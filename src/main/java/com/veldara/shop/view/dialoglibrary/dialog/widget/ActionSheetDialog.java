/*
 * Builds its whole view tree in onCreate, so mTvTitle stays null until the dialog is first shown.
 * title and titleTextSize_SP store their values and also apply them only when the title view
 * already exists; onCreate then applies whatever was stored before it ran. Item taps reach the
 * listener held at tap time. The window is styled last, after setContentView, so the sheet spans
 * the full width and sits at the bottom.
 */
package com.veldara.shop.view.dialoglibrary.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.veldara.shop.view.dialoglibrary.dialog.listener.OnOperItemClickL;

/**
 * 底部操作菜单
 * <p>
 * Action sheet at the bottom of the screen: an optional title, the items in a list, and a
 * separate 取消 (cancel) button below. A tap on an item goes to the OnOperItemClickL, which
 * dismisses the dialog itself if it wants to; cancel always dismisses. The views are built in
 * code, so no layout is needed.
 */
public class ActionSheetDialog extends AppCompatDialog {

    private static final int COLOR_TITLE = Color.parseColor("#8F8F8F");
    private static final int COLOR_ITEM = Color.parseColor("#303030");
    private static final int COLOR_DIVIDER = Color.parseColor("#E0E0E0");

    /**
     * Never null: a null array becomes an empty one, so the adapter is always given a list and an
     * empty sheet shows only cancel.
     */
    private final String[] mItems;
    private String mTitle;
    /**
     * Used by applyTitle whenever the title is applied, so the size stays the same whether it was
     * set before or after show.
     */
    private float mTitleTextSizeSp = 14.5f;
    private OnOperItemClickL mOnOperItemClickL;
    /**
     * Null until onCreate. The setters check it to choose between applying now and leaving the
     * value for onCreate.
     */
    private TextView mTvTitle;

    /**
     * @param animateView the view the sheet would animate from; the sheet always slides up from
     *                    the bottom, so it is not used and may be null
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items == null ? new String[0] : items;
        // Requested in the constructor because window features must be set before setContentView,
        // which happens later in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns this so calls can be chained.
     */
    public ActionSheetDialog title(String title) {
        mTitle = title;
        if (mTvTitle != null) {
            applyTitle();
        }
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float titleTextSizeSp) {
        mTitleTextSizeSp = titleTextSizeSp;
        if (mTvTitle != null) {
            applyTitle();
        }
        return this;
    }

    /**
     * Read at tap time, so a listener set after show takes effect. While it is null, taps on items
     * do nothing and the sheet stays open.
     */
    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // All sizes derive from dp2px. On a density of 2.75, margin is 28 px and itemHeight is 132
        // px.
        int margin = dp2px(10);
        int itemHeight = dp2px(48);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        // Title and items share one white rounded box.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(roundedWhite());

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextColor(COLOR_TITLE);
        mTvTitle.setPadding(margin, margin, margin, margin);
        // Matches the item rows, so a one-line title is as tall as an item.
        mTvTitle.setMinHeight(itemHeight);
        box.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Applies any title or size stored before onCreate; an empty title hides this row.
        applyTitle();

        ListView listView = new ListView(context);
        listView.setDivider(new ColorDrawable(COLOR_DIVIDER));
        // One raw pixel, not dp, so the line stays a hairline on every density.
        listView.setDividerHeight(1);
        // Transparent selector: rows show no highlight when pressed.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast relies on the root of simple_list_item_1 being a TextView. Every style
                // is set again on each call because convertView may be a recycled row.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(COLOR_ITEM);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tv.setMinHeight(itemHeight);
                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener decides whether to dismiss; without one the tap is ignored.
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        box.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(COLOR_ITEM);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackground(roundedWhite());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Cancel is fixed at one item height, separated from the box by the same margin as the
        // root padding.
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        cancelLp.topMargin = margin;
        root.addView(cancel, cancelLp);

        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT width, so the root's padding alone forms the side gaps.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * An empty title hides the title row.
     */
    private void applyTitle() {
        // A null title is treated like an empty one: setText(null) shows nothing and the row is
        // GONE, so it takes no space.
        boolean hasTitle = mTitle != null && !mTitle.isEmpty();
        mTvTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSizeSp);
    }

    private GradientDrawable roundedWhite() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp2px(5));
        return drawable;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * which becomes 28.
     */
    private int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
