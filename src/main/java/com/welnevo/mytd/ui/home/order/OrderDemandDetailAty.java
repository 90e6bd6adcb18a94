/*
 * Shows one demand and its order to the current user and switches among nine status panels as the
 * order advances. initData reads the intent extras demandId, type and isJoin. Unless isJoin is
 * "0", requestData asks OrderDetailPresenterImp for the details, and initOrderDetailInfo stores
 * the reply and calls changePageLayout to choose which panels to show. Clicks send join or
 * unable-to-attend requests to the presenter or open other screens, and those results, like a
 * later return to the screen, call requestRefreshPage again. onResume, showProgress and
 * hideProgress share the isFirstLoad flag to choose between an in-page loader and a dialog.
 */
package com.welnevo.mytd.ui.home.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.EvaluteGridAdapter;
import com.welnevo.mytd.adapter.OrderDetailImgAdapter;
import com.welnevo.mytd.entity.OrderDetailBean;
import com.welnevo.mytd.mvp.contract.OrderDetailContract;
import com.welnevo.mytd.mvp.presenter.OrderDetailPresenterImp;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

/**
 *  订单详情界面
 */
public class OrderDemandDetailAty extends BaseAty implements OrderDetailContract.View {

    /**
     * These fields are package-private so the generated ViewBinder in this package can assign
     * them. They are usable only after binding.
     */
    @Bind(R.id.tv_call_service_telphone)
    TextView tvCallPhone;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * Image URLs of the current order. The list is refilled in place and the adapter notified, and
     * item clicks index into it by position.
     */
    private List<String> imgData;

    private OrderDetailImgAdapter imgGridAdapter;

    /**
     * Rating labels shown in the grid once the order is rated. The list is cleared and refilled on
     * each status "4" reply.
     */
    private List<String> evaluateData;

    private EvaluteGridAdapter evaluteGridAdapter;

    private OrderDetailPresenterImp mOrderDetailPresenterImp;

