/*
 * View binding for the dialog_receive_gold_coin layout: it holds the root RelativeLayout and a
 * final reference for each child view it exposes. bind looks up each child by id inside a labeled
 * block and breaks out at the first one that is absent. Only when every lookup succeeds does it
 * call the private constructor; otherwise it turns the offending id into its resource name and
 * throws. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent and then run bind, so an inflated binding always has every field set.
 */
package com.quabelio.qckj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabelio.qckj.R;

public final class DialogReceiveGoldCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like rootView, each child field is final and set once by the constructor, and bind passes a
   * non-null view for every one of them.
   */
  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnReceive;

  @NonNull
  public final FrameLayout flHasReward;

  @NonNull
  public final FrameLayout flNoReward;

  @NonNull
  public final FrameLayout flOpen;

  /**
   * The assignment in bind casts the found view to LinearLayout, so a view of another class with
   * this id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout flReward;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseOpen;

  @NonNull
  public final ImageView ivGoldNum2;

  @NonNull
  public final ImageView ivGoldNumCash;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llHb;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RelativeLayout rlGoldNum;

  @NonNull
  public final TextView tvGoldCoinCounts;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReceiveRmb;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private DialogReceiveGoldCoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOk,
      @NonNull ImageView btnReceive, @NonNull FrameLayout flHasReward,
      @NonNull FrameLayout flNoReward, @NonNull FrameLayout flOpen, @NonNull LinearLayout flReward,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseOpen, @NonNull ImageView ivGoldNum2, @NonNull ImageView ivGoldNumCash,
      @NonNull RelativeLayout layoutUser, @NonNull LinearLayout llAnim, @NonNull LinearLayout llHb,
      @NonNull LinearLayout llOpen, @NonNull RelativeLayout rlGoldNum,
      @NonNull TextView tvGoldCoinCounts, @NonNull TextView tvGoldNum, @NonNull TextView tvLevel,
      @NonNull TextView tvReceiveRmb, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReceive = btnReceive;
    this.flHasReward = flHasReward;
    this.flNoReward = flNoReward;
    this.flOpen = flOpen;
    this.flReward = flReward;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivClose = ivClose;
    this.ivCloseOpen = ivCloseOpen;
    this.ivGoldNum2 = ivGoldNum2;
    this.ivGoldNumCash = ivGoldNumCash;
    this.layoutUser = layoutUser;
    this.llAnim = llAnim;
    this.llHb = llHb;
    this.llOpen = llOpen;
    this.rlGoldNum = rlGoldNum;
    this.tvGoldCoinCounts = tvGoldCoinCounts;
    this.tvGoldNum = tvGoldNum;
    this.tvLevel = tvLevel;
    this.tvReceiveRmb = tvReceiveRmb;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, not a new view.
    return rootView;
  }

  @NonNull
  public static DialogReceiveGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent. Attaching is done separately below, and with attachToParent true and
    // a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_gold_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogReceiveGoldCoinBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that was not found. For example, if btnOk is found but btnReceive is not, the error names
    // btnReceive's resource.
    missingId: {
      id = R.id.btnOk;
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported even if several are absent.
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      ImageView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.flHasReward;
      FrameLayout flHasReward = ViewBindings.findChildViewById(rootView, id);
      if (flHasReward == null) {
        break missingId;
      }

      id = R.id.flNoReward;
      FrameLayout flNoReward = ViewBindings.findChildViewById(rootView, id);
      if (flNoReward == null) {
        break missingId;
      }

      id = R.id.flOpen;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = R.id.flReward;
      LinearLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseOpen;
      ImageView ivCloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOpen == null) {
        break missingId;
      }

      id = R.id.ivGoldNum2;
      ImageView ivGoldNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldNum2 == null) {
        break missingId;
      }

      id = R.id.ivGoldNumCash;
      ImageView ivGoldNumCash = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldNumCash == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.llAnim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.llHb;
      LinearLayout llHb = ViewBindings.findChildViewById(rootView, id);
      if (llHb == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.rlGoldNum;
      RelativeLayout rlGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldNum == null) {
        break missingId;
      }

      id = R.id.tvGoldCoinCounts;
      TextView tvGoldCoinCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinCounts == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvReceiveRmb;
      TextView tvReceiveRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRmb == null) {
        break missingId;
      }

      // tvRmb is the final lookup; once it succeeds, control reaches the constructor call below.
      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only when no break happened, that is, every lookup returned a view; the cast of
      // rootView throws a ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new DialogReceiveGoldCoinBinding((RelativeLayout) rootView, btnOk, btnReceive,
          flHasReward, flNoReward, flOpen, flReward, iv1, iv2, iv3, iv4, iv5, iv6, ivClose,
          ivCloseOpen, ivGoldNum2, ivGoldNumCash, layoutUser, llAnim, llHb, llOpen, rlGoldNum,
          tvGoldCoinCounts, tvGoldNum, tvLevel, tvReceiveRmb, tvRmb);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name, so callers see which required
    // id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
