/*
 * Shows one topic: it reads the topic id from the launching intent, fetches that topic once, and
 * fills the header, a horizontal tag strip and a two-page ViewPager from the result. The ViewPager
 * gets its adapter only when the response arrives, so page and radio listeners registered earlier
 * have nothing to act on until then. The radio group and the ViewPager keep each other in step:
 * choosing a radio button moves the pager, and swiping the pager checks the matching radio button.
 * The one request is held as a Disposable and cancelled in onDestroy.
 */
package com.veldara.shop.ui.circle.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityTopicDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.HomeTabAdapter;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.models.response.TopicBean;
import com.veldara.shop.ui.circle.Fragment_Circle_Topic;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import rxhttp.wrapper.param.RxHttp;

public class TopicDetailActivity extends BaseBindingActivity<ActivityTopicDetailBinding> {

    /**
     * Holds the two topic tab fragments; it stays empty until the detail response adds them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Backs tagAdapter and is filled from the response's topic labels; the more-tags button also
     * reads its size.
     */
    private List<TagLabelBean> tagList = new ArrayList<>();
    private BaseQuickAdapter tagAdapter;
    private int detailId;
    /**
     * Kept so onDestroy can cancel a request still running and stop its callback from touching
     * views that are gone.
     */
    private Disposable detailDisposable;

    @Override
    public void initParams() {
        // initView must run first because initData starts the request that sends detailId.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The id is put under the key "id" by the caller, as TopicListActivity does when a row is
        // tapped.
        detailId = getIntent().getExtras().getInt("id");
    }

    private void initData() {

        //tag list
        tagAdapter = new BaseQuickAdapter<TagLabelBean, BaseViewHolder>(R.layout.item_hot_tag_tv, tagList) {
            @Override
            protected void convert(BaseViewHolder holder, TagLabelBean item) {
                holder.setText(R.id.tv_tag, item.getName());
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the tags scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.tagRecyclerview.setLayoutManager(linearLayoutManager);
        vb.tagRecyclerview.setAdapter(tagAdapter);

        getTopicDetail();
    }

    private void getTopicDetail() {
        // The single detail request; its result is delivered on the main thread because the
        // callback writes to views and adapters.
        detailDisposable = RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/topic")
                .add("id", detailId)
                .asClass(TopicBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data == null) return;
                    FrescoLoader.newLoader().setTarget(vb.sdvCover).setUrl(data.getTopicImgUrl()).load();
                    vb.tvName.setText(data.getTopicTitle());
                    vb.tvVolume.setText("内容量"+data.getContentCount());
                    // Labels are appended and the adapter refreshed; the request runs once per
                    // activity, so the list starts empty.
                    tagList.addAll(data.getTopicLabels());
                    tagAdapter.notifyDataSetChanged();
                    // The cover URL is loaded a second time, blurred, as the header background,
                    // with the same drawable shown while loading and on error.
                    Glide.with(this).load(data.getTopicImgUrl()).error(R.mipmap.ic_album_detail)
                            .placeholder(R.mipmap.ic_album_detail)
                            .transform(new BlurTransformation(5, 5))
                            .into(vb.ivBackground);

                    // Both pages show the same topic id; the second argument, 1 or 2, is what
                    // tells the two fragments apart.
                    Fragment firstFragment = Fragment_Circle_Topic.newInstant(data.getId(), 1);
                    fragments.add(firstFragment);
                    Fragment secondFragment = Fragment_Circle_Topic.newInstant(data.getId(), 2);
                    fragments.add(secondFragment);

                    // Setting the adapter here, not in initView, means the pager has no pages
                    // until the detail has loaded.
                    HomeTabAdapter adapter = new HomeTabAdapter(getSupportFragmentManager(), fragments);
                    vb.mViewPager.setAdapter(adapter);
                }, (e) -> apiException(e));
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(v -> finish());
        //滑动ViewPager监听
        vb.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The radio group's child order must match page order, since the page index is
                // used as the child index; checking it fires the group listener, which selects the
                // page already shown.
                RadioButton radioButton = (RadioButton) vb.radioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        //点击RadioButton监听
        vb.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio_new maps to page 0 and radio_hot to page 1, matching the order the
                // fragments were added in.
                switch (checkedId) {
                    case R.id.radio_new:
                        vb.mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio_hot:
                        vb.mViewPager.setCurrentItem(1);
                        break;
                    default:

                        break;
                }
            }
        });

        vb.ivMoreTag.setOnClickListener(view -> {
            // With three tags this scrolls to index 2; an empty list is skipped because index -1
            // is not a position.
            if (tagList.size() > 0) {
                vb.tagRecyclerview.smoothScrollToPosition(tagList.size() - 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        // Disposing first keeps the subscriber from running after the views are torn down.
        super.onDestroy();
    }
}