    /**
     * Latest detail reply. changePageLayout does nothing while it is still null.
     */
    private OrderDetailBean orderDetailBean;
    @Bind(R.id.sdv_doctor_face)
    SimpleDraweeView sdvDoctorFace;
    @Bind(R.id.tv_order_user_name)
    TextView tvOrderUserName;
    @Bind(R.id.tv_order_user_tag)
    TextView tvOrderUserTag;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_office)
    TextView tvOffice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_desc)
    ReadMoreTextView tvDesc;
    @Bind(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @Bind(R.id.imgv_join_admissions)
    ImageView imgvJoinAdmissions;

    //订单详情
    @Bind(R.id.ll_order_layout1)
    LinearLayout llOrderLayout1;
    @Bind(R.id.tv_join_admission_time)
    TextView tvJoinAdmissionTime;
    @Bind(R.id.ll_order_layout2)
    LinearLayout llOrderLayout2;
    @Bind(R.id.tv_down_hour)
    TextView tvDownHour;
    @Bind(R.id.tv_down_minute)
    TextView tvDownMinute;
    @Bind(R.id.tv_look_doctor_hint)
    TextView tvLookDoctorHint;
    @Bind(R.id.ll_order_layout3)
    LinearLayout llOrderLayout3;
    @Bind(R.id.ll_order_layout4)
    LinearLayout llOrderLayout4;
    @Bind(R.id.tv_appeal_content)
    TextView tvAppealContent;
    @Bind(R.id.fbtn_nojoin_admission)
    FButton fbtnNojoinAdmission;
    @Bind(R.id.fbtn_confirm_join_admission)
    FButton fbtnConfirmJoinAdmission;
    @Bind(R.id.ll_order_layout5)
    LinearLayout llOrderLayout5;
    @Bind(R.id.tv_comment_status)
    TextView tvCommentStatus;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.tv_huan)
    TextView tvHuan;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @Bind(R.id.ll_order_layout6)
    LinearLayout llOrderLayout6;
    @Bind(R.id.ll_order_layout7)
    LinearLayout llOrderLayout7;
    @Bind(R.id.ll_order_layout8)
    LinearLayout llOrderLayout8;
    @Bind(R.id.ll_order_layout9)
    LinearLayout llOrderLayout9;


    private String demandId = "";//需求id

    /**
     * Status code sent with each detail request. It starts from the intent extra, then is
     * overwritten by order_status from each reply or by initJoinAdmission, so the next refresh
     * sends the latest known status.
     */
    private String type = "1";

    /**
     * Filled from each detail reply. Before the first reply it is "", so the proof upload and
     * unable-to-attend actions would send an empty id.
     */
    private String orderId = "";

    private String isJoin = "1";//"0" 时只显示 llOrderLayout9

    /**
     * Demand time from the last reply, sent with the join request.
     */
    private String demandTime = "";

    /**
     * Created on first use by confirmUnableAdmission and reused afterwards, so its buttons are
     * wired only once.
     */
    private MaterialDialog dialog;

    /**
     * It is true until the first load finishes, when hideProgress clears it. onResume sets it back
     * to true before each later reload.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getLayoutID() {
        return R.layout.home_order_demand_detail_aty;
    }


    /**
     * Every click handler here except the dial button acts on demandId, demandTime or orderId,
     * which hold whatever the last detail reply set.
     */
    @Override
    protected void initMultiClick() {
        imgvJoinAdmissions.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the join request with the current user id. If the presenter reports
                // success, initJoinAdmission stores the new status and refreshes the page.
                mOrderDetailPresenterImp.joinAdmission(
                        UserManger.getId(),
                        demandId,
                        demandTime);
            }
        });

        fbtnNojoinAdmission.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the confirmation dialog instead of sending at once; the request goes out
                // only when its confirm button is pressed.
                confirmUnableAdmission();

            }
        });

        fbtnConfirmJoinAdmission.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the proof upload screen for this order. Coming back triggers onResume,
                // which reloads the details.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(UploadJoinAdmissionAty.class, bundle);
            }
        });

        tvCallPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. The user still has to press call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });
    }

    /**
     * Missing extras keep the defaults: demandId "", type "1", isJoin "1". A present extra with a
     * null value would replace the default with null.
     */
    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("demandId")) {
                demandId = getIntent().getExtras().getString("demandId");
            }
            if (getIntent().hasExtra("type")) {
                this.type = getIntent().getExtras().getString("type");
            }

            if (getIntent().hasExtra("isJoin")) {
                isJoin = getIntent().getExtras().getString("isJoin");
            }
        }

        initToolbar(mToolbar, "订单详情");

        // The image list and its adapter are created before the presenter, so detail replies
        // always have a list to fill.
        imgData = new ArrayList<>(); //图片list
        imgGridAdapter = new OrderDetailImgAdapter(R.layout.home_order_detail_img_item, imgData);
        // Four columns. For example, six images lay out as a row of 4 and a row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // The RecyclerView's own size is declared not to depend on how many items the adapter
        // holds.
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setLayoutManager(gridLayoutManager);
        recyclerViewImg.setAdapter(imgGridAdapter);
        imgGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the tapped image URL to the viewer screen. position indexes the same list
                // the adapter was built with.
                bundle.putString("uri", imgData.get(position));
                startActivity(LookPicAty.class, bundle);
            }
        });
        evaluateData = new ArrayList<>();  //评价list
        evaluteGridAdapter = new EvaluteGridAdapter(this, evaluateData, R.layout.home_order_detail_evaluate_item);
        gridview.setAdapter(evaluteGridAdapter);

        // The presenter is created last, after all adapters exist. Clicks and requestData depend
        // on it being non-null.
        mOrderDetailPresenterImp = new OrderDetailPresenterImp(this);
    }

    /**
     * For isJoin "0" no request is made at all. Only llOrderLayout9 is shown, and the other panels
     * keep their layout visibility.
     */
    @Override
    public void requestData() {
        if (isJoin.equals("0")) {
            llOrderLayout9.setVisibility(View.VISIBLE);
        } else {
            requestRefreshPage();
        }

    }

    /**
     * On the first resume isFirstLoad is still true, so nothing is reloaded here and requestData
     * does the load. A resume during an unfinished first load also skips, which avoids a second
     * request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isJoin.equals("0")) {
            llOrderLayout9.setVisibility(View.VISIBLE);
        } else {
            // Later resumes (back from the proof upload or a picture) reload with the in-page
            // loader; the first load comes from requestData.
            if (!isFirstLoad) {
                // Turning the flag back on makes showProgress use the in-page loader for this
                // reload. hideProgress clears it again when the reload ends.
                isFirstLoad = true;
                requestRefreshPage();
            }
        }
    }

    /**
     * Called with each detail reply. It copies the ids needed by later clicks, fills the header
     * views, then lets changePageLayout pick the panels.
     */
    @Override
    public void initOrderDetailInfo(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        this.orderId = orderDetailBean.getOrder_id();
        demandTime = orderDetailBean.getDemand_time();
        // The avatar URL is handed to the Fresco view as a Uri, which loads it.
        sdvDoctorFace.setImageURI(Uri.parse(orderDetailBean.getMember_avatar()));
        tvOrderUserName.setText(orderDetailBean.getMember_name());
        tvOffice.setText(orderDetailBean.getSmall_ks());
        tvTime.setText(orderDetailBean.getDemand_time());
        tvDesc.setText(orderDetailBean.getDemand_content());
        // The list is cleared before adding, so repeated refreshes replace the images instead of
        // adding duplicates.
        imgData.clear();
        imgData.addAll(orderDetailBean.getImage1());
        imgGridAdapter.notifyDataSetChanged();
        // The status from the reply becomes the one sent with the next refresh.
        this.type = orderDetailBean.getOrder_status();
        changePageLayout();


    }

    /**
     * After a join request succeeds, the returned status is stored and the details are requested
     * again so the panels match the new state.
     */
    @Override
    public void initJoinAdmission(String type) {
        this.type = type;
        requestRefreshPage();
    }

    /**
     * A rejection result changes nothing on this screen.
     */
    @Override
    public void initRejectAdmission() {

    }

    /**
     * After the unable-to-attend request succeeds, the page reloads and the order status then
     * picks the panel, for example status "5" with order_fail "0" shows llOrderLayout5.
     */
    @Override
    public void initCommitUnableAdmission() { //提交后刷新
        requestRefreshPage();
    }


    /**
     * 刷新页面
     */
    private void requestRefreshPage() {
        // Requests the details for this demand and user, with the last known status as the third
        // argument.
        mOrderDetailPresenterImp.getOrderDetailInfo(demandId, UserManger.getId(), type);
    }


    /**
     * 根据返回信息处理页面显示
     */
    private void changePageLayout() {
        // Picks the panels from the reply. Rules are checked in this order: isJoin, then dispatch,
        // then order_status.
        if (orderDetailBean != null) {

            // In this branch hideAllLayout is not called, so panels already visible stay visible
            // alongside llOrderLayout9.
            if (isJoin.equals("0")) {
                llOrderLayout9.setVisibility(View.VISIBLE);

            } else {

                // Every panel starts hidden, so panels from a previous status never stay on screen
                // after a refresh.
                this.hideAllLayout();//先隐藏所有  然后在显示

                // A dispatch flag of "1" takes priority over every status code; only
                // llOrderLayout9 is shown.
                if (!Toolkit.isEmpty(orderDetailBean.getDispatch()) && orderDetailBean.getDispatch().equals("1")) {
                    llOrderLayout9.setVisibility(View.VISIBLE);
                } else {
                    this.type = orderDetailBean.getOrder_status();
                    if (type.equals("1")) {
                        // Status "1": any created_time_desc other than "1" shows llOrderLayout1.
                        // "1" shows llOrderLayout2 with the doctor's creation time.
                        if (!orderDetailBean.getCreated_time_desc().equals("1")) {
                            llOrderLayout1.setVisibility(View.VISIBLE);
                        } else {
                            llOrderLayout2.setVisibility(View.VISIBLE);
                            tvJoinAdmissionTime.setText(orderDetailBean.getDoctor_created_time());
                        }
                    } else if (type.equals("2")) {
                        if (!Toolkit.isEmpty(orderDetailBean.getCount_down_desc())) {
                            // Status "2": count_down_desc "0" means a countdown is running and
                            // shows llOrderLayout3. Any other value, or an empty one, shows
                            // llOrderLayout4.
                            if (orderDetailBean.getCount_down_desc().equals("0")) { //有倒计时
                                llOrderLayout3.setVisibility(View.VISIBLE);
                                // count_down is expected as hours and minutes separated by a
                                // colon. For example "05:30" splits into "05" for the hour view
                                // and "30" for the minute view.
                                String[] time = orderDetailBean.getCount_down().split(":");
                                tvDownHour.setText(time[0]);
                                tvDownMinute.setText(time[1]);
                            } else {
                                llOrderLayout4.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llOrderLayout4.setVisibility(View.VISIBLE);
                        }
                    } else if (type.equals("3")) { //未评价
                        // Statuses "3" and "4" share llOrderLayout6. Only "4" reveals the comment
                        // block and fills it.
                        llOrderLayout6.setVisibility(View.VISIBLE);
                        llCommentLayout.setVisibility(View.GONE);
                        tvCommentStatus.setText("未评价");
                    } else if (type.equals("4")) { //已评价
                        llOrderLayout6.setVisibility(View.VISIBLE);
                        llCommentLayout.setVisibility(View.VISIBLE);
                        tvCommentStatus.setText("已评价");
                        // The rating list is cleared even when the reply has no ratings, so the
                        // grid empties instead of showing the previous order's labels.
                        evaluateData.clear();
                        if (!Toolkit.listIsEmpty(orderDetailBean.getUser_ping())) {
                            evaluateData.addAll(orderDetailBean.getUser_ping());
                        }
                        evaluteGridAdapter.notifyDataSetChanged();
                        if (!Toolkit.isEmpty(orderDetailBean.getUser_score())) {
                            // user_score must parse as a float. For example "4.5" sets four and a
                            // half stars, and an empty score leaves the bar unchanged.
                            ratingBar.setRating(Float.valueOf(orderDetailBean.getUser_score()));
                        }
                        // Indicator mode makes the bar display-only, so the user cannot change a
                        // submitted score.
                        ratingBar.setIsIndicator(true);
                    } else if (type.equals("5")) {
                        // Status "5": the complaint text, or a fixed placeholder, is set before
                        // any panel is chosen.
                        if (!Toolkit.isEmpty(orderDetailBean.getComplaint())) {
                            tvAppealContent.setText(orderDetailBean.getComplaint());
                        } else {
                            tvAppealContent.setText("暂无投诉内容");
                        }

                        // order_fail "0" shows llOrderLayout5 and any other non-empty value shows
                        // llOrderLayout7. An empty order_fail shows no panel unless appeal is "1".
                        if(!Toolkit.isEmpty(orderDetailBean.getOrder_fail())){
                            if(orderDetailBean.getOrder_fail().equals("0")){
                                llOrderLayout5.setVisibility(View.VISIBLE);
                            }else {
                                llOrderLayout7.setVisibility(View.VISIBLE);
                            }
                        }


                        // appeal "1" overrides the order_fail choice: both earlier panels are
                        // hidden again and only llOrderLayout8 is shown.
                        if(!Toolkit.isEmpty(orderDetailBean.getAppeal()) && orderDetailBean.getAppeal().equals("1")){
                            llOrderLayout5.setVisibility(View.GONE);
                            llOrderLayout7.setVisibility(View.GONE);
                            llOrderLayout8.setVisibility(View.VISIBLE);
                        }

                    } else if (type.equals("6")) {

                        // Status "6" shows llOrderLayout7. Any status code not listed here leaves
                        // all panels hidden.
                        llOrderLayout7.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * All nine panels are reset to GONE, so they take no space until changePageLayout shows one.
     */
    void hideAllLayout() {
        llOrderLayout1.setVisibility(View.GONE);
        llOrderLayout2.setVisibility(View.GONE);
        llOrderLayout3.setVisibility(View.GONE);
        llOrderLayout4.setVisibility(View.GONE);
        llOrderLayout5.setVisibility(View.GONE);
        llOrderLayout6.setVisibility(View.GONE);
        llOrderLayout7.setVisibility(View.GONE);
        llOrderLayout8.setVisibility(View.GONE);
        llOrderLayout9.setVisibility(View.GONE);
    }

    /**
     * 无法接诊确认弹出框
     */
    void confirmUnableAdmission() {
        // The dialog is built once. Later calls just show it again with the same buttons.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.home_unable_admission_dialog, false)
                    .show();
            // Touches outside the dialog do not close it, so it ends through one of its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            View customeView = dialog.getCustomView();
            // Confirm reads orderId when clicked, not when the dialog was built, so it sends the
            // id from the latest detail reply. It then closes the dialog, and a successful result
            // triggers initCommitUnableAdmission.
            customeView.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOrderDetailPresenterImp.commitUnableAdmission(UserManger.getId(),
                            orderId);
                    dialog.dismiss();
                }
            });
            customeView.findViewById(R.id.fbtn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * During the first load, or a reload started by onResume, the loader is drawn inside the page.
     * Other requests, such as join or submit, show a dialog with msg.
     */
    @Override
    public void showProgress(String msg) {
        if (isFirstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(msg);
        }
    }

    /**
     * The same flag picks which loader to dismiss, so it must not change between showProgress and
     * hideProgress. Clearing it afterwards makes later requests use the dialog.
     */
    @Override
    public void hideProgress() {
        if (isFirstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        isFirstLoad = false;
    }

    /**
     * Presenter messages are shown as a toast.
     */
    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
