package com.veldara.shop.circle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.fragment.VeldaraHomeFragment;

/** What the circle tests share: the community tab and its pages. */
final class CircleViews {
    private CircleViews() {
    }

    /** Opens the app's main screen and waits until the community tab has built its pages. */
    static VeldaraHomeFragment communityTab() {
        MainActivity main = Shop.open(MainActivity.class);
        return Shop.fragment(main.getSupportFragmentManager(), VeldaraHomeFragment.class,
                v -> v.vb.viewpager.getAdapter() != null);
    }

    /** The page fragment at a position of the community tab, once its view exists. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(VeldaraHomeFragment home, int position) {
        home.vb.viewpager.setCurrentItem(position);
        Fragment f = ((FragmentPagerAdapter) home.vb.viewpager.getAdapter()).getItem(position);
        Shop.waitUntil("page " + position, () -> f.getView() != null);
        return (T) f;
    }
}
