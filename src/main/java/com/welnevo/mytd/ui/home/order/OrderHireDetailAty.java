/*
 * Shows one hire order's details and lets the signed-in user act on it: join with a chosen time,
 * reject it, report being unable to attend, go on to upload proof, or dial a service line.
 * initData reads demandId, type and isJoin from the launching intent and creates the adapters and
 * the presenter. requestData and onResume then ask the presenter for the order, and the results
 * come back through the OrderDetailContract.View callbacks. initOrderDetailInfo stores the
 * returned bean, fills the header, text and images, and calls changePageLayout to decide which
 * status panels are visible. The join, reject and unable actions each end in a new detail request,
 * so the page is always redrawn from the server's answer, and isFirstLoad decides whether loading
 * shows in the page or as a dialog.
 */
package com.welnevo.mytd.ui.home.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.bigkoo.pickerview.TimePickerView;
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
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderHireDetailAty extends BaseAty implements OrderDetailContract.View {

    @Bind(R.id.tv_call_service_telphone)
    TextView tvCallPhone;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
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
    /**
     * llOrderLayout1 to llOrderLayout9 are the status panels. hideAllLayout hides all of them, and
     * changePageLayout then turns on the ones that match the order's status.
     */
    @Bind(R.id.ll_order_layout1)
    FrameLayout llOrderLayout1;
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
    @Bind(R.id.tv_reject_order)
    TextView tvRejectOrder;

    /**
     * Stays null until initOrderDetailInfo runs. changePageLayout checks for that, and chooseTime
     * reads it inside its try block.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * Comes only from the intent and is sent with every detail request and every join. It stays ""
     * when the extra is absent.
     */
    private String demandId = "";
    /**
     * Starts as "1" or the intent value. It is then overwritten by the loaded order status, and by
     * the value that initJoinAdmission receives, before it is sent back in the next request.
     */
    private String type = "1";
    /**
     * Empty until the first detail arrives. The reject, unable and upload actions all send the
     * current value, so they carry "" if tapped before loading finishes.
     */
    private String orderId = "";
    private OrderDetailImgAdapter imgGridAdapter;
    /**
     * The same list instance backs imgGridAdapter, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<String> imgData;

    private EvaluteGridAdapter evaluteGridAdapter;
    /**
     * Shared with evaluteGridAdapter in the same way as imgData. Only the status "4" branch
     * refills it.
     */
    private List<String> evaluateData;
    /**
     * "0" means the page only shows llOrderLayout9 and never requests the order. Any other value,
     * including the default "1", loads details.
     */
    private String isJoin = "1";

    private OrderDetailPresenterImp mOrderDetailPresenterImp;
    /**
     * Built on the first "unable" tap and then reused, so its button listeners are attached only
     * once.
     */
    private MaterialDialog dialog;
    /**
     * True until the first hideProgress. While true, loading shows in the content area instead of
     * as a dialog.
     */
    private boolean isFirstLoad = true;
    private TimePickerView timePickerView;
    /**
     * Holds the last chosen time as "yyyy-MM-dd HH:mm". Until a time is picked it stays "", which
     * is what the direct join for non-"1" demand types sends.
     */
    private String demandTime = "";

    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;
    private int startMonth = DEFULT_START_MONTH;
    private int endMonth = DEFULT_END_MONTH;
    private int startDay = DEFULT_START_DAY;
    private int endDay = DEFULT_END_DAY;
    private int startHour = DEFULT_START_HOUR;
    private int endHour = DEFULT_END_HOUR;
    private int startMinute = DEFULT_START_MINUTE;
    private int endMinute = DEFULT_END_MINUTE;
    // 时间默认值
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;
    public static final int DEFULT_START_MONTH = 1;
    public static final int DEFULT_END_MONTH = 12;
    public static final int DEFULT_START_DAY = 1;
    public static final int DEFULT_END_DAY = 31;

    public static final int DEFULT_START_HOUR = 0;
    public static final int DEFULT_END_HOUR = 23;
    public static final int DEFULT_START_MINUTE = 0;
    public static final int DEFULT_END_MINUTE = 59;

    @Override
    protected int getLayoutID() {
        return R.layout.home_order_hire_detail_aty;
    }

    @Override
    protected void initMultiClick() {
        // Tapping the join image opens the time flow in chooseTime, which may instead join at
        // once, depending on the demand type.
        imgvJoinAdmissions.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseTime();
            }
        });

        tvRejectOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 拒绝接单
                mOrderDetailPresenterImp.rejectAdmission(UserManger.getId(), orderId);
            }
        });

        fbtnNojoinAdmission.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                confirmUnableAdmission();
            }
        });

        // Passes orderId on to the upload screen. When the user comes back, onResume reloads the
        // order because the first load has finished by then.
        fbtnConfirmJoinAdmission.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(UploadJoinAdmissionAty.class, bundle);
            }
        });

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. NEW_TASK lets the dialer start in its own task.
        tvCallPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Each extra keeps its field default when missing, and all of them are skipped when the intent
     * has no extras.
     */
    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("demandId")) {
                demandId = getIntent().getExtras().getString("demandId");
            }
            if (getIntent().hasExtra("type")) {
                type = getIntent().getExtras().getString("type");
            }

            if (getIntent().hasExtra("isJoin")) {
                isJoin = getIntent().getExtras().getString("isJoin");
            }
        }
        initToolbar(mToolbar, "订单详情");
        imgData = new ArrayList<>();
        imgGridAdapter = new OrderDetailImgAdapter(R.layout.home_order_detail_img_item, imgData);
        // Four images per row. Fixed size is allowed because the grid's own bounds do not depend
        // on how many images it holds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewImg.setHasFixedSize(true);
        recyclerViewImg.setLayoutManager(gridLayoutManager);

        recyclerViewImg.setAdapter(imgGridAdapter);
        // position indexes imgData directly, which stays valid because the adapter is built on
        // that same list.
        imgGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("uri", imgData.get(position));
                startActivity(LookPicAty.class, bundle);
            }
        });


        evaluateData = new ArrayList<>();
        evaluteGridAdapter = new EvaluteGridAdapter(this, evaluateData, R.layout.home_order_detail_evaluate_item);
        gridview.setAdapter(evaluteGridAdapter);

        // The presenter is created last, and requestData, onResume and every click use it.
        // initData must therefore run before any of them.
        mOrderDetailPresenterImp = new OrderDetailPresenterImp(this);

    }

    /**
     * For isJoin "0", only llOrderLayout9 is made visible and no request is sent. Otherwise the
     * order is fetched.
     */
    @Override
    public void requestData() {
        if (isJoin.equals("0")) {
            llOrderLayout9.setVisibility(View.VISIBLE);
        } else {
            requestRefreshPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume isFirstLoad is still true, so nothing happens here, and requestData
        // does the loading. After hideProgress has cleared the flag, each later resume sets it
        // back to true and reloads, so the reload shows in-page progress rather than a dialog.
        if (isJoin.equals("0")) {
            llOrderLayout9.setVisibility(View.VISIBLE);
        } else {
            if (!isFirstLoad) {
                isFirstLoad = true;
                requestRefreshPage();
            }
        }
    }

    /**
     * Runs when the presenter delivers the order. orderId and type are taken from the bean here,
     * so later actions and refreshes act on the loaded order.
     */
    @Override
    public void initOrderDetailInfo(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        orderId = orderDetailBean.getOrder_id();
        sdvDoctorFace.setImageURI(Uri.parse(orderDetailBean.getMember_avatar()));
        tvOrderUserName.setText(orderDetailBean.getMember_name());
        tvOffice.setText(orderDetailBean.getSmall_ks());
        // An empty demand time shows "待确定" in place of a blank field.
        if (!Toolkit.isEmpty(orderDetailBean.getDemand_time())) {
            tvTime.setText(orderDetailBean.getDemand_time());
        } else {
            tvTime.setText("待确定");
        }

        tvDesc.setText(orderDetailBean.getDemand_content());
        // Clearing before addAll keeps earlier images from piling up across refreshes. getImage1
        // must not be null here.
        imgData.clear();
        imgData.addAll(orderDetailBean.getImage1());
        imgGridAdapter.notifyDataSetChanged();
        // Status must be stored before changePageLayout, which reads it again anyway.
        type = orderDetailBean.getOrder_status();
        changePageLayout();
    }


    /**
     * Called after a join succeeds. The returned type is kept and sent straight back in a new
     * detail request, so the page moves to the next status.
     */
    @Override
    public void initJoinAdmission(String type) {
        this.type = type;
        mOrderDetailPresenterImp.getOrderDetailInfo(demandId, UserManger.getId(), type);
    }

    @Override
    public void initRejectAdmission() {
        requestRefreshPage();
    }

    @Override
    public void initCommitUnableAdmission() {
        requestRefreshPage();
    }

    /**
     * Sends the current demandId, user id and type. Every refresh path goes through here except
     * initJoinAdmission.
     */
    private void requestRefreshPage() {
        mOrderDetailPresenterImp.getOrderDetailInfo(demandId, UserManger.getId(), type);
    }

    /**
     * Does nothing until a bean exists. isJoin "0" shows only llOrderLayout9 without hiding the
     * others. Otherwise everything is hidden first, so only panels chosen below remain visible.
     */
    private void changePageLayout() {
        if (orderDetailBean != null) {
            if (isJoin.equals("0")) {
                llOrderLayout9.setVisibility(View.VISIBLE);
            } else {
                hideAllLayout();
                // A dispatch value of "1" takes priority over any order status and shows
                // llOrderLayout9.
                if (!Toolkit.isEmpty(orderDetailBean.getDispatch()) && orderDetailBean.getDispatch().equals("1")) {
                    llOrderLayout9.setVisibility(View.VISIBLE);
                } else {
                    // 按订单状态显示对应布局
                    type = orderDetailBean.getOrder_status();
                    if (type.equals("1")) {
                        // For status "1", a created_time_desc of "1" shows llOrderLayout2 with the
                        // doctor's created time, and any other value shows llOrderLayout1. The
                        // value must not be null.
                        if (!orderDetailBean.getCreated_time_desc().equals("1")) {
                            llOrderLayout1.setVisibility(View.VISIBLE);
                        } else {
                            llOrderLayout2.setVisibility(View.VISIBLE);
                            tvJoinAdmissionTime.setText(orderDetailBean.getDoctor_created_time());
                        }
                    } else if (type.equals("2")) {
                        if (!Toolkit.isEmpty(orderDetailBean.getCount_down_desc())) {
                            // For status "2", count_down_desc "0" shows the countdown panel.
                            // count_down is split on ':', so "05:30" gives hour "05" and minute
                            // "30". An empty or other desc shows llOrderLayout4 instead.
                            if (orderDetailBean.getCount_down_desc().equals("0")) {
                                llOrderLayout3.setVisibility(View.VISIBLE);
                                String[] time = orderDetailBean.getCount_down().split(":");
                                tvDownHour.setText(time[0]);
                                tvDownMinute.setText(time[1]);
                            } else {
                                llOrderLayout4.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llOrderLayout4.setVisibility(View.VISIBLE);
                        }
                    } else if (type.equals("3")) {
                        // Status "3" shows the result panel without the evaluation block.
                        llOrderLayout6.setVisibility(View.VISIBLE);
                        llCommentLayout.setVisibility(View.GONE);
                        tvCommentStatus.setText("未评价");
                    } else if (type.equals("4")) {
                        llOrderLayout6.setVisibility(View.VISIBLE);
                        llCommentLayout.setVisibility(View.VISIBLE);
                        tvCommentStatus.setText("已评价");


                        evaluateData.clear();

                        // A null or empty evaluation list leaves the grid empty, but the adapter
                        // is still notified so old items disappear.
                        if (!Toolkit.listIsEmpty(orderDetailBean.getUser_ping())) {
                            evaluateData.addAll(orderDetailBean.getUser_ping());
                        }
                        evaluteGridAdapter.notifyDataSetChanged();
                        if (!Toolkit.isEmpty(orderDetailBean.getUser_score())) {
                            // The score string is parsed as a float, so "4.5" shows four and a
                            // half stars. An empty score leaves the bar as it was.
                            ratingBar.setRating(Float.valueOf(orderDetailBean.getUser_score()));
                        }
                        // Makes the bar display-only, so the user cannot change a submitted score.
                        ratingBar.setIsIndicator(true);

                    } else if (type.equals("5")) {
                        // Status "5" always fills the complaint text, using "暂无投诉内容" when the
                        // complaint is empty.
                        if (!Toolkit.isEmpty(orderDetailBean.getComplaint())) {
                            tvAppealContent.setText(orderDetailBean.getComplaint());
                        } else {
                            tvAppealContent.setText("暂无投诉内容");
                        }

                        if (!Toolkit.isEmpty(orderDetailBean.getOrder_fail())) {
                            // order_fail "0" shows llOrderLayout5 and any other non-empty value
                            // shows llOrderLayout7. An empty value shows neither.
                            if (orderDetailBean.getOrder_fail().equals("0")) {
                                llOrderLayout5.setVisibility(View.VISIBLE);
                            } else {
                                llOrderLayout7.setVisibility(View.VISIBLE);
                            }
                        }

                        // 如果是申诉状态
                        if (!Toolkit.isEmpty(orderDetailBean.getAppeal()) && orderDetailBean.getAppeal().equals("1")) {
                            // An appeal of "1" overrides the order_fail choice above: it hides
                            // both of those panels and shows llOrderLayout8 instead.
                            llOrderLayout5.setVisibility(View.GONE);
                            llOrderLayout7.setVisibility(View.GONE);
                            llOrderLayout8.setVisibility(View.VISIBLE);
                        }

                    } else if (type.equals("6")) {
                        // Status "6" shows llOrderLayout7. Any status outside "1" to "6" leaves
                        // every panel hidden.
                        llOrderLayout7.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Resets the status panels before each redraw. llCommentLayout is not touched here, and only
     * the status "3" and "4" branches set it.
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
     * The first call builds and shows the dialog. Later calls only show it again, because the
     * listeners already attached still apply.
     */
    void confirmUnableAdmission() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.home_unable_admission_dialog, false)
                    .show();
            // Taps outside the dialog do not close it, so it closes only through its own two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            View customeView = dialog.getCustomView();
            customeView.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the current orderId as unable to attend. On success the presenter's
                    // initCommitUnableAdmission triggers a refresh.
                    mOrderDetailPresenterImp.commitUnableAdmission(UserManger.getId(), orderId);
                    dialog.dismiss();
                }
            });

            customeView.findViewById(R.id.fbtn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * A demand type other than "1" joins right away with the current demandTime. Type "1" opens a
     * date-time picker limited by the yuyue_times deadline, and the selection listener is attached
     * whatever branch ran.
     */
    private void chooseTime() {
        // 时间选择器
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        final Calendar calendar = Calendar.getInstance();
        try {
            // 1表示就诊看病，其余为自由职业活动讲座
            if (!orderDetailBean.getDemand_type().equals("1")) {
                // This path skips the picker, and demandTime is still "" unless an earlier pick
                // set it.
                Logger.i("这是自由职业活动讲座");
                mOrderDetailPresenterImp.joinAdmission(UserManger.getId(), demandId, demandTime);
            } else {
                if (!Toolkit.isEmpty(orderDetailBean.getYuyue_times())) {
                    // yuyue_times is in seconds, so "3600" becomes 3,600,000 ms.
                    long endTime = Long.parseLong(orderDetailBean.getYuyue_times()) * 1000L;

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

                    Logger.i("这是就诊看病");
                    // The year wheel runs from the current year to the year of the deadline.
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTimeInMillis(endTime);
                    // The year wheel runs from the current year to the deadline's year. Math.max
                    // keeps the range valid when the deadline falls in an earlier year: for a
                    // current year Y, that gives Y to Y.
                    timePickerView.setRange(calendar.get(calendar.YEAR), Math.max(calendar.get(calendar.YEAR), endCalendar.get(Calendar.YEAR)));// 设置年份范围

                    // The picker opens at the present moment, and it does not wrap past the range
                    // ends.
                    timePickerView.setTime(new Date());
                    timePickerView.setCyclic(false);
                    timePickerView.setCancelable(true);

                    timePickerView.show();

                } else {
                    // Without a deadline, the picker is not shown and the user is asked to
                    // refresh.
                    showToast("网络错误,请刷新页面");
                }
            }

        } catch (Exception e){
            // Any failure above, such as a null bean or a non-numeric deadline, is printed and
            // ignored. The listener below is still attached.
            e.printStackTrace();
        }

        // Parses the deadline again on each pick. This assumes yuyue_times is set, which the
        // picker path only shows when it is.
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                long endTime = Long.parseLong(orderDetailBean.getYuyue_times()) * 1000L;
                long chooseTime = date.getTime();
                Logger.i("endTIme", endTime+"");
                Logger.i("chooseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(chooseTime)));

                // A pick must be later than now and earlier than the deadline. Only then is it
                // formatted, for example as "2030-01-05 09:30", stored in demandTime and sent to
                // joinAdmission.
                if (chooseTime > System.currentTimeMillis()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    if (endTime > chooseTime) {
                        demandTime = sdf.format(new Date(chooseTime));

                        mOrderDetailPresenterImp.joinAdmission(UserManger.getId(), demandId, demandTime);


                    } else {
                        // The message includes the deadline in the same minute format, so the user
                        // can see the latest allowed time.
                        showToast("请选择" + sdf.format(new Date(endTime)) + "之前的时间就诊");

                    }
                } else {
                    showToast("请选择大于当前时间的日期");
                }
            }
        });

    }

    /**
     * The first load, and each reload started from onResume, fill the content area. Other
     * requests, such as joining or rejecting, show a dialog with msg.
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
     * Closes whichever form showProgress chose, based on the same flag. It must run before the
     * flag is cleared.
     */
    @Override
    public void hideProgress() {
        if (isFirstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // From here on, requests show a dialog until onResume sets the flag again.
        isFirstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
