/*
 * Fills a profile header from the locally held user info (avatar, nickname, days since joining and
 * a badge), then fetches summary counts from the server. getData writes six counters on the UI
 * thread and shows 0 for any count that is null.
 */
package com.veldara.shop.ui.me;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityStatisticsBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.StatisticsBean;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;

import rxhttp.wrapper.param.RxHttp;

public class StatisticsActivity extends BaseBindingActivity<ActivityStatisticsBinding> {

	@Override
	public void initParams() {
		setTvStatusBarHeight(vb.tvStatusBar);
		XApiResultModifyUser userInfo = C.getUserInfo();
		FrescoLoader.newLoader().setTarget(vb.sdvHead).setUrl(userInfo.imgUrl).load();
		vb.tvName.setText(userInfo.nickName);
		String date = userInfo.createdDate;
		// The first ten characters (the yyyy-MM-dd part) are taken at midnight and compared with
		// now in seconds. Whole days are truncated, so 60 hours after that midnight gives 60/24 =
		// 2.
		long create = DateUtil.date2TimeStamp(date.substring(0, 10) + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis() / 1000;
		long between = (now - create) / 3600 / 24;
		vb.tvDate.setText("亲，您好 \n您已加入玩办" + between + "天啦~");
		//是否是官方账号 1-是
		if (userInfo.whetherOfficial == 1) {
			vb.ivLevel.setImageResource(R.mipmap.ic_officacl);
		} else {
			// A null level counts as 0. Levels 1 to 3 get their own badges, and any other value
			// gets the level 0 badge.
			switch (userInfo.level != null ? userInfo.level : 0) {
				case 1:
					vb.ivLevel.setImageResource(R.mipmap.ic_level1);
					break;

				case 2:
					vb.ivLevel.setImageResource(R.mipmap.ic_level2);
					break;
				case 3:
					vb.ivLevel.setImageResource(R.mipmap.ic_level3);
					break;
				default:
					vb.ivLevel.setImageResource(R.mipmap.ic_level0);
			}
		}

		vb.ivBack.setOnClickListener(v -> {
			finish();
		});
		getData();

	}

	private void getData() {
		RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/getSummary")
				.asClass(StatisticsBean.class)
				.subscribe(s -> {
					runOnUiThread(() -> {
						// A null result leaves the counters as the layout set them.
						if (s == null) {
							return;
						}
						// Each count is turned into text, with null shown as "0".
						vb.tvContent.setText((s.getContentCount() == null ? 0 : s.getContentCount()) + "");
						vb.tvRead.setText((s.getReadingCount() == null ? 0 : s.getReadingCount()) + "");
						vb.tvFans.setText((s.getFansCount() == null ? 0 : s.getFansCount()) + "");
						vb.tvThumbs.setText((s.getUserLikeCount() == null ? 0 : s.getUserLikeCount()) + "");
						vb.tvComment.setText((s.getUserCommentCount() == null ? 0 : s.getUserCommentCount()) + "");
						vb.tvShare.setText((s.getUserShareCount() == null ? 0 : s.getUserShareCount()) + "");
					});
				}, throwable -> apiException(throwable));

	}
}
