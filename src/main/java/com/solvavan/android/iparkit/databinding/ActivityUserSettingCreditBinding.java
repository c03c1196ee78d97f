/*
 * Binds the activity_user_setting_credit layout, in which a ConstraintLayout root holds a
 * RecyclerView, a back button and a title. inflate inflates the layout and passes the root to
 * bind. bind looks up the three children in order and throws naming the first one it cannot find.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityUserSettingCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout accountCreditActivity;

  @NonNull
  public final RecyclerView accountCreditRecylerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView title;

  /**
   * The same ConstraintLayout as accountCreditActivity, since bind passes the one root into both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUserSettingCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountCreditActivity,
      @NonNull RecyclerView accountCreditRecylerView, @NonNull ImageButton backButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accountCreditActivity = accountCreditActivity;
    this.accountCreditRecylerView = accountCreditRecylerView;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_setting_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // accountCreditActivity is the root itself, cast instead of looked up. A root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout accountCreditActivity = (ConstraintLayout) rootView;

      // The ids are checked in this order: RecyclerView, back button, title. If both the list and
      // the title are missing, only the RecyclerView id is reported.
      id = R.id.account_credit_recyler_view;
      RecyclerView accountCreditRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditRecylerView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for accountCreditActivity, and both
      // fields refer to the same view.
      return new ActivityUserSettingCreditBinding((ConstraintLayout) rootView, accountCreditActivity,
          accountCreditRecylerView, backButton, title);
    }
    // Reached only by a break, so id holds the failed id, which getResourceName turns into a
    // readable package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
