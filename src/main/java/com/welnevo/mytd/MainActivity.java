/*
 * Runs the home screen: a drawer with the user's profile and menu, a message banner, a scrolling
 * hot-topic line and a collapsible list of dispatched orders. MainPresenter loads the data. Its
 * results come back through the MainContract.View callbacks initUserInfo, initLocalUserInfo,
 * initHotInfo and upDataSuccess, which fill the views and update the storeState, hotData and
 * mPushOrderData fields. While storeState is 0, most menu actions open the verification prompt
 * instead of their screen. initMultiClick and onResume use the adapter and presenter created in
 * initData, so initData has to run first.
 */
package com.welnevo.mytd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.AppManger;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.NetWorkUtils;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.welnevo.mytd.adapter.HomeOrderAdapter;
import com.welnevo.mytd.adapter.MineCenterItemAdapter;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MainContract;
import com.welnevo.mytd.mvp.presenter.MainPresenter;
import com.welnevo.mytd.ui.home.HallListAty;
import com.welnevo.mytd.ui.home.InquiryAty;
import com.welnevo.mytd.ui.home.OrderListMainAty;
import com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAty;
import com.welnevo.mytd.ui.home.mine.AccountAty;
import com.welnevo.mytd.ui.home.mine.HelperAty;
import com.welnevo.mytd.ui.home.mine.MessageAty;
import com.welnevo.mytd.ui.home.mine.MineCenterAty;
import com.welnevo.mytd.ui.home.mine.MineCenterEditAty;
import com.welnevo.mytd.ui.tab.person.PersonSetAty;
import com.welnevo.mytd.ui.home.mine.ShareAty;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;
import com.welnevo.mytd.ui.login.ProtocolWebAty;
import com.welnevo.mytd.util.DownloaderUtil;
import com.welnevo.mytd.util.OSUtils;
import com.welnevo.mytd.util.Permission;
import com.welnevo.mytd.util.UpdateManager;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.widget.marqueeview.CustomMarqueeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds on BaseAty, whose helpers startActivity(Class, Bundle), showToast,
 * setLinearVertcailAdapter and the loading methods are used throughout. It implements the view
 * side of MainContract so that MainPresenter can push results here.
 */
public class MainActivity extends BaseAty implements MainContract.View {

    /**
     * Each field below is filled by MainActivity$$ViewBinder from the id in its annotation and
     * stays null until that bind runs.
     */
    @Bind(R.id.tv_home_city)
    TextView tvHomeCity;
    @Bind(R.id.imgv_home_server)
    ImageView mIvCallServer;
    @Bind(R.id.relative_title_bar)
    LinearLayout relativeTitleBar;
    @Bind(R.id.rl_center_panel)
    RelativeLayout rlCenterPanel;
    @Bind(R.id.imgv_mine_face)
    SimpleDraweeView imgvMineFace;
    @Bind(R.id.tv_mine_name)
    TextView tvMineName;
    @Bind(R.id.relative_mine_frame)
    RelativeLayout mRlMineLayout;
    @Bind(R.id.recyclerView_mine_center)
    RecyclerView recyclerViewMineCenter;
    @Bind(R.id.tv_mine_center_setting)
    TextView tvMineCenterSetting;
    @Bind(R.id.tv_mine_center_msg)
    TextView tvMineCenterMsg;
    @Bind(R.id.home_drawerlayout)
    DrawerLayout mDrawerlayout;
    @Bind(R.id.tv_notification_content)
    TextView tvNotificationContent;
    @Bind(R.id.imgv_notification_close)
    ImageView mIvCloseMsg;
    @Bind(R.id.rl_notification_parent)
    RelativeLayout rlNotificationParent;
    @Bind(R.id.imgv_open_drawer)
    ImageView mIvOpenDrawer;
    @Bind(R.id.ll_mine_panel)
    LinearLayout llMinePanel;
    @Bind(R.id.ll_activity_panel)
    LinearLayout llActivityPanel;
    @Bind(R.id.rl_main_panel)
    RelativeLayout rlMainPanel;
    @Bind(R.id.rl_order_panel)
    RelativeLayout rlOrderParentLayout;
    @Bind(R.id.imgv_trumpet)
    ImageView imgvTrumpet;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerViewOrder;
    @Bind(R.id.tv_doctor_label)
    TextView tvDoctorLabel;
    @Bind(R.id.tv_mine_order)
    TextView mTvMineOrder;
    @Bind(R.id.tv_mine_inquiry)
    TextView mTvMineInquiry;
    @Bind(R.id.tv_mine_activity)
    TextView mTvMineActivity;
    @Bind(R.id.tv_mine_center)
    TextView mTvMinePage;
    @Bind(R.id.tv_main_hall)
    TextView mTvMainHall;
    @Bind(R.id.imgv_msg_red)
    ImageView imgvMsgRed;
    @Bind(R.id.tv_expand_order_list)
    TextView tvExpandOrderList;
    @Bind(R.id.tv_center_title)
    TextView mTvTopCenterTitle;
    @Bind(R.id.rl_hot_panel)
    LinearLayout rlHotPanel;
    @Bind(R.id.rl_order_layout)
    RelativeLayout rlOrderTitleLayout;
    @Bind(R.id.ll_mine_center_setting)
    LinearLayout mLlSetting;
    @Bind(R.id.rl_mine_center_msg)
    RelativeLayout mRlMsg;
    @Bind(R.id.tv_hint_content)
    TextView tvHintContent;
    @Bind(R.id.tv_marqueeview)
    CustomMarqueeView tvMarqueeview;

