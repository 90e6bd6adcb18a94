/*
 * Screen where a doctor edits the diseases they are good at, keeping two lists: tags already
 * added, shown in a TagFlowLayout, and search results, shown in a paged RecyclerView. Both
 * adapters wrap the activity's own lists, so every move between panels edits a list and then
 * notifies its adapter. The presenter loads the first page into both lists, later pages only into
 * the results, and a search replaces the results while keeping the added tags. Tapping an item
 * moves it across, with at most five added, and the toolbar's right button sends the added ids
 * joined by commas; a successful save closes the screen.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.SkillSearchAdapter;
import com.welnevo.mytd.entity.DoctorSkillInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.DoctorSkillContract;
import com.welnevo.mytd.mvp.presenter.DoctorSkillPresenter;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//医生擅长疾病
public class DoctorSkillAty extends BaseAty implements DoctorSkillContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_skill_search)
    EditText editSkillSearch;
    @Bind(R.id.tagflow_skill_add)
    TagFlowLayout tflSkillAddLayout;
    @Bind(R.id.tv_add_skill_empty)
    TextView tvAddEmpty;
    @Bind(R.id.tv_search_skill_empty)
    TextView tvSearchEmpty;
    @Bind(R.id.imgv_skill_search)
    ImageView imgvSkillSearch;
    @Bind(R.id.recyclerView)
    RecyclerView searchRecyclerView;
    private TagAdapter addSkillAdapter;
    /**
     * True until the first hideProgress call, so only the initial load uses the in-content loader
     * and later requests use a dialog.
     */
    private boolean firstLoad = true;
    private List<DoctorSkillInfo.DiseaseTypeBean> searchSkillData;
    private SkillSearchAdapter skillSearchAdapter;
    private List<DoctorSkillInfo.SpecialtyTagsBean> addSkillData;
    private DoctorSkillPresenter mDoctorSkillPresenter;
    /**
     * Last keyword taken from the search box; load-more reuses it so extra pages follow the
     * current search.
     */
    private String keyword = "";
    /**
     * Number of the last results page held; reset to 1 by each first-page response.
     */
    private int curpage = 1;
    private String tagsId = "";
    /**
     * Set by the search button and never cleared here, so once a search has run, later first-page
     * responses keep the added tags the user has arranged.
     */
    private boolean isWhoClick = false;

    @Override
    protected int getLayoutID() {
        return R.layout.home_doctor_skill_aty;
    }

    /**
     * The two lists are created before initAdapter because both adapters are built around these
     * same list objects and later notifications depend on that sharing.
     */
    @Override
    protected void initData() {
        initToolbar(mToolbar, "擅长疾病修改", "保存");
        addSkillData = new ArrayList<>();
        searchSkillData = new ArrayList<>();
        initAdapter();
        mDoctorSkillPresenter = new DoctorSkillPresenter(this);
    }

    @Override
    public void requestData() {
        // The initial load sends an empty keyword and page "1" as a refresh.
        requestAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // build the id list from the current tags only
                tagsId = "";
                // The first disorder starts the string and each later one is appended after a
                // comma, so tags with disorders "12" and "34" give "12,34"; no tags leave it
                // empty.
                for (int i = 0; i < addSkillData.size(); i++) {
                    if (Toolkit.isEmpty(tagsId)) {
                        tagsId = addSkillData.get(i).getDisorder();
                    } else {
                        tagsId = tagsId + "," + addSkillData.get(i).getDisorder();
                    }
                }
                mDoctorSkillPresenter.commitDoctorSkillInfo(UserManger.getId(), tagsId);
            }
        });


        imgvSkillSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Marks the next first-page response as a search so initDoctorSkillInfo refreshes
                // only the results list.
                isWhoClick = true;
                keyword = editSkillSearch.getText().toString();
                // A search always restarts at page "1" as a refresh, and its response resets
                // curpage.
                mDoctorSkillPresenter.getDoctorSkillInfo(UserManger.getId(), keyword, "1", AppConfig.REFRESH_ACTION);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        Logger.i("curpage", curpage + "页数");
        requestAction(AppConfig.LOAD_MORD_ACTION);
    }

    @Override
    public void initDoctorSkillInfo(DoctorSkillInfo doctorSkillInfo) {
        // Line breaks "\r\n" are stripped from every name in both lists before display.
        for (int i = 0; i < doctorSkillInfo.getDisease_type().size(); i++) {
            doctorSkillInfo.getDisease_type().get(i).setEname(doctorSkillInfo.getDisease_type().get(i).getEname().replace("\r\n", ""));
        }
        for (int i = 0; i < doctorSkillInfo.getSpecialty_tags().size(); i++) {
            doctorSkillInfo.getSpecialty_tags().get(i).setEname(doctorSkillInfo.getSpecialty_tags().get(i).getEname().replace("\r\n", ""));
        }


        // The empty hints are only made visible here and are not hidden when data arrives.
        if (Toolkit.listIsEmpty(doctorSkillInfo.getSpecialty_tags())) {
            tvAddEmpty.setVisibility(View.VISIBLE);
        }

        if (!isWhoClick) {
            addSkillData.clear();
            addSkillData.addAll(doctorSkillInfo.getSpecialty_tags());
            addSkillAdapter.notifyDataChanged();
        }

        if (Toolkit.listIsEmpty(doctorSkillInfo.getDisease_type())) {
            tvSearchEmpty.setVisibility(View.VISIBLE);
        }


        // A first page replaces all results and restarts paging at 1; load-more turned off by
        // requestAction is switched back on here.
        curpage = 1;
        searchSkillData.clear();
        searchSkillData.addAll(doctorSkillInfo.getDisease_type());
        skillSearchAdapter.notifyDataSetChanged();
        skillSearchAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initMoreDoctorSkillInfo(DoctorSkillInfo doctorSkillInfo) {


        for (int i = 0; i < doctorSkillInfo.getDisease_type().size(); i++) {
            doctorSkillInfo.getDisease_type().get(i).setEname(doctorSkillInfo.getDisease_type().get(i).getEname().replace("\r\n", ""));
        }
        // An empty page ends load-more without growing curpage; otherwise the page is appended and
        // curpage grows by one before the spinner is finished.
        if (Toolkit.listIsEmpty(doctorSkillInfo.getDisease_type())) {
            skillSearchAdapter.loadMoreEnd(false);
        } else {
            curpage++;
            searchSkillData.addAll(doctorSkillInfo.getDisease_type());
            skillSearchAdapter.loadMoreEnd(false);
            skillSearchAdapter.loadMoreComplete();
        }

        skillSearchAdapter.notifyDataSetChanged();

    }

    @Override
    public void commitDoctorSkillInfo() {
        //提交成功
        finish();
    }

    void initAdapter() {
        // Each added tag shows its name and its delete icon; tapping the tag is handled by the
        // click listener below.
        addSkillAdapter = new TagAdapter<DoctorSkillInfo.SpecialtyTagsBean>(addSkillData) {
            @Override
            public View getView(FlowLayout parent, int position, final DoctorSkillInfo.SpecialtyTagsBean tagBean) {
                View v = getLayoutInflater().inflate(R.layout.home_doctor_skill_item, tflSkillAddLayout, false);
                TextView tv = (TextView) v.findViewById(R.id.tv_content_edit);
                tv.setText(tagBean.getEname());
                ImageView icon = (ImageView) v.findViewById(R.id.imgv_delete);
                icon.setVisibility(View.VISIBLE);
                return v;
            }
        };

        tflSkillAddLayout.setAdapter(addSkillAdapter);
        tflSkillAddLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Moves the tapped tag back to the end of the results as a new DiseaseTypeBean
                // with the same name and disorder, then removes it from the added list; returning
                // true consumes the click.
                DoctorSkillInfo.DiseaseTypeBean addSkillBean = new DoctorSkillInfo.DiseaseTypeBean();
                addSkillBean.setEname(addSkillData.get(position).getEname());
                addSkillBean.setDisorder(addSkillData.get(position).getDisorder());
                searchSkillData.add(addSkillBean);
                skillSearchAdapter.notifyDataSetChanged();
                //移就到搜索里
                addSkillData.remove(position);
                addSkillAdapter.notifyDataChanged();
                return true;
            }
        });

        // Builder orientation 1 is passed as given; items are laid out as chips sized by their
        // content.
        ChipsLayoutManager spanLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();
        searchRecyclerView.setLayoutManager(spanLayoutManager);
        skillSearchAdapter = new SkillSearchAdapter(R.layout.home_doctor_skill_item, searchSkillData);
        searchRecyclerView.setAdapter(skillSearchAdapter);
        // Scrolling to the end of the results calls onLoadMoreRequested on this activity.
        skillSearchAdapter.setOnLoadMoreListener(this, searchRecyclerView);


        skillSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only five tags may be added: with five present the tap shows a warning and
                // nothing moves; below that, the result is copied into a new SpecialtyTagsBean,
                // appended to the added list and removed from the results at that position.
                if (addSkillData.size() >= 5) {
                    showToast("最多添加5个擅长");
                } else {
                    DoctorSkillInfo.SpecialtyTagsBean searchSkillBean = new DoctorSkillInfo.SpecialtyTagsBean();
                    searchSkillBean.setEname(searchSkillData.get(position).getEname());
                    searchSkillBean.setDisorder(searchSkillData.get(position).getDisorder());
                    addSkillData.add(searchSkillBean);
                    addSkillAdapter.notifyDataChanged();
                    //移就到已经添加
                    searchSkillData.remove(position);
                    skillSearchAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void showProgress(String loadMsg) {
        // Chooses the loader by firstLoad, so the first call shows the content loader and later
        // ones a dialog.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first hide so the next showProgress uses the dialog.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    void requestAction(int action) {
        if (action == AppConfig.REFRESH_ACTION) {

            // Load-more is off while the first page is fetched so a scroll cannot request page 2
            // before the results are replaced.
            skillSearchAdapter.setEnableLoadMore(false);

            mDoctorSkillPresenter.getDoctorSkillInfo(UserManger.getId(), "", "1", AppConfig.REFRESH_ACTION);
        } else {
            // The page sent is always curpage + 1 of the last search's keyword; a first page sets
            // curpage to 1, and it grows only when a non-empty page arrives in
            // initMoreDoctorSkillInfo. An empty or failed page is therefore asked for
            // again with the same number. For example, curpage 1 requests "2"; once items arrive,
            // curpage becomes 2 and the next request is "3".
            mDoctorSkillPresenter.getDoctorSkillInfo(UserManger.getId(), keyword, curpage + 1 + "", AppConfig.LOAD_MORD_ACTION);
        }
    }

}
