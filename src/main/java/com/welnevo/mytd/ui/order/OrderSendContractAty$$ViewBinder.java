/*
 * Binds the fourteen view fields of the contract screen to their layout views, and clears them
 * again. bind looks up each view by resource id through the ButterKnife finder and casts it to the
 * field's declared type. unbind sets every one of those fields back to null. Both methods list the
 * same fields in the same order, so a field added to one belongs in the other too.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

/**
 * The binder is generic over the activity type, so one binder serves OrderSendContractAty and any
 * subclass, writing straight into their package-visible fields.
 */
public class OrderSendContractAty$$ViewBinder<T extends com.welnevo.mytd.ui.order.OrderSendContractAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. It holds the untyped view only until
    // castView assigns it to its field.
    View view;
    // findRequiredView fails with an error when the id is absent from the source, so every view
    // listed here must exist in the inflated layout. The quoted field text is used only in that
    // error message.
    view = finder.findRequiredView(source, R.id.tv_contract_content, "field 'tvContractContent'");
    target.tvContractContent = finder.castView(view, R.id.tv_contract_content, "field 'tvContractContent'");
    view = finder.findRequiredView(source, R.id.et_contract_desc, "field 'etContractDesc'");
    target.etContractDesc = finder.castView(view, R.id.et_contract_desc, "field 'etContractDesc'");
    view = finder.findRequiredView(source, R.id.tv_start_work_time, "field 'tvStartWorkTime'");
    target.tvStartWorkTime = finder.castView(view, R.id.tv_start_work_time, "field 'tvStartWorkTime'");
    view = finder.findRequiredView(source, R.id.tv_finish_work_time, "field 'tvFinishWorkTime'");
    target.tvFinishWorkTime = finder.castView(view, R.id.tv_finish_work_time, "field 'tvFinishWorkTime'");
    view = finder.findRequiredView(source, R.id.btn_send_contract, "field 'btnSendContract'");
    target.btnSendContract = finder.castView(view, R.id.btn_send_contract, "field 'btnSendContract'");
    view = finder.findRequiredView(source, R.id.btn_send_contract1, "field 'btnSendContract1'");
    target.btnSendContract1 = finder.castView(view, R.id.btn_send_contract1, "field 'btnSendContract1'");
    view = finder.findRequiredView(source, R.id.tv_contract_hirePerson, "field 'tvContractHirePerson'");
    target.tvContractHirePerson = finder.castView(view, R.id.tv_contract_hirePerson, "field 'tvContractHirePerson'");
    view = finder.findRequiredView(source, R.id.tv_contract_hire_person_sureDate, "field 'tvContractHirePersonSureDate'");
    target.tvContractHirePersonSureDate = finder.castView(view, R.id.tv_contract_hire_person_sureDate, "field 'tvContractHirePersonSureDate'");
    view = finder.findRequiredView(source, R.id.tv_contract_servicePerson, "field 'tvContractServicePerson'");
    target.tvContractServicePerson = finder.castView(view, R.id.tv_contract_servicePerson, "field 'tvContractServicePerson'");
    view = finder.findRequiredView(source, R.id.tv_contract_service_person_sureDate, "field 'tvContractServicePersonSureDate'");
    target.tvContractServicePersonSureDate = finder.castView(view, R.id.tv_contract_service_person_sureDate, "field 'tvContractServicePersonSureDate'");
    view = finder.findRequiredView(source, R.id.iv_contract_sure1, "field 'ivContractSure1'");
    target.ivContractSure1 = finder.castView(view, R.id.iv_contract_sure1, "field 'ivContractSure1'");
    view = finder.findRequiredView(source, R.id.iv_contract_sure2, "field 'ivContractSure2'");
    target.ivContractSure2 = finder.castView(view, R.id.iv_contract_sure2, "field 'ivContractSure2'");
    // The scroll view is bound so that the activity can scroll the form back to the top with
    // smoothScrollTo.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The id m_toolbar feeds the field named toolbar, and the quoted text names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference drops the target's hold on its views after unbinding. Any field the
    // activity reads afterwards is null.
    target.tvContractContent = null;
    target.etContractDesc = null;
    target.tvStartWorkTime = null;
    target.tvFinishWorkTime = null;
    target.btnSendContract = null;
    target.btnSendContract1 = null;
    target.tvContractHirePerson = null;
    target.tvContractHirePersonSureDate = null;
    target.tvContractServicePerson = null;
    target.tvContractServicePersonSureDate = null;
    target.ivContractSure1 = null;
    target.ivContractSure2 = null;
    target.scrollView = null;
    target.toolbar = null;
  }
}
