package com.veldara.shop.mall;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import java.lang.reflect.Field;
import java.util.List;

/** What the mall tests share: the shop tab, a list's load-more, a member's rows on the server. */
final class MallTesting {
    private MallTesting() {
    }

    /** Opens the app's main screen on the shop tab (tab 2) and gives the tab. */
    static MallInterfaceFragment shopTab() {
        MainActivity main = Shop.main(R.id.text_hotel);
        return Shop.fragment(main.getSupportFragmentManager(), MallInterfaceFragment.class, MallInterfaceFragment::isVisible);
    }

    /** What pulling up the list's end does: the layout's load-more listener runs. */
    static void loadMore(SmartRefreshLayout layout) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            field.setAccessible(true);
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's rows of a collection that belong to a member. */
    static List<JsonObject> rowsOf(String table, long memberId) {
        return Shop.rows(table, r -> r.has("memberId") && r.get("memberId").getAsLong() == memberId);
    }
}
