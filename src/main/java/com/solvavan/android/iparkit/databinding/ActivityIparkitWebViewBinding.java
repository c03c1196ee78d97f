/*
 * Gives typed access to a layout holding a progress bar, a toolbar and a WebView, all under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds the
 * three children in turn and throws, naming the first one that is missing.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvavan.android.iparkit.R;

public final class ActivityIparkitWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private; reachable only from bind once all three views are found.
   */
  private ActivityIparkitWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIparkitWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIparkitWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching follows separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_iparkit_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIparkitWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way, so a break leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // No public field aliases the root here, so it is kept only in rootView. The cast fails with
      // ClassCastException if the root is some other type.
      return new ActivityIparkitWebViewBinding((ConstraintLayout) rootView, loadingIndicator,
          toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
