/*
 * Wraps the main screen's inflated view tree and exposes ten of its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads create the tree and pass it
 * to bind, and bind can also take a tree that already exists. bind resolves each id in a fixed
 * order and stops at the first one it cannot find. The finished binding only holds references and
 * does no further work.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The tree's root, returned by getRoot; bind sets it to the very same object as viewRoot.
     */
    private final RelativeLayout rootView;

    public final FrameLayout container;

    public final View fakeStatusBar;

    public final LinearLayout linOot;

    public final TextView textClothes;

    public final TextView textFood;

    public final TextView textHotel;

    public final TextView textMe;

    public final TextView textNews;

    /**
     * This is not a child view: bind fills it with the root cast to RelativeLayout, so it and
     * getRoot() return one instance.
     */
    public final RelativeLayout viewRoot;

    private ActivityMainBinding(RelativeLayout rootView, FrameLayout container, View fakeStatusBar,
            LinearLayout linOot, TextView textClothes, TextView textFood, TextView textHotel,
            TextView textMe, TextView textNews, RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.container = container;
        this.fakeStatusBar = fakeStatusBar;
        this.linOot = linOot;
        this.textClothes = textClothes;
        this.textFood = textFood;
        this.textHotel = textHotel;
        this.textMe = textMe;
        this.textNews = textNews;
        this.viewRoot = viewRoot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout params from the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here because, with a parent and attachToRoot true, the
        // inflater would return the parent instead of the inflated root, and bind needs the root;
        // when requested, attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block while id still holds the failing id. For
        // example, if text_food is absent the search stops there, and text_hotel, text_me and
        // text_news are never checked.
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.fake_status_bar;
            View fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }
            id = R.id.lin_oot;
            LinearLayout linOot = rootView.findViewById(id);
            if (linOot == null) {
                break missingId;
            }
            id = R.id.text_clothes;
            TextView textClothes = rootView.findViewById(id);
            if (textClothes == null) {
                break missingId;
            }
            id = R.id.text_food;
            TextView textFood = rootView.findViewById(id);
            if (textFood == null) {
                break missingId;
            }
            id = R.id.text_hotel;
            TextView textHotel = rootView.findViewById(id);
            if (textHotel == null) {
                break missingId;
            }
            id = R.id.text_me;
            TextView textMe = rootView.findViewById(id);
            if (textMe == null) {
                break missingId;
            }
            id = R.id.text_news;
            TextView textNews = rootView.findViewById(id);
            if (textNews == null) {
                break missingId;
            }
            // The cast runs only after every lookup has succeeded, so a missing child is reported
            // before a root of the wrong type, which throws ClassCastException here.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new ActivityMainBinding((RelativeLayout) rootView, container, fakeStatusBar,
                    linOot, textClothes, textFood, textHotel, textMe, textNews, viewRoot);
        }
        // Turns the numeric id left by the break into its resource name, so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