    private MineCenterItemAdapter mMineCenterAdapter;
    private List<String> mMineCenterData;
    /**
     * These are the drawer menu labels. The menu click listener handles positions 0 to 2; position
     * 3 has no case and does nothing when tapped.
     */
    private String[] itemData = new String[]{"账户管理", "推荐朋友", "帮助中心", "关注人数"};
    private MainPresenter mMainPresenter;
    private HomeOrderAdapter mPushOrderAdapter;
    private List<UserInfo.DispatchBean> mPushOrderData;
    /**
     * Stays true until the first hideProgress. While it is true, loading shows as a content
     * placeholder instead of a dialog.
     */
    private boolean firstLoad = true;
    /**
     * Holds the time in milliseconds of the last back press made while the drawer was closed. It
     * starts at 0, so the first press is always more than 3000 ms after it.
     */
    private long mLastTime;
    private AnimationDrawable animationDrawable;
    private Animation showMsgAnim = null;
    private Animation hideMsgAnim = null;
    /**
     * Set true when the collapse animation ends and false when the expand animation ends, so true
     * means the order list is shrunk to its title bar.
     */
    private boolean isOpenOrder = false;
    private MaterialDialog signDoctorDialog, callTelDialog;
    private TranslateAnimation hideOrderAnim;
    private TranslateAnimation showOrderAnim;
    /**
     * Follows the drawer listener's opened and closed events; onBackPressed reads it.
     */
    private boolean mIsDrawlayoutOpen;
    /**
     * Filled by initHotInfo. The marquee click listener and the handler read items from it by
     * index.
     */
    private List<HomeHotInfo> hotData;
    /**
     * Parsed from the user's store_state. The default of 0 is also kept while store_state is
     * empty, and 0 sends gated actions to signIsDoctor.
     */
    private int storeState = 0;
    /**
     * False only until the end of the first onResume.
     */
    private boolean isOnResume = false;

    @Override
    protected int getLayoutID() {
        return R.layout.home_main_aty;
    }

