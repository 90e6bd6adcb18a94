/*
 * Binds the views of a PersonRealNameSureAty layout to the activity's fields and wires its click
 * handling, then clears those fields on unbind. bind looks up each id in source through the
 * Finder, casts the view to the field's type and assigns it. The back icon and the finish text
 * also get a debouncing click listener that forwards to target.onClick. unbind nulls each of the
 * twelve fields that bind set, so bind must run before the fields are used and unbind only after
 * the views are gone.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;

public class PersonRealNameSureAty$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonRealNameSureAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup describes the field or method being bound; the Finder
    // uses it only in its error when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
    // Both clickable views go to the same target.onClick, which tells them apart by view id; the
    // debouncing listener drops a second tap made before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ten views are bound as fields only; the activity sets their click listeners
    // itself in initListener.
    view = finder.findRequiredView(source, R.id.tv_sel_gender, "field 'tvSelGender'");
    target.tvSelGender = finder.castView(view, R.id.tv_sel_gender, "field 'tvSelGender'");
    view = finder.findRequiredView(source, R.id.rl_person_gender, "field 'rlPersonGender'");
    target.rlPersonGender = finder.castView(view, R.id.rl_person_gender, "field 'rlPersonGender'");
    view = finder.findRequiredView(source, R.id.tv_sel_birthDay, "field 'tvSelBirthDay'");
    target.tvSelBirthDay = finder.castView(view, R.id.tv_sel_birthDay, "field 'tvSelBirthDay'");
    view = finder.findRequiredView(source, R.id.rl_person_birthDay, "field 'rlPersonBirthDay'");
    target.rlPersonBirthDay = finder.castView(view, R.id.rl_person_birthDay, "field 'rlPersonBirthDay'");
    view = finder.findRequiredView(source, R.id.tv_person_idcard_yxq, "field 'tvPersonIdCardYXQ'");
    target.tvPersonIdCardYXQ = finder.castView(view, R.id.tv_person_idcard_yxq, "field 'tvPersonIdCardYXQ'");
    view = finder.findRequiredView(source, R.id.rl_person_idcard_yxq, "field 'rlPersonIdcardYxq'");
    target.rlPersonIdcardYxq = finder.castView(view, R.id.rl_person_idcard_yxq, "field 'rlPersonIdcardYxq'");
    view = finder.findRequiredView(source, R.id.et_person_idcardNumber, "field 'etPersonIdcardNumber'");
    target.etPersonIdcardNumber = finder.castView(view, R.id.et_person_idcardNumber, "field 'etPersonIdcardNumber'");
    view = finder.findRequiredView(source, R.id.et_person_name, "field 'etPersonName'");
    target.etPersonName = finder.castView(view, R.id.et_person_name, "field 'etPersonName'");
    view = finder.findRequiredView(source, R.id.iv_person_uploadIDCard, "field 'draweeView'");
    target.draweeView = finder.castView(view, R.id.iv_person_uploadIDCard, "field 'draweeView'");
    view = finder.findRequiredView(source, R.id.iv_person_uploadIDCard1, "field 'draweeView1'");
    target.draweeView1 = finder.castView(view, R.id.iv_person_uploadIDCard1, "field 'draweeView1'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields bind assigned, so the activity keeps no view references after
    // unbinding.
    target.ivOrderBack = null;
    target.tvRightFinish = null;
    target.tvSelGender = null;
    target.rlPersonGender = null;
    target.tvSelBirthDay = null;
    target.rlPersonBirthDay = null;
    target.tvPersonIdCardYXQ = null;
    target.rlPersonIdcardYxq = null;
    target.etPersonIdcardNumber = null;
    target.etPersonName = null;
    target.draweeView = null;
    target.draweeView1 = null;
  }
}
