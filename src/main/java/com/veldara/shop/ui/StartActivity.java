/*
 * Decides at launch between a timed jump to the main screen and a consent flow for the user
 * service agreement and privacy policy. initParams reads the stored "is_first" flag; a value other
 * than empty or "true" starts a two-second RxJava timer that calls entryMain, otherwise
 * firstDialog opens. The dialogs chain through their buttons: refusing the first opens the second,
 * refusing the second opens the third, and the third either restarts at the first or finishes the
 * activity. Every route to MainActivity here goes through entryMain, which stores "false" so the
 * next launch takes the timer path.
 */
package com.veldara.shop.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityStartBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.PreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class StartActivity extends BaseBindingActivity<ActivityStartBinding> {

    /**
     * Kept so onDestroy can cancel a pending timer; it stays null when the dialog path runs.
     */
    private Disposable timerDisposable;

    @Override
    public void initParams() {
        // 判断是否首次进入
        String isFirst = PreferencesHelper.getInstance().getString(this, "is_first");
        // Worked cases: a missing or empty flag (first launch) or "true" opens the consent dialog,
        // while "false", the value entryMain writes, takes the timer path.
        if (!TextUtils.isEmpty(isFirst) && !"true".equals(isFirst)) {
            // The timer emits a single value after two seconds, and the subscriber then opens the
            // main screen.
            timerDisposable = Observable.timer(2, TimeUnit.SECONDS).
                    subscribe(aLong -> entryMain());
        } else {
            firstDialog();
        }


    }

    /**
     * Builds the first consent dialog, whose message embeds two tappable titles, the user service
     * agreement and the privacy policy, each opening WebActivity on a page under the API host
     * prefix.
     */
    private void firstDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_first_dialog, null);
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        SpannableStringBuilder fontBuilder = new SpannableStringBuilder();
        SpannableStringBuilder xySpannable = new SpannableStringBuilder();
        SpannableStringBuilder xyzSpannable = new SpannableStringBuilder();

        xySpannable.append("《用户服务协议》");
        // Tapping this span opens the "UseAgreement" page with its title bar shown.
        // updateDrawState has an empty body, so the default link styling (link colour and
        // underline) is not applied, and the blue comes only from the ForegroundColorSpan set
        // next.
        xySpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                XWebParams xWebParams = new XWebParams();

                xWebParams.url = Constants.WEB_HOST.API_HOST_PREFIX + "UseAgreement";
                xWebParams.title = "使用协议";
                xWebParams.isShowTitle = true;

                WebActivity.go(StartActivity.this, xWebParams);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }, 0, xySpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Spans the same range as the clickable span, so the whole agreement title is drawn blue.
        xySpannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, xySpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        xyzSpannable.append("《隐私政策》");
        xyzSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私协议
                XWebParams xWebParams = new XWebParams();

                xWebParams.url = Constants.WEB_HOST.API_HOST_PREFIX + "PrivacyClause";
                xWebParams.title = " 隐私协议";
                xWebParams.isShowTitle = true;

                WebActivity.go(StartActivity.this, xWebParams);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }, 0, xyzSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        xyzSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, xyzSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // two titles would not react.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Appending the spannable builders copies their spans into the message, so the links keep
        // their click handlers and colour.
        fontBuilder.append("玩办请您务必阅读")
                .append(xySpannable).append("与").append(xyzSpannable).append("请您充分理解各条款内容，如同意以上条款，请点击“同意”，我们将为您提供优质的服务");
        tvMessage.setText(fontBuilder);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("欢迎使用玩办APP");
        // Not cancelable, so back or outside taps cannot close the dialog; the user has to pick
        // one of the buttons.
        builder.setCancelable(false);
        builder.setView(dialogView);

        builder.setPositiveButton("同意", (dialog, which) -> {
            //跳转下一个页面
            entryMain();
        });

        // Refusing does not quit; it escalates to secondDialog.
        builder.setNegativeButton("不同意", (dialog, which) -> {
            secondDialog();
        });

        builder.show();


    }

    /**
     * Second-chance dialog reusing the same layout, with only the privacy policy linked in its
     * message.
     */
    private void secondDialog() {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_first_dialog, null);
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        SpannableStringBuilder fontBuilder = new SpannableStringBuilder();
        SpannableStringBuilder xyzSpannable = new SpannableStringBuilder();

        xyzSpannable.append("《隐私政策》");
        xyzSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私协议
                XWebParams xWebParams = new XWebParams();

                xWebParams.url = Constants.WEB_HOST.API_HOST_PREFIX + "PrivacyClause";
                xWebParams.title = " 隐私协议";
                xWebParams.isShowTitle = true;

                WebActivity.go(StartActivity.this, xWebParams);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        }, 0, xyzSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        xyzSpannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, xyzSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        fontBuilder.append("需要您同意").append(xyzSpannable)
                .append("才能继续使用玩办APP；如果您不同意，很遗憾我将无法为您提供服务");
        tvMessage.setText(fontBuilder);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setCancelable(false);
        builder.setView(dialogView);

        // Agreeing here takes the same route as in the first dialog, storing the flag and opening
        // MainActivity.
        builder.setPositiveButton("同意并继续使用", (dialog, which) -> {
            //跳转下一个页面
            entryMain();
        });
        builder.setNegativeButton("仍不同意", (dialog, which) -> {
            threeDialog();
        });

        builder.show();
    }

    /**
     * Last dialog, with no message view. "Look again" restarts the chain at firstDialog; "exit"
     * finishes without writing the flag, so the next launch shows the consent flow again.
     */
    private void threeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请再考虑一下");
        builder.setCancelable(false);

        builder.setPositiveButton("再次查看", (dialog, which) -> {
            firstDialog();
        });
        builder.setNegativeButton("退出应用", (dialog, which) -> {
            finish();
        });

        builder.show();
    }

    /**
     * Writes "false" to "is_first" so later launches take the timer path in initParams, then
     * starts MainActivity and finishes, so back does not return to this screen.
     */
    private void entryMain() {
        PreferencesHelper.getInstance().setString(StartActivity.this, "is_first", "false");
        startActivity(new Intent(StartActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when the consent dialogs were shown instead of the timer.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
