/*
 * Connects DebugActivity to its layout. The constructor looks up eleven views into the activity's
 * fields. It also attaches debounced click listeners to six views that call activity methods, and
 * keeps those six views so unbind() can detach them. unbind() clears the activity's fields,
 * removes each listener and drops every held reference; a second call throws.
 */
package com.veldara.shop.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class DebugActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), after which it marks the bindings as already cleared.
     */
    private DebugActivity target;

    /**
     * Views that carry click listeners, kept only so unbind() can remove the listeners; each pairs
     * with one setOnClickListener call below.
     */
    private View view7f090426;
    private View view7f09049b;
    private View view7f090422;
    private View view7f090088;
    private View view7f09044d;
    private View view7f090532;

    public DebugActivity_ViewBinding(DebugActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DebugActivity_ViewBinding(final DebugActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with a message naming the quoted field when the id is absent
        // or the view has another type. A layout change therefore fails here rather than as a
        // later null.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
        target.tvPushToken = Utils.findRequiredViewAsType(source, R.id.tv_push_token, "field 'tvPushToken'", TextView.class);
        target.tvAliasResult = Utils.findRequiredViewAsType(source, R.id.tv_alias_result, "field 'tvAliasResult'", TextView.class);
        // This view fills a field and also takes a click listener, so it is looked up once, cast
        // for the field and kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_SetBadgeByNotification, "field 'tvetBadgeByNotification' and method 'clickSetBadgeByNotification'");
        target.tvetBadgeByNotification = Utils.castView(view, R.id.tv_SetBadgeByNotification, "field 'tvetBadgeByNotification'", TextView.class);
        view7f090426 = view;
        // The debouncing listener ignores further taps until its posted reset runs, so a quick
        // double tap calls the activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSetBadgeByNotification();
            }
        });
        target.etPushToken = Utils.findRequiredViewAsType(source, R.id.et_push_token, "field 'etPushToken'", EditText.class);
        target.tvHwPushData = Utils.findRequiredViewAsType(source, R.id.tv_hw_push_data, "field 'tvHwPushData'", TextView.class);
        target.tvHwPushBody = Utils.findRequiredViewAsType(source, R.id.tv_hw_push_body, "field 'tvHwPushBody'", TextView.class);
        target.tvShortcutBadger = Utils.findRequiredViewAsType(source, R.id.tv_shortcut_badger, "field 'tvShortcutBadger'", TextView.class);
        target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
        target.etPushDate = Utils.findRequiredViewAsType(source, R.id.et_push_date, "field 'etPushDate'", EditText.class);
        // Bound only for its click; the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_go_family, "method 'goFamily'");
        view7f09049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goFamily();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Badge_huawei, "method 'clickBadgeHuawei'");
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBadgeHuawei();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_push_date, "method 'btn_save_push_date'");
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_save_push_date();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_push_msg, "method 'tv_close_push_msg'");
        view7f09044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_close_push_msg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_main, "method 'startMain'");
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startMain();
            }
        });
    }

    @Override
    public void unbind() {
        DebugActivity target = this.target;
        // A second unbind() throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvLoginInfo = null;
        target.tvPushToken = null;
        target.tvAliasResult = null;
        target.tvetBadgeByNotification = null;
        target.etPushToken = null;
        target.tvHwPushData = null;
        target.tvHwPushBody = null;
        target.tvShortcutBadger = null;
        target.tvPackage = null;
        target.etPushDate = null;

        // Each listener captures the constructor's final target, so removing it stops the views
        // from referencing the activity after unbinding.
        view7f090426.setOnClickListener(null);
        view7f090426 = null;
        view7f09049b.setOnClickListener(null);
        view7f09049b = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
    }
}
