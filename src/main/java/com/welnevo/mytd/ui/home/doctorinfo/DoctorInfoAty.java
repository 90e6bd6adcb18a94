/*
 * Doctor home page screen that shows the signed-in doctor's profile and hosts two service tabs. A
 * presenter loads a DoctorInfo for UserManger.getId() on the first requestData call, again on each
 * later resume, and whenever any String event arrives on the EventBus. The result fills the
 * header, the skill tags and a collapsible description. It is then re-posted on the bus so that
 * the tab fragments receive it. The firstLoad flag decides whether progress appears as in-page
 * content or as a dialog, and whether onResume refreshes. A bottom menu opens the skill editing
 * screen or the description editing screen.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.ui.BaseFragment;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.MyFragmentAdapter;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.mvp.contract.DoctorInfoContract;
import com.welnevo.mytd.mvp.presenter.DoctorHomePagePresenterImp;
import com.welnevo.mytd.ui.home.mine.ShareAty;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the View side of DoctorInfoContract and receives every result and message from
 * DoctorHomePagePresenterImp.
 */
public class DoctorInfoAty extends BaseAty implements DoctorInfoContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.imgv_attention)
    ImageView imgvAttention;
    @Bind(R.id.imgv_share)
    ImageView imgvShare;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdv_doctor_face)
    SimpleDraweeView sdvDoctorFace;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_doctor_aptitude)
    TextView tvDoctorAptitude;
    @Bind(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @Bind(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @Bind(R.id.tv_alter_info)
    TextView tvAlterInfo;
    @Bind(R.id.tv_choose_expand)
    TextView tvChooseExpand;
    @Bind(R.id.tagflow_skill)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.tv_doctor_desc)
    TextView tvDoctorDesc;
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private List<BaseFragment> fragments;
    private List<String> titles;
    private DoctorHomePagePresenterImp mDoctorHomePagePresenterImp;
    private DoctorInfo.DoctorInfoBean mDoctorInfoBean;
    private FormBotomDialogBuilder doctorMenuDialog;
    /**
     * Stays true until the first hideProgress call. It selects the progress style and stops
     * onResume from repeating the initial request.
     */
    private boolean firstLoad = true;

    /**
     * This list backs skillAdapter and is changed in place, so the adapter must be notified after
     * each change.
     */
    private List<String> skillData;
    private TagAdapter skillAdapter;

    private LightInquiryFgt inquiryFgt;//轻问诊
    private HireServiceFgt hireServiceFgt;
    @Bind(R.id.tv_skill_title)
    TextView tvSkillTitle;
    /**
     * Holds the last loaded response so that a tab switch can post it again to the fragments.
     */
    private DoctorInfo doctorInfos;
    @Bind(R.id.tv_none_skill)
    TextView tvNoneSkill;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Both values are in pixels and stay 0 until the description's global layout callback measures
     * them. The expand toggle reads them.
     */
    private double descWidth = 0, descContentWidth = 0;


    @Override
    protected int getLayoutID() {
        return R.layout.order_doctor_info_aty1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens before super.onCreate, so the String subscriber is already live
        // during the base class setup. It is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "医生主页");

        skillData = new ArrayList<>();
        // The tag adapter reads labels from skillData by position, so refreshing the tags only
        // needs that list changed and notifyDataChanged called.
        skillAdapter = new TagAdapter<String>(skillData) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates without attaching to the parent, because the flow layout adds the
                // returned view itself.
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.single_text_item, tagFlowLayout, false);
                view.setText(skillData.get(position));
                return view;
            }
        };
        tagFlowLayout.setAdapter(skillAdapter);

        titles = new ArrayList<>();
        titles.add("预约服务");
        titles.add("轻问诊");
        fragments = new ArrayList<>();

        // Adds one tab per title, in the same order as the fragments list.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }

        // Casts each direct child of the TabLayout to LinearLayout and makes it draw the vertical
        // divider drawable between its own children.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(i);

            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        }

        // The fragment order must match titles: index 0 is HireServiceFgt under the first title,
        // and index 1 is LightInquiryFgt.
        hireServiceFgt = new HireServiceFgt();
        inquiryFgt = new LightInquiryFgt();

        fragments.add(hireServiceFgt);
        fragments.add(inquiryFgt);

        viewPager.setAdapter(MyFragmentAdapter.newInstance(this.getSupportFragmentManager(), fragments, titles));
        // The selection listener is added after setupWithViewPager, so it runs alongside the pager
        // sync that this call sets up.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both branches re-post the cached DoctorInfo when one has loaded, then move the
                // pager to the selected index. Nothing is posted before the first response.
                if (tab.getPosition() == 0) {
                    if (doctorInfos != null)
                        EventBus.getDefault().post(doctorInfos);
                    viewPager.setCurrentItem(0);
                } else {
                    if (doctorInfos != null)
                        EventBus.getDefault().post(doctorInfos);
                    viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Created last in initData. requestData, onEvent, onResume and onDestroy all use it, so it
        // must exist before any of them runs.
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImp(this);
    }

    @Override
    public void requestData() {
        mDoctorHomePagePresenterImp.getDoctorInfo(UserManger.getId());
    }

    /**
     * Any String posted on the default bus triggers a reload, whatever its content.
     */
    @Subscribe
    public void onEvent(String flag) {
        Logger.i("aty刷新");
        mDoctorHomePagePresenterImp.getDoctorInfo(UserManger.getId());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because requestData covers the initial load. After the first
        // hideProgress, every return to this screen reloads the profile, for example when coming
        // back from the edit screens.
        if (!firstLoad) {
            mDoctorHomePagePresenterImp.getDoctorInfo(UserManger.getId());
        }

    }

    @Override
    protected void initMultiClick() {
        imgvShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ShareAty.class, null);
            }
        });

        tvAlterInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initBottomMenuDialog();
            }
        });
        // The description starts collapsed, and the selected state is what tracks expanded versus
        // collapsed.
        tvChooseExpand.setSelected(false);

        tvChooseExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {


                // Collapsing always goes back to one line. Expanding sets the line count to the
                // ceiling of measured text width over view width.
                if (tvChooseExpand.isSelected()) {
                    tvChooseExpand.setSelected(false);
                    tvChooseExpand.setText("展开");
                    tvDoctorDesc.setMaxLines(1);
                } else {
                    tvChooseExpand.setSelected(true);
                    tvChooseExpand.setText("收起");

                    // Example: 530 px of text in a 200 px view gives 2.65, which rounds up to 3
                    // lines. If neither width has been measured, 0/0 is NaN, which passes the != 0
                    // test. The ceiling cast then gives 0, and that is why 0 falls back to one
                    // line. Text with zero width gives 0 and takes the else branch.
                    if (descContentWidth / descWidth != 0) {
                        if ((int) Math.ceil(descContentWidth / descWidth) == 0) {
                            tvDoctorDesc.setMaxLines(1);
                        } else {
                            tvDoctorDesc.setMaxLines((int) Math.ceil(descContentWidth / descWidth));
                        }

                        Logger.i("line", tvDoctorDesc.getMaxLines() + "");
                    } else {
                        tvDoctorDesc.setMaxLines(1);
                    }
                }


            }
        });


    }

    @Override
    public void showProgress(String msg) {

            // The first load shows in-page loading content, and later reloads show a dialog with
            // the message.
            if (firstLoad) {
                showLoadingContent();
            } else {
                showLoadingDialog(msg);
            }


    }

    @Override
    public void hideProgress() {
      if(firstLoad){
          dismissLoadingContent();
      }else{
          dismissLoadingDialog();
      }
        // This is the only place firstLoad becomes false, so it flips once the first request
        // finishes, whatever that request's outcome.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {

        // Empty messages are ignored. The value "1" flags a doctor who is not yet certified: the
        // resulting dialog closes the activity from either button. Any other text is shown as a
        // toast.
        if (!Toolkit.isEmpty(msg)) {
            if (msg.equals("1")) {
                new MaterialDialog.Builder(this)
                        .title("医生认证提示")
                        .content("您还未认证医生资格,请及时认证")
                        .positiveText(R.string.app_dialog_confirm)
                        .negativeText(R.string.app_dialog_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).show();

            } else {
                showToast(msg);
            }

        }
    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {
        //This is empty method, not used in this page
    }

    @Override
    public void initDoctorHomePageInfo(DoctorInfo doctorHomePageInfo) {
        // The response is cached first, so that tab selection can re-post it later.
        doctorInfos = doctorHomePageInfo;
        mDoctorInfoBean = doctorHomePageInfo.getDoctor_info();
        sdvDoctorFace.setImageURI(Uri.parse(mDoctorInfoBean.getMember_avatar()));
        tvDoctorName.setText(mDoctorInfoBean.getMember_names());
        tvDoctorAptitude.setText(mDoctorInfoBean.getMember_aptitude());
        tvDoctorHospital.setText(mDoctorInfoBean.getMember_occupation());
        // Passing through Double gives the decimal form, so a score of 4 is shown as 4.0.
        tvDoctorScore.setText(Double.valueOf(mDoctorInfoBean.getAvg_score()) + "");

        // When tags are present, the list contents are replaced and the flow layout is shown.
        // Otherwise the placeholder text is shown instead and the old list entries are simply
        // hidden.
        if (!Toolkit.listIsEmpty(doctorHomePageInfo.getDoctor_info().getSpecialty_tags())) {
            skillData.clear();
            skillData.addAll(doctorHomePageInfo.getDoctor_info().getSpecialty_tags());
            skillAdapter.notifyDataChanged();
            tagFlowLayout.setVisibility(View.VISIBLE);
            tvNoneSkill.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
            tvNoneSkill.setVisibility(View.VISIBLE);
        }

        // The collapsed state is reset on every load, because the new text may need a different
        // line count.
        if (!Toolkit.isEmpty(mDoctorInfoBean.getMember_service())) {
            tvChooseExpand.setSelected(false);
            tvChooseExpand.setText("展开");
            tvDoctorDesc.setMaxLines(1);
            tvDoctorDesc.setText(mDoctorInfoBean.getMember_service());
            // Widths are only known after layout, so measuring waits for the next global layout
            // pass. The listener removes itself, so it runs once per load.
            tvDoctorDesc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tvDoctorDesc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    tvDoctorDesc.getHeight();
                    descWidth = tvDoctorDesc.getWidth();//总宽度
                    // measureText gives the width of the whole string laid out on a single line,
                    // which is then compared with the view's width.
                    descContentWidth = tvDoctorDesc.getPaint().measureText(tvDoctorDesc.getText().toString());//字符串内容的实际长度
                    // The expand toggle appears only when the text fills at least one full line.
                    // Otherwise it is hidden.
                    if (descContentWidth >= descWidth) {
                        tvChooseExpand.setVisibility(View.VISIBLE);
                    } else {
                        tvChooseExpand.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // With no description, only the placeholder text is set. The toggle's visibility and
            // the line limit keep whatever values they had before.
            tvDoctorDesc.setText("该医生暂未添加个人描述");
        }
        // Posts the fresh data to subscribers such as the tab fragments on every successful load.
        EventBus.getDefault().post(doctorInfos);
    }

    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {
        //This is empty method, not used in this page
    }

    @Override
    public void saveDoctorPrice() {
        //This is empty method, not used in this page
    }

    //底部弹框
    public void initBottomMenuDialog() {
        // The dialog is built once, on the first tap, and reused afterwards, so its click
        // listeners are attached only once.
        if (doctorMenuDialog != null) {
            doctorMenuDialog.show();
        } else {
            doctorMenuDialog = new FormBotomDialogBuilder(this);
            View menuView = getLayoutInflater().inflate(R.layout.choose_photo_layout, null);
            doctorMenuDialog.setFB_AddCustomView(menuView);

            TextView tvSkill = (TextView) doctorMenuDialog.findViewById(R.id.fbtn_one);
            tvSkill.setText("擅长病类修改");
            // This local shadows the tvDoctorDesc field and refers to the dialog's second button,
            // not to the description view.
            TextView tvDoctorDesc = (TextView) doctorMenuDialog.findViewById(R.id.fbtn_two);
            tvDoctorDesc.setTextColor(getResources().getColor(R.color.text_dark_black));
            tvDoctorDesc.setText("个人描述修改");
            tvSkill.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Both edit screens are left through onResume, which reloads the profile once
                    // the first load is done.
                    startActivity(DoctorSkillAty.class, null);
                    doctorMenuDialog.dismiss();
                }
            });

            tvDoctorDesc.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    startActivity(DoctorDescAty.class, null);
                    doctorMenuDialog.dismiss();
                }
            });
            // The third button only closes the menu.
            doctorMenuDialog.findViewById(R.id.fbtn_three).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    doctorMenuDialog.dismiss();
                }
            });
            doctorMenuDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions and removes this activity from the bus, matching
        // the registration in onCreate.
        super.onDestroy();
        mDoctorHomePagePresenterImp.onUnsubscribe();
        EventBus.getDefault().unregister(this);
    }
}
