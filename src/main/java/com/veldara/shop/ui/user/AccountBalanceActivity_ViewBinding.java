/*
 * Binds AccountBalanceActivity's deposit button, recycler view and balance text from the layout,
 * and nulls them again on unbind. The one-argument constructor looks the views up in the activity
 * window's decor view.
 */
package com.veldara.shop.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of another type; the quoted string
    // names the field in that error.
    target.xtvDeposit = Utils.findRequiredViewAsType(source, R.id.xtv_deposit, "field 'xtvDeposit'", XTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBalanceActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtvDeposit = null;
    target.recyclerView = null;
    target.tvBalance = null;
  }
}
