/*
 * Holds typed references to the root ConstraintLayout of the monthly_pass_locked layout and its
 * four required children. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id and either returns the holder or throws, naming the first id it did not
 * find. bind can also be called directly on a tree that is already inflated.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * The constructor is private and is called only from bind, so every field holds a view that was
 * actually found.
 */
public final class MonthlyPassLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView monthlyLockoutHeader;

  @NonNull
  public final ImageView monthlyLockoutIcon;

  @NonNull
  public final RecyclerView monthlyLockoutRecycler;

  private MonthlyPassLockedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView monthlyLockoutHeader, @NonNull ImageView monthlyLockoutIcon,
      @NonNull RecyclerView monthlyLockoutRecycler) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.monthlyLockoutHeader = monthlyLockoutHeader;
    this.monthlyLockoutIcon = monthlyLockoutIcon;
    this.monthlyLockoutRecycler = monthlyLockoutRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyPassLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyPassLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent, if any, still supplies layout
    // params; attaching is then done by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.monthly_pass_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyPassLockedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path with id still holding
    // that lookup's id. When several views are absent, the message therefore names the first one
    // in this order: closeBtn, header, icon, recycler.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_header;
      TextView monthlyLockoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutHeader == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_icon;
      ImageView monthlyLockoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutIcon == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_recycler;
      RecyclerView monthlyLockoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutRecycler == null) {
        break missingId;
      }

      return new MonthlyPassLockedBinding((ConstraintLayout) rootView, closeBtn,
          monthlyLockoutHeader, monthlyLockoutIcon, monthlyLockoutRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
