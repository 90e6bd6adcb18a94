/*
 * Shows a doctor's three service prices and a paged list of member comments, and lets the user
 * change each price. A DoctorInfo posted on EventBus reaches onEvent, which fills the price
 * labels, resets the comments to the event's first page and keeps the current prices. This needs
 * initData to have run first, because the number format, comment list and adapter are created
 * there. Tapping an alter-price label sets type and opens a bottom dialog whose save button hands
 * the price to the presenter; the saveDoctorPrice callback closes it and posts "refresh".
 * Load-more requests go to the presenter and their results come back through initCommentInfo.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.CommentAdapter;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.mvp.contract.DoctorInfoContract;
import com.welnevo.mytd.mvp.presenter.DoctorHomePagePresenterImp;
import com.welnevo.mytd.util.UserManger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HireServiceFgt extends BaseFragment implements DoctorInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_alter_price)
    TextView tvAlterPrice;
    @Bind(R.id.tv_look_doctor_money)
    TextView tvLookDoctorMoney;
    @Bind(R.id.ll_look_doctor)
    LinearLayout llLookDoctor;
    @Bind(R.id.tv_alter_price1)
    TextView tvAlterPrice1;
    @Bind(R.id.tv_freelance_work_money)
    TextView tvFreelanceWorkMoney;
    @Bind(R.id.ll_freelance_work)
    LinearLayout llFreelanceWork;
    @Bind(R.id.tv_alter_price2)
    TextView tvAlterPrice2;
    @Bind(R.id.tv_activity_money)
    TextView tvActivityMoney;
    @Bind(R.id.ll_activity)
    LinearLayout llActivity;
    @Bind(R.id.ll_center_parent)
    LinearLayout llCenterParent;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.recyclerView_service)
    RecyclerView recyclerViewService;
    @Bind(R.id.ll_subscribe_look_doctor_layout)
    LinearLayout llSubscribeLookDoctorLayout;

    private Context context;
    private DoctorInfo mDoctorInfoBean;
    private DecimalFormat format;
    private FormBotomDialogBuilder doctorMenuDialog;

    private DoctorHomePagePresenterImp mDoctorHomePagePresenterImp;
    private AlertDialog alterPriceDialog;
    EditText editAlterPrice;
    private CommentAdapter commentAdapter;
    private List<MemberCommentInfo.MemberCommentBean> commentData;
    /**
     * These hold the current price of each service and serve as the dialog hint. They start empty
     * and setViewData overwrites them only with non-empty values.
     */
    private String seeingDoctor = "";
    private String liberalProfessions = "";
    private String activityLectures = "";
    /**
     * Selects which price the dialog saves: "1" for seeingDoctor, "2" for liberalProfessions and
     * "3" for activityLectures. The label tapped just before the dialog opens sets it.
     */
    private String type = "1";
    /**
     * Holds the last comment page loaded. setViewData resets it to 1, and each non-empty page in
     * initCommentInfo adds one.
     */
    private int curpage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.home_doctor_info_hire_service_fgt;
    }

    protected void initMultiClick() {
        // Taps on the three service rows are caught but do nothing; only the alter-price labels
        // below act.
        llLookDoctor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        llFreelanceWork.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        llActivity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        // Each label records its type before opening the dialog, because the save button reads
        // type only when pressed.
        tvAlterPrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = "1";
                initAlterPriceDialog(seeingDoctor);
            }
        });
        tvAlterPrice1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = "2";
                initAlterPriceDialog(liberalProfessions);
            }
        });
        tvAlterPrice2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = "3";
                initAlterPriceDialog(activityLectures);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check stops a recreated
        // view from registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void onEvent(DoctorInfo doctorInfo) {
        mDoctorInfoBean = doctorInfo;
        setViewData();
    }

    @Override
    public void initData() {
        context = getActivity();
        // Formats with two fixed decimals. For example, a money string "12.5" parses to 12.5 and
        // shows as "12.50", and "3" shows as "3.00".
        format = new DecimalFormat("0.00");

        initAdapter();
        initMultiClick();
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImp(this);
    }

    @Override
    public void initDoctorHomePageInfo(DoctorInfo doctorHomePageInfo) {

    }

    /**
     * Dismisses the dialog from the most recent initAlterPriceDialog call. It then posts the plain
     * string "refresh" so that subscribers to String events can reload.
     */
    @Override
    public void saveDoctorPrice() {
        alterPriceDialog.dismiss();
        EventBus.getDefault().post("refresh");
    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {
        // An empty page ends paging, shows the no-more footer and leaves curpage unchanged.
        if (Toolkit.listIsEmpty(commentBean.getMember_comment())) {
            commentAdapter.loadMoreEnd(false);
        } else {
            // A non-empty page advances curpage. For example, after page 2 arrives curpage is 2
            // and the next request asks for page 3.
            curpage += 1;
            commentData.addAll(commentBean.getMember_comment());
            commentAdapter.loadMoreEnd(false);
            commentAdapter.loadMoreComplete();
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page after curpage. The int sum runs before the string join, so curpage 1
        // sends "2", not "11".
        mDoctorHomePagePresenterImp.getMoreCommentInfo(UserManger.getId(), curpage + 1 + "");
    }


    private void setViewData() {
        // Each money value is a string parsed with Double.valueOf, which throws
        // NumberFormatException on an empty or non-numeric value, and is then shown with two
        // decimals.
        tvLookDoctorMoney.setText(format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_aptitude_money())) + "");
        tvFreelanceWorkMoney.setText(format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_professions_money())) + "");
        tvActivityMoney.setText(format.format(Double.valueOf(mDoctorInfoBean.getDoctor_info().getMember_lecture_money())) + "");
        tvCommentNumber.setText("服务评价(" + mDoctorInfoBean.getMember_umber() + ")");

        // Refills the shared list in place with the comments carried by the event and restarts
        // paging at 1, so the next load-more asks for page 2.
        commentData.clear();
        curpage = 1;
        commentData.addAll(mDoctorInfoBean.getMember_comment());
        commentAdapter.notifyDataSetChanged();

        commentAdapter.setEnableLoadMore(true);

        // Prices update only when present and non-empty. Otherwise the earlier values stay as
        // dialog hints, which are "" before any event.
        if (mDoctorInfoBean.getMember_price() != null) {
            if (!Toolkit.isEmpty(mDoctorInfoBean.getMember_price().getSeeing_doctor())) {
                seeingDoctor = mDoctorInfoBean.getMember_price().getSeeing_doctor();
            }
            if (!Toolkit.isEmpty(mDoctorInfoBean.getMember_price().getLiberal_professions())) {
                liberalProfessions = mDoctorInfoBean.getMember_price().getLiberal_professions();
            }
            if (!Toolkit.isEmpty(mDoctorInfoBean.getMember_price().getActivity_lectures())) {
                activityLectures = mDoctorInfoBean.getMember_price().getActivity_lectures();
            }
        }

    }

    private void initAdapter() {
        // The adapter keeps this same list object. Later code clears it, appends to it and calls
        // notifyDataSetChanged, and must not assign a new list to the field.
        commentData = new ArrayList<>();
        commentAdapter = new CommentAdapter(R.layout.doctor_info_comment_item, commentData);
        recyclerViewService.setLayoutManager(new LinearLayoutManager(context));

        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_view_layout, (ViewGroup) recyclerViewService.getParent(), false);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无更多评论...");
        commentAdapter.setEmptyView(emptyView);
        // Makes this fragment the load-more listener, which routes paging requests to
        // onLoadMoreRequested.
        commentAdapter.setOnLoadMoreListener(this, recyclerViewService);
        recyclerViewService.setAdapter(commentAdapter);
    }

    void initAlterPriceDialog(String price) {
        // Each call builds a new dialog and stores it in the field, replacing any earlier
        // reference that saveDoctorPrice would dismiss.
        alterPriceDialog = new AlertDialog.Builder(context).create();
        // show comes before setContentView because AlertDialog installs its own content the first
        // time it is shown, which would replace a layout set earlier.
        alterPriceDialog.show();
        Window window = alterPriceDialog.getWindow();

        window.setContentView(R.layout.home_doctor_alter_price_dialog);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Keeps the soft keyboard open so the price can be typed at once. flags is set to
        // FLAG_DIM_BEHIND alone.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_tran);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        editAlterPrice = (EditText) window.findViewById(R.id.edit_alter_price);
        editAlterPrice.setFocusable(true);
        editAlterPrice.setFocusableInTouchMode(true);
        editAlterPrice.setHint(price + "");

        window.findViewById(R.id.imgv_close_dialog).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                alterPriceDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_save_price).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the type chosen by the tapped label and the trimmed input. The dialog
                // stays open until saveDoctorPrice closes it.
                mDoctorHomePagePresenterImp.saveDoctorPrice(UserManger.getId(), type, editAlterPrice.getText().toString().trim());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's subscriptions and the EventBus registration made in onCreateView.
        super.onDestroy();
        mDoctorHomePagePresenterImp.onUnsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(String msg) {
        // Loading state and messages go to the base fragment's dialog and toast helpers.
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void requestData() {

    }


    @Override
    public void onUserVisible() {


    }

    @Override
    public void onClick(View view) {

    }

}
