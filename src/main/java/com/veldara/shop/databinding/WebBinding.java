/*
 * Binds the web layout, whose views are added straight into a caller-supplied parent that then
 * serves as the binding root. inflate attaches the layout's views to the parent and calls bind on
 * it. bind resolves eight children by id in a fixed order: two progress bars, a button, two linear
 * layouts, two text views and a WebView. It throws with the name of the first id it cannot find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class WebBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar annouProgressBar;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final LinearLayout vLoadPb;

  @NonNull
  public final WebView webview;

  private WebBinding(@NonNull View rootView, @NonNull ProgressBar annouProgressBar,
      @NonNull Button btnLoad, @NonNull LinearLayout llNetwork, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMessage, @NonNull TextView tvStatusBar, @NonNull LinearLayout vLoadPb,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.annouProgressBar = annouProgressBar;
    this.btnLoad = btnLoad;
    this.llNetwork = llNetwork;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvStatusBar = tvStatusBar;
    this.vLoadPb = vLoadPb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link View} for the binding and appends it to the provided {@code parent}.
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because it is both where the views are attached and the root handed
    // to bind. This class has no inflate overload without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent itself, so no addView call follows.
    inflater.inflate(R.layout.web, parent);
    // bind searches all of parent's subtree, so views already in parent with a matching id can be
    // found in place of this layout's.
    return bind(parent);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.annou_progressBar;
      ProgressBar annouProgressBar = rootView.findViewById(id);
      if (annouProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_load;
      Button btnLoad = rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = rootView.findViewById(id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.v_load_pb;
      LinearLayout vLoadPb = rootView.findViewById(id);
      if (vLoadPb == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so any view type works as long as all eight ids
      // resolve beneath it.
      return new WebBinding(rootView, annouProgressBar, btnLoad, llNetwork, progressBar, tvMessage,
          tvStatusBar, vLoadPb, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