    @Override
    protected void initMultiClick() {
        rlNotificationParent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tapping the banner hides it with the hide animation, clears the red dot and
                // opens the message screen. The close icon below does the same without leaving the
                // screen.
                rlNotificationParent.startAnimation(hideMsgAnim);
                rlNotificationParent.setVisibility(View.GONE);
                imgvMsgRed.setVisibility(View.GONE);
                startActivity(MessageAty.class, null);
            }
        });

        mIvCloseMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlNotificationParent.startAnimation(hideMsgAnim);
                rlNotificationParent.setVisibility(View.GONE);
                imgvMsgRed.setVisibility(View.GONE);
            }
        });

        mMineCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions 0 and 2 are gated by storeState. Position 1 opens sharing either way.
                switch (position) {
                    case 0:
                        if (storeState == 0)
                            signIsDoctor();
                        else
                            startActivity(AccountAty.class, null);
                        break;
                    case 1:
                        startActivity(ShareAty.class, null);
                        break;
                    case 2:
                        if (storeState == 0)
                            signIsDoctor();
                        else
                            startActivity(HelperAty.class, null);
                        break;
                }
            }
        });

        mIvCallServer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showCallTelDialog();
            }
        });

        mIvOpenDrawer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mDrawerlayout.openDrawer(Gravity.LEFT);
            }
        });

        // Only the fully opened and fully closed events are tracked, so mIsDrawlayoutOpen stays
        // false while the drawer is being dragged but not yet open.
        mDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mIsDrawlayoutOpen = true;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mIsDrawlayoutOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mLlSetting.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(PersonSetAty.class, null);
            }
        });

        mRlMsg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    startActivity(MessageAty.class, null);
            }
        });

        mRlMineLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Unlike the other gated items, this one opens the edit screen when storeState is
                // 0. That is also where the verification dialog's confirm button leads.
                if (storeState == 0) {
                    startActivity(MineCenterEditAty.class, null);
                } else {
                    startActivity(MineCenterAty.class, null);
                }
            }
        });


        mTvMineOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    startActivity(OrderListMainAty.class, null);
            }
        });

        mTvMineInquiry.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    startActivity(InquiryAty.class, null);
            }
        });

        mTvMineActivity.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    showToast("官方活动正在建设中");
            }
        });

        mTvMinePage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    startActivity(DoctorInfoAty.class, null);
            }
        });

        mTvMainHall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (storeState == 0)
                    signIsDoctor();
                else
                    startActivity(HallListAty.class, null);
            }
        });
        // The list starts shown with the toggle unselected, so the first tap takes the collapse
        // branch of showOrderListAnim.
        recyclerViewOrder.setVisibility(View.VISIBLE);
        tvExpandOrderList.setSelected(false);
        tvExpandOrderList.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showOrderListAnim();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The two ROM types checked get the drawer-aware colouring with 0 as its last argument.
        // Every other ROM gets a black status bar.
        OSUtils.ROM_TYPE rom_type = OSUtils.getRomType();
        if (rom_type == OSUtils.ROM_TYPE.MIUI) { // 小米
            StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, mDrawerlayout, 0);
        } else if (rom_type == OSUtils.ROM_TYPE.FLYME) { // 魅族
            StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, mDrawerlayout, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK);
        }
    }

    @Override
    protected void initData() {
        mTvTopCenterTitle.setText("鸣医通");
        // The cast needs the trumpet image's drawable to be an AnimationDrawable. It is started in
        // initUserInfo and stopped in onStop.
        animationDrawable = (AnimationDrawable) imgvTrumpet.getDrawable();

        showMsgAnim = AnimationUtils.loadAnimation(this, R.anim.anim_show_view);
        hideMsgAnim = AnimationUtils.loadAnimation(this, R.anim.anim_hide_view);

        mMineCenterData = new ArrayList<>();
        // Copies itemData into an ArrayList, so the adapter gets a growable list instead of the
        // fixed-size view that Arrays.asList returns.
        mMineCenterData.addAll(Arrays.asList(itemData));
        mMineCenterAdapter = new MineCenterItemAdapter(R.layout.home_mine_center_item, mMineCenterData);
        setLinearVertcailAdapter(mMineCenterAdapter, recyclerViewMineCenter, true);

        // initUserInfo clears and refills this same list object before notifying the adapter, so
        // it must not be reassigned after the adapter is built.
        mPushOrderData = new ArrayList<>();
        mPushOrderAdapter = new HomeOrderAdapter(R.layout.home_push_order_item, mPushOrderData);
        setLinearVertcailAdapter(mPushOrderAdapter, recyclerViewOrder, true, "暂无更多订单");

        mPushOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped order's demand id to the detail screen under the key demandId.
                bundle.putString("demandId", mPushOrderData.get(position).getDemand_id());
                startActivity(OrderDemandDetailAty.class, bundle);
            }
        });

        hotData = new ArrayList<>();
        tvMarqueeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The URL of the item shown (the first) is passed. With no items the web screen
                // opens with an empty bundle.
                if (!hotData.isEmpty())
                    bundle.putString("hot", hotData.get(0).getHotspot_url());

                startActivity(ProtocolWebAty.class, bundle);
            }
        });
        // The presenter is created last. requestData and onResume both call it.
        mMainPresenter = new MainPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume skips this because requestData also asks for user info. Later resumes
        // refresh it.
        if (isOnResume)
            mMainPresenter.getUserInfo(UserManger.getId());

        // With no network, the user info stored through UserManger is shown instead.
        if (!NetWorkUtils.isNetworkConnected(this))
            initLocalUserInfo(UserManger.getUserInfo());
        isOnResume = true;
    }

    @Override
    public void requestData() {
        // These are four independent requests. Three of their results come back through
        // initUserInfo, upDataSuccess and initHotInfo.
        mMainPresenter.getUserInfo(UserManger.getId());
        mMainPresenter.upDataApp("2");
        mMainPresenter.getHotInfo("1");
        mMainPresenter.getAllMineInfo(UserManger.getId());
    }

    @Override
    public void initUserInfo(UserInfo userInfo) {
        animationDrawable.start();
        // Integer.valueOf throws NumberFormatException on a non-numeric store_state. An empty one
        // leaves storeState at its previous value.
        if (!Toolkit.isEmpty(userInfo.getStore_state()))
            storeState = Integer.valueOf(userInfo.getStore_state());
        imgvMineFace.setImageURI(Uri.parse(userInfo.getStore_avatar()));

        if (!Toolkit.isEmpty(userInfo.getMember_names())) {
            tvMineName.setText(userInfo.getMember_names());
        }

        // Only the first message's body is shown. The welcome hint is hidden while the banner is
        // up and shown otherwise.
        if (!Toolkit.listIsEmpty(userInfo.getMessage())) {
            tvNotificationContent.setText(userInfo.getMessage().get(0).getMessage_body());
            rlNotificationParent.startAnimation(showMsgAnim);
            rlNotificationParent.setVisibility(View.VISIBLE);
            imgvMsgRed.setVisibility(View.VISIBLE);
            tvHintContent.setVisibility(View.GONE);
        } else {
            imgvMsgRed.setVisibility(View.GONE);
            rlNotificationParent.setVisibility(View.GONE);
            tvHintContent.setVisibility(View.VISIBLE);
        }

        if (!Toolkit.isEmpty(userInfo.getStore_state())) {
            // Only a store_state of exactly "1" shows the doctor label and the greeting with the
            // doctor title. Any other value, or an empty one, gets the plain greeting.
            if (userInfo.getStore_state().equals("1")) {
                tvDoctorLabel.setVisibility(View.VISIBLE);
                tvHintContent.setText("尊敬的" + userInfo.getMember_names() + "医生,欢迎您");
            } else {
                tvDoctorLabel.setVisibility(View.GONE);
                tvHintContent.setText("尊敬的" + userInfo.getMember_names() + ",欢迎您");
            }
        } else {
            tvHintContent.setText("尊敬的" + userInfo.getMember_names() + ",欢迎您");
            tvDoctorLabel.setVisibility(View.GONE);
        }

        // Passes the follow count with a suffix to the drawer menu; for example, a follow of 12
        // gives "12 /人".
        mMineCenterAdapter.setAttitentTotal(userInfo.getFollow() + " /人");

        // The list is cleared and refilled in place. If orders arrive while the list is collapsed
        // (isOpenOrder true), selecting the toggle makes showOrderListAnim expand it. If none
        // arrive while it is expanded, unselecting it makes the call collapse it. In the other two
        // cases the layout is left as it is.
        mPushOrderData.clear();
        if (!Toolkit.listIsEmpty(userInfo.getDispatch())) {
            mPushOrderData.addAll(userInfo.getDispatch());
            mPushOrderAdapter.notifyDataSetChanged();
            if (isOpenOrder) {
                tvExpandOrderList.setSelected(true);
                showOrderListAnim();
            }
        } else {
            mPushOrderAdapter.notifyDataSetChanged();
            if (!isOpenOrder) {
                tvExpandOrderList.setSelected(false);
                showOrderListAnim();
            }
        }

        // These static AppConfig values carry the share links and store state to other screens.
        // Both initUserInfo and initLocalUserInfo overwrite them.
        AppConfig.SHARE_TWO_CODE_URL = userInfo.getShare_registration_code();
        AppConfig.SHARE_APP_Url = userInfo.getShare_registration();
        AppConfig.STORE_STATE = userInfo.getStore_state();
    }

    @Override
    public void initLocalUserInfo(UserInfo userInfo) {
        // Stores the info through UserManger before anything else. Everything after this runs only
        // when there is no network.
        UserManger.setUserInfo(userInfo);
        if (!NetWorkUtils.isNetworkConnected(this)) {
            if (!Toolkit.isEmpty(userInfo.getStore_state()))
                storeState = Integer.valueOf(userInfo.getStore_state());
            // Here the avatar string goes to setImageURI as it is, while initUserInfo parses it to
            // a Uri first.
            imgvMineFace.setImageURI(userInfo.getStore_avatar());

            if (!Toolkit.isEmpty(userInfo.getMember_names())) {
                tvMineName.setText(userInfo.getMember_names());
            }

            if (!Toolkit.isEmpty(userInfo.getStore_state())) {
                if (userInfo.getStore_state().equals("1")) {
                    tvDoctorLabel.setVisibility(View.VISIBLE);
                } else {
                    tvDoctorLabel.setVisibility(View.GONE);
                }
            } else {
                tvDoctorLabel.setVisibility(View.GONE);
            }

            // This path applies no message data, so the red dot is hidden and the banner and order
            // list are not touched.
            imgvMsgRed.setVisibility(View.GONE);

            // The follow count is set only when present, while initUserInfo sets it
            // unconditionally.
            if (!Toolkit.isEmpty(userInfo.getFollow())) {
                mMineCenterAdapter.setAttitentTotal(userInfo.getFollow() + " /人");
            }

            AppConfig.SHARE_TWO_CODE_URL = userInfo.getShare_registration_code();
            AppConfig.SHARE_APP_Url = userInfo.getShare_registration();
            AppConfig.STORE_STATE = userInfo.getStore_state();
            tvHintContent.setText("尊敬的" + userInfo.getMember_names() + "医生,欢迎您");
        }
    }

    @Override
    public void upDataSuccess(UpDataInfo upDataInfo) {
        // Hands the server's version info straight to updateApp.
        updateApp(upDataInfo);

    }

    @Override
    public void initHotInfo(List<HomeHotInfo> homeHotInfo) {
        // hotData is refilled in place. The marquee starts only when there is at least one item,
        // showing the first title at speed 2.
        hotData.clear();
        hotData.addAll(homeHotInfo);
        if (!Toolkit.listIsEmpty(homeHotInfo)) {
            tvMarqueeview.setText(hotData.get(0).getHotspot_title());
            tvMarqueeview.init(getWindowManager());
            tvMarqueeview.setSpeed(2);
            tvMarqueeview.startScroll();
        }
    }

    /**
     * On a message whose what is 1, shows the hot title at the index carried in obj and sends a
     * message with what 0 one second later. Other messages change nothing. obj must be an Integer
     * within hotData's range. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                tvMarqueeview.setText(hotData.get((Integer) message.obj).getHotspot_title());
                tvMarqueeview.invalidate();
                handler.sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    });

    /**
     * Builds a new dialog on each call that outside touches do not close, and fills in its title
     * and description. Confirm opens the profile edit screen and cancel just closes. The buttons
     * dismiss whatever dialog signDoctorDialog holds when they are clicked, which is the latest
     * one built.
     */
    void signIsDoctor() {
        signDoctorDialog = new MaterialDialog.Builder(this).customView(R.layout.home_unable_admission_dialog, false).show();
        signDoctorDialog.setCanceledOnTouchOutside(false);
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_title)).setText("认证提示");
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_desc)).setText("您还未认证医生,请及时前往认证!");
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_desc)).setVisibility(View.VISIBLE);
        signDoctorDialog.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MineCenterEditAty.class, null);
                signDoctorDialog.dismiss();
            }
        });
        signDoctorDialog.findViewById(R.id.fbtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signDoctorDialog.dismiss();
            }
        });
    }

    void showCallTelDialog() {
        // This dialog closes on an outside touch. Each row opens the dialer with its number filled
        // in; ACTION_DIAL does not place the call itself. Each row then closes the dialog.
        callTelDialog = new MaterialDialog.Builder(this).customView(R.layout.home_call_server_phone_dialog, false).show();
        callTelDialog.setCanceledOnTouchOutside(true);

        View customeView = callTelDialog.getCustomView();

        View rlCallTel1Layout = customeView.findViewById(R.id.rl_call_tel1);
        View rlCallTel2Layout = customeView.findViewById(R.id.rl_call_tel2);
        View imgvClose = customeView.findViewById(R.id.imgv_close_dialog);

        rlCallTel1Layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000001"));
                // Starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });

        rlCallTel2Layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000002"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });

        imgvClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callTelDialog.dismiss();
            }
        });
        callTelDialog.show();
    }

    @Override
    public void showProgress(String loadMsg) {
        // The first load shows the content placeholder; later loads show a dialog with the given
        // message.
        if (firstLoad)
            showLoadingContent();
        else
            showLoadingDialog(loadMsg);

    }

    @Override
    public void hideProgress() {
        if (firstLoad)
            dismissLoadingContent();
        else
            dismissLoadingDialog();

        // Cleared after the first hide, so every later showProgress uses the dialog.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the marquee that onStop stopped, but only when there are hot items to show.
        if (!Toolkit.listIsEmpty(hotData))
            tvMarqueeview.startScroll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop that happens before initData has assigned the drawable.
        if (animationDrawable != null)
            animationDrawable.stop();
        tvMarqueeview.stopScroll();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise the first press shows a hint and records the
        // time. A second press within 3000 ms, for example 1500 ms later, exits through super and
        // AppManger.AppExit. A press more than 3000 ms later only shows the hint again.
        if (mIsDrawlayoutOpen) {
            mDrawerlayout.closeDrawers();
        } else {
            long time = System.currentTimeMillis();
            if ((time - mLastTime) > 3000) {
                showToast("连按两次可退出APP");
            } else {
                super.onBackPressed();
                AppManger.getInstance().AppExit(this);
            }
            // Updated on every press, including the one that exits.
            mLastTime = time;
        }
    }

    void updateApp(final UpDataInfo result) {

        // Versions are compared as integers with their dots removed. A local "1.2.0" becomes 120
        // and a server bbh of "1.3.0" becomes 130, so the dialog appears unless that exact bbh
        // string was ignored before. Any other character left after the dots are removed throws
        // NumberFormatException.
        int localVersionName = Integer.valueOf((DownloaderUtil.getVersionName(this) + "").replace(".", ""));
        if (!Toolkit.isEmpty(result.getBbh())) {
            int serverVersionName = Integer.valueOf(result.getBbh().replace(".", ""));
            if (serverVersionName > localVersionName && !result.getBbh().equals(UserManger.getIgnoreVersion())) {
                final String versionCode = result.getBbh();
                // Type "0" adds a button that stores this version as ignored. Any other type
                // offers only cancel and update.
                if (result.getType().equals("0")) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    builder.setNegativeButton("以后再说", null);
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Without the storage read permission it asks for it, shows a hint and
                            // opens the same dialog again, so the user can tap update once more
                            // after granting it.
                            if (Permission.isRead(MainActivity.this)) {
                                UpdateManager updateManager = new UpdateManager(MainActivity.this, result.getApk());
                                updateManager.showDownloadDialog();
                            } else {
                                Permission.getRead(MainActivity.this);
                                showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                builder.show();
                            }
                        }
                    });
                    builder.setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On later checks, the stored string is compared with bbh as text near
                            // the top of this method.
                            UserManger.setIgnoreVersion(versionCode);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (Permission.isRead(MainActivity.this)) {
                                UpdateManager updateManager = new UpdateManager(MainActivity.this, result.getApk());
                                updateManager.showDownloadDialog();
                            } else {
                                Permission.getRead(MainActivity.this);
                                showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                builder.show();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }

            }
        }
    }

    void showOrderListAnim() {
        // If the toggle is selected, the list is collapsed and this call expands it; if
        // unselected, it collapses the list. Each branch flips the selected state at once, sets
        // the button text and keeps the button disabled until its 300 ms animation ends.
        if (tvExpandOrderList.isSelected()) {
            tvExpandOrderList.setSelected(false);
            tvExpandOrderList.setText("隐藏");
            // The distance is the panel height minus the title height. With a 400 px panel and a
            // 60 px title, expanding moves the panel up by 340 px.
            showOrderAnim = new TranslateAnimation(0, 0, 0, -(rlOrderParentLayout.getHeight() - rlOrderTitleLayout.getHeight()));
            showOrderAnim.setDuration(300);
            rlOrderParentLayout.setAnimation(showOrderAnim);
            rlOrderParentLayout.startAnimation(showOrderAnim);

            // The main panel's top margin goes back to 0 when expanding. When collapsing it
            // becomes 35 dp, turned into pixels by DensityUtils.dp2px.
            RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) rlMainPanel.getLayoutParams();
            parentParams.setMargins(0, 0, 0, 0);
            rlMainPanel.setLayoutParams(parentParams);

            // The listener is attached after startAnimation and still gets the start and end
            // callbacks, because the animation starts on the next drawing pass.
            showOrderAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tvExpandOrderList.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvExpandOrderList.setEnabled(true);
                    // Clearing the animation ends the translated drawing. The resting position
                    // then comes only from the title layout's top margin, set to 0 on this path.
                    rlOrderParentLayout.clearAnimation();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlOrderTitleLayout.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    rlOrderTitleLayout.setLayoutParams(params);
                    isOpenOrder = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            tvExpandOrderList.setSelected(true);
            tvExpandOrderList.setText("显示");
            // Collapsing moves the panel down by the same panel height minus title height, 340 px
            // in the earlier example.
            hideOrderAnim = new TranslateAnimation(0, 0, 0, rlOrderParentLayout.getHeight() - rlOrderTitleLayout.getHeight());
            hideOrderAnim.setDuration(300);
            rlOrderParentLayout.setAnimation(hideOrderAnim);
            rlOrderParentLayout.startAnimation(hideOrderAnim);

            RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) rlMainPanel.getLayoutParams();
            parentParams.setMargins(0, DensityUtils.dp2px(this, 35), 0, 0);
            rlMainPanel.setLayoutParams(parentParams);
            rlMainPanel.clearAnimation();
            hideOrderAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tvExpandOrderList.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvExpandOrderList.setEnabled(true);
                    rlOrderParentLayout.clearAnimation();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlOrderTitleLayout.getLayoutParams();
                    // Pushes the title down by the distance the slide covered, for example 340 px,
                    // so it stays where the animation ended once the animation is cleared.
                    params.setMargins(0, rlOrderParentLayout.getHeight() - rlOrderTitleLayout.getHeight(), 0, 0);
                    rlOrderTitleLayout.setLayoutParams(params);
                    isOpenOrder = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}
