/*
 * Full-site search screen: it loads the saved keyword history from preferences into tagList and
 * shows it as tags. Pressing the keyboard's done action, or tapping a history tag, swaps the
 * history panel for the results panel. It then posts a sticky EventBus RxEvent carrying the
 * keyword, which the ViewPager's fragment can read. Submitted keywords are also written back to
 * preferences as a JSON list, newest first, capped at six. initView must run before initListener,
 * because it creates the adapter that initListener attaches a click listener to.
 */
package com.veldara.shop.ui.circle.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityHomeSearchBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.HomeTabAdapter;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.circle.Search_Follow_Fragment;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全站搜索
 */
public class HomeSearchActivity extends BaseBindingActivity<ActivityHomeSearchBinding> {
    /**
     * tagAdapter wraps this same list object, so changing it in place and calling
     * notifyDataChanged redraws the history tags.
     */
    private List<String> tagList = new ArrayList<>();
    private List<String> searchList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private TagAdapter tagAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initParams() {
        // An empty stored string means there is no history, so parsing is skipped and tagList
        // stays empty.
        if (!TextUtils.isEmpty(C.preference().getKeySearchList())) {
            tagList.addAll(GsonUtil.jsonToList(C.preference().getKeySearchList(), String.class));
        }
        // initView creates adapter and initData creates tagAdapter; the listeners registered
        // afterwards rely on both.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The editor listener below only reacts to IME_ACTION_DONE, so the keyboard action is set
        // to match.
        vb.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The pager hosts a single Search_Follow_Fragment, held in fragments and handed to
        // HomeTabAdapter.
        fragments.add(new Search_Follow_Fragment());
        HomeTabAdapter tabAdapter = new HomeTabAdapter(getSupportFragmentManager(), fragments);
        vb.mViewPager.setAdapter(tabAdapter);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_text, searchList) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {

            }
        };
        // Grid with two columns for the hot-search list, which is backed by searchList.
        GridLayoutManager manager = new GridLayoutManager(HomeSearchActivity.this, 2);
        vb.hotRecyclerview.setLayoutManager(manager);
        vb.hotRecyclerview.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        vb.tagHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                vb.llHistory.setVisibility(View.GONE);
                vb.llList.setVisibility(View.VISIBLE);
                // A sticky post keeps the last event in EventBus, so a subscriber that registers
                // after this call still receives the keyword.
                EventBus.getDefault().postSticky(new RxEvent(RxEvent.ACTION_SEARCH_HOME, tagList.get(position)));
                return false;
            }
        });
        vb.tvCancel.setOnClickListener(v -> finish());
        vb.ivDelete.setOnClickListener(v -> {
            // Removing the list's own elements empties it in place, keeping tagAdapter's reference
            // valid; storing "" makes the next start skip parsing.
            tagList.removeAll(tagList);
            C.preference().setKeySearchList("");
            tagAdapter.notifyDataChanged();
        });
        // Resets the input and returns from the results panel to the history panel.
        vb.ivCancel.setOnClickListener(v -> {
            vb.etSearch.setText("");
            ViewUtils.toggleInput(vb.etSearch, false);
            vb.llList.setVisibility(View.GONE);
            vb.llHistory.setVisibility(View.VISIBLE);

        });
        vb.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){ //搜索事件
                    // Blank or whitespace-only input does nothing: no panel switch, no event and
                    // nothing saved.
                    if(TextUtils.isEmpty(vb.etSearch.getText().toString().trim())){
                        return false;
                    }
                    vb.llHistory.setVisibility(View.GONE);
                    vb.llList.setVisibility(View.VISIBLE);
                    EventBus.getDefault().postSticky(new RxEvent(RxEvent.ACTION_SEARCH_HOME, vb.etSearch.getText().toString().trim()));
                    //保存数据
                    if (TextUtils.isEmpty(C.preference().getKeySearchList())) {
                        // First saved keyword: the history becomes a one-element JSON list.
                        List<String> list1 = new ArrayList<>();
                        list1.add(vb.etSearch.getText().toString().trim());
                        C.preference().setKeySearchList(GsonUtil.GsonString(list1));
                    } else {
                        List<String> list1 = jsonToList(C.preference().getKeySearchList(), String.class, "");
                        // Keeps at most six entries: with [a,b,c,d,e,f] stored, searching g
                        // removes f at index 5, then inserts g at index 0, giving [g,a,b,c,d,e].
                        // Repeated keywords are not merged, so searching a again stores a twice.
                        if (list1.size() >= 6) {
                            list1.remove(5);
                        }
                        list1.add(0, vb.etSearch.getText().toString().trim());
                        C.preference().setKeySearchList(GsonUtil.GsonString(list1));
                    }
                }

                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        vb.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index i is used directly as the child index in rgTitle, so the radio
                // buttons must be in the same order as the pages.
                RadioButton radioButton = (RadioButton) vb.rgTitle.getChildAt(i);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vb.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only rb_follow is mapped to a page; any other checked id leaves the pager as it
                // is.
                if (i == R.id.rb_follow) {
                    vb.mViewPager.setCurrentItem(1);
                }

            }
        });
    }

    private void initData() {
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, because the flow layout adds the returned view
                // itself.
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_search_history_tag,
                        vb.tagHistory, false);
                tagView.setText(s);
                return tagView;
            }
        };
        vb.tagHistory.setAdapter(tagAdapter);
    }
}
