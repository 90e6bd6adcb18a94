/*
 * Declares the order-detail requests. One loads an OrderDetailBean for an order and type, and
 * three actions answer with a BaseInfo: joinAdmissionInfo, rejectAdmission and
 * commitUnableAdmission. Each returns a Subscription that can cancel its callbacks.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.OrderDetailBean;

import rx.Subscription;

public interface OrderDetailModule {
    Subscription getOrderDetailInfo(String memberId, String orderId, final String type, final OnRequestCallback<OrderDetailBean> callBack);

    Subscription joinAdmissionInfo(String demandId, String memberDoctor, String memberPatient, final OnRequestCallback<BaseInfo> callBack);
    Subscription  rejectAdmission (String id, String memberDoctor, final OnRequestCallback<BaseInfo> callback);
    Subscription commitUnableAdmission(String id, String memberDoctor, final OnRequestCallback<BaseInfo> callBack);
}
