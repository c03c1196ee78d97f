/*
 * Binds the item_instruction layout, whose LinearLayout root holds a title TextView and a
 * description TextView. inflate creates the tree, and bind resolves both TextViews by id, throwing
 * with the resource name of the first one absent.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ItemInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionDesc;

  @NonNull
  public final TextView instructionTitle;

  private ItemInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionDesc, @NonNull TextView instructionTitle) {
    this.rootView = rootView;
    this.instructionDesc = instructionDesc;
    this.instructionTitle = instructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root. It is then added to parent only
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // instruction_desc is checked before instruction_title, so if both are absent the error
      // names instruction_desc.
      id = R.id.instruction_desc;
      TextView instructionDesc = ViewBindings.findChildViewById(rootView, id);
      if (instructionDesc == null) {
        break missingId;
      }

      id = R.id.instruction_title;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the field type, and a root of any other type
      // fails with ClassCastException.
      return new ItemInstructionBinding((LinearLayout) rootView, instructionDesc,
          instructionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
