/*
 * Shows a pull-to-refresh list of demands that the user can narrow by a sort choice, a two-level
 * category menu, a condition menu, an area picked in ChooseAreaAty and a search keyword. Each
 * filter lives in its own string field, and every request to TabHomeReg.pDemandHall sends all of
 * them together with curpage and the tag 0, so changing one filter keeps the others. Responses
 * arrive in onSuccess, which fills the shared demandOrderList and stores the parsed bean that the
 * category and condition menus read their options from. Every filter change and every refresh
 * sends page 1, and only load-more moves to a later page.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.ChoiceMenuAdapter;
import com.welnevo.mytd.adapter.OrderDemandHallApt;
import com.welnevo.mytd.adapter.PPWApt;
import com.welnevo.mytd.adapter.PPWOneMenuApt;
import com.welnevo.mytd.bean.DemandHallBean;
import com.welnevo.mytd.http.TabHomeReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单模块--需求大厅
 */

public class OrderDemandHallAty extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_order_hallItem1)
    TextView tvOrderHallItem1;
    @Bind(R.id.tv_order_hallItem2)
    TextView tvOrderHallItem2;
    @Bind(R.id.tv_order_hallItem3)
    TextView tvOrderHallItem3;
    @Bind(R.id.tv_order_hallItem4)
    TextView tvOrderHallItem4;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;
    @Bind(R.id.iv_order_seach)
    ImageView ivOrderSeach;
    @Bind(R.id.et_seach_content)
    EditText etSeachContent;
    /**
     * Whether this frame is visible decides if back closes the search bar or leaves the screen.
     */
    @Bind(R.id.rl_seach_frame)
    RelativeLayout rlSeachFrame;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter is built on demandOrderList, which is never reassigned. The list is therefore
     * always changed in place and followed by notifyDataSetChanged.
     */
    private OrderDemandHallApt orderDemanApt;
    /**
     * Options for the bottom popup. The list is rebuilt on each tap of item 1 or item 3, and
     * showBottomPPw reads the chosen entry back from it by position.
     */
    private List<DemandHallBean.ForumDataBean> forumDataBeanList;
    /**
     * Sub-options in the right column of the category popup. It is refilled in place because
     * twoMenuApt keeps a reference to this same list.
     */
    private List<DemandHallBean.SysEnumsBean.ChildBean> childBeanList;
    private List<DemandHallBean.DemandListBean> demandOrderList;
    /**
     * Top-level categories, copied from demandHallBean on each tap of item 2 before the category
     * popup is built.
     */
    private List<DemandHallBean.SysEnumsBean> sysEnumsBeanList;
    private LinearListView llvPPW;
    private PPWApt ppwApt;
    private PPWOneMenuApt twoMenuApt;
    private ChoiceMenuAdapter choiceMenuAdapter;
    /**
     * The most recent parsed response. It stays null until the first successful request.
     */
    private DemandHallBean demandHallBean;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private PopupWindow rightMenuPPW;
    private ColorDrawable colorDrawable;
    private LayoutInflater rightMenuInflater;
    private View viewMenu;
    private ColorDrawable rightMenuColorDrawable;
    private ListView rightOneMenuList;
    private ListView rightTwoMenuList;
    private View rightMenuView;
    /**
     * Filters sent with every request, each starting empty. categoryType is the position of the
     * chosen entry in the first menu. sortOrder and childSortOrder hold the disorder value of the
     * chosen condition and sub-category.
     */
    String categoryType = "";
    String sortOrder = "";
    String childSortOrder = "";
    String area_id = "";
    String keyword = "";
    /**
     * Page number sent with each request. Load-more raises it; every other load asks for page 1.
     */
    int curpage = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    area_id = data.getStringExtra("area_id");
                    String area_name = data.getStringExtra("area_name");
                    String child_area_name = data.getStringExtra("child_area_name");
                    tvOrderHallItem4.setText(child_area_name);
                    showLoadingDialog("");
                    new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", OrderDemandHallAty.this, 0);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_demandhall_aty;
    }


    @Override
    public void initData() {
        demandOrderList = new ArrayList<>();
        orderDemanApt = new OrderDemandHallApt(this, demandOrderList, R.layout.order_demandhall_item);
        llvListView.setAdapter(orderDemanApt);
        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {

            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes demandOrderList directly, because that list holds exactly
                // what the adapter shows.
                bundle.putString("demand_id", demandOrderList.get(position).getDemand_id());
                bundle.putString("className", "hall");//传递类名
                startActivity(OrderDetailsAty.class, bundle);
            }
        });
        sysEnumsBeanList = new ArrayList<>();
        childBeanList = new ArrayList<>();
        new HeaderUtil().onePushHeader(this, ptrFrameLayout, 1);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh starts only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both handlers wait 1500 ms and then call refreshComplete right after sending the
                // request, without waiting for the response. Refresh sends the request first and
                // then empties the list.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", OrderDemandHallAty.this, 0);
                        demandOrderList.clear();
                        orderDemanApt.notifyDataSetChanged();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The counter is raised first, so the first load-more asks for page 2.
                        new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, ++curpage + "", OrderDemandHallAty.this, 0);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, curpage + "", OrderDemandHallAty.this, 0);
    }

    /**
     * Only what 0 is handled, and every demand-hall request on this screen uses 0. Page 1
     * replaces the shown list and a later page is appended to it. The parsed bean is kept in
     * demandHallBean because the category and condition menus read their options from it.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                Logger.i("需求大厅请求成功");
                demandHallBean = AppJsonUtil.getObject(result, DemandHallBean.class);
                if (curpage == 1) demandOrderList.clear();
                // The bean is replaced on every success, so a menu opened afterwards shows the
                // options from the latest response.
                demandOrderList.addAll(demandHallBean.getDemand_list());
                orderDemanApt.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    @OnClick({R.id.tv_order_hallItem1, R.id.tv_order_hallItem2, R.id.tv_order_hallItem3,
            R.id.tv_order_hallItem4, R.id.tv_search, R.id.iv_order_seach, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_seach://点击搜索
                // Hides the title and the search icon so the search frame takes their place. Back
                // reverses this.
                ivOrderSeach.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                rlSeachFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                // While the search frame is showing, back closes it instead of finishing.
                // onBackPressed applies the same rule to the system back key.
                if (rlSeachFrame.isShown()) {
                    rlSeachFrame.setVisibility(View.GONE);
                    ivOrderSeach.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_search:
                // keyword is stored before the empty check. Example: search for a word, then clear
                // the box and tap search again; a toast appears and no request is sent, but the
                // next refresh or filter change goes out with no keyword.
                keyword = etSeachContent.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", this, 0);
                } else {
                    showToast("搜索内容不能为空");
                }
                break;
            case R.id.tv_order_hallItem1://综合
                // These three entries are built here rather than taken from the response.
                // showBottomPPw turns their positions 0, 1 and 2 into categoryType, so their order
                // matters.
                forumDataBeanList = new ArrayList<>();
                forumDataBeanList.clear();
                DemandHallBean.ForumDataBean forumDataBean = new DemandHallBean.ForumDataBean();
                forumDataBean.setEname("综合");
                forumDataBeanList.add(forumDataBean);
                DemandHallBean.ForumDataBean time = new DemandHallBean.ForumDataBean();
                time.setEname("发布时间");
                forumDataBeanList.add(time);
                DemandHallBean.ForumDataBean reward = new DemandHallBean.ForumDataBean();
                reward.setEname("酬金金额");
                forumDataBeanList.add(reward);
                showBottomPPw(forumDataBeanList, tvOrderHallItem1, 0);
                break;
            case R.id.tv_order_hallItem2://分类
                // The category options come from the last parsed response; until a request has
                // succeeded, demandHallBean is null and the tap does nothing.
                if (demandHallBean == null) break;
                // Refilled in place from the latest bean, because showRightMenuPPW builds its left
                // column from this field.
                sysEnumsBeanList.clear();
                sysEnumsBeanList.addAll(demandHallBean.getSys_enums());
                showRightMenuPPW(tvOrderHallItem2);
                break;
            case R.id.tv_order_hallItem3://筛选条件
                forumDataBeanList = new ArrayList<>();
                forumDataBeanList.clear();
                if (demandHallBean == null) break;
                // Condition entries come from the response, and each one carries the disorder
                // value that becomes sortOrder.
                forumDataBeanList.addAll(demandHallBean.getForum_data());
                showBottomPPw(forumDataBeanList, tvOrderHallItem3, 1);
                break;
            case R.id.tv_order_hallItem4://地区
                // Passes null as the extras. The result comes back through onActivityResult under
                // the same code, 100.
                startActivityForResult(ChooseAreaAty.class, null, 100);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (rlSeachFrame.isShown()) {
            rlSeachFrame.setVisibility(View.GONE);
            ivOrderSeach.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    //初始化底部菜单
    public void showBottomPPw(final List<DemandHallBean.ForumDataBean> list, View iv, final int what) {
        // Builds a new popup on every call and drops it below iv. what selects the filter a tap
        // changes: 0 sets categoryType from the tapped position, and 1 sets sortOrder from the
        // entry's disorder value. Any other value only closes the popup. A tap on a known menu
        // also updates that menu's label and reloads from page 1.
        popupWindow = new PopupWindow(this);
        popupWindow.setWindowLayoutMode(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the popup a fully transparent background. Together with setOutsideTouchable, this
        // lets a tap outside the popup close it.
        colorDrawable = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        inflater = LayoutInflater.from(this);
        viewMenu = inflater.inflate(R.layout.order_hallmenu_ppw, null);
        llvPPW = (LinearListView) viewMenu.findViewById(R.id.ll_listView);
        ppwApt = new PPWApt(this, list, R.layout.order_hallmenu_item);
        llvPPW.setAdapter(ppwApt);
        llvPPW.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (what == 0) {
                    // Example: tapping the third fixed entry sends categoryType "2".
                    categoryType = String.valueOf(position);
                    tvOrderHallItem1.setText(list.get(position).getEname());
                    showLoadingDialog("");
                    new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", OrderDemandHallAty.this, 0);
                } else if (what == 1) {
                    tvOrderHallItem3.setText(list.get(position).getEname());
                    showLoadingDialog("");
                    sortOrder = list.get(position).getDisorder();
                    new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", OrderDemandHallAty.this, 0);
                }
            }
        });
        popupWindow.setContentView(viewMenu);
        popupWindow.showAsDropDown(iv, 0, 0);
    }

    //初始化右边PPW
    public void showRightMenuPPW(View iv) {
        // Two-column category picker. The left column shows sysEnumsBeanList and the right column
        // shows the children of the selected entry. On opening, the first category is marked and
        // its children are listed. A tap on the left swaps the right column's contents. A tap on
        // the right sets childSortOrder, updates the item 2 label and reloads from page 1.
        Logger.i("进入PPW");
        rightMenuPPW = new PopupWindow(this);
        rightMenuPPW.setWindowLayoutMode(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rightMenuPPW.setTouchable(true);
        rightMenuPPW.setFocusable(true);
        rightMenuPPW.setOutsideTouchable(true);
        rightMenuColorDrawable = new ColorDrawable(0x00000000);
        rightMenuPPW.setBackgroundDrawable(rightMenuColorDrawable);
        rightMenuInflater = LayoutInflater.from(this);
        rightMenuView = rightMenuInflater.inflate(R.layout.order_hanll_popmenu_view, null);
        rightOneMenuList = (ListView) rightMenuView.findViewById(R.id.llv_RightOneMenu);
        rightTwoMenuList = (ListView) rightMenuView.findViewById(R.id.llv_RightTwoMenu);
        // A tap on the popup's own root view, outside either list, closes it.
        rightMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightMenuPPW.dismiss();
            }
        });
        Logger.i("进入PPW后设置适配器");
        choiceMenuAdapter = new ChoiceMenuAdapter(this, sysEnumsBeanList);
        rightOneMenuList.setAdapter(choiceMenuAdapter);
        choiceMenuAdapter.choicePosition(0);
        rightOneMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choiceMenuAdapter.choicePosition(position);
                choiceMenuAdapter.notifyDataSetChanged();
                childBeanList.clear();
                // childBeanList is the list twoMenuApt was built on, so refilling it and notifying
                // is enough to update the right column.
                childBeanList.addAll(choiceMenuAdapter.getItem(position).get_child());
                twoMenuApt.notifyDataSetChanged();
            }
        });
        childBeanList.clear();
        // Reads the first category from demandHallBean directly, so the caller must make sure a
        // response has been parsed before opening this menu.
        childBeanList.addAll(demandHallBean.getSys_enums().get(0).get_child());
        twoMenuApt = new PPWOneMenuApt(this, childBeanList, R.layout.order_hall_one_menu_item);
        rightTwoMenuList.setAdapter(twoMenuApt);
        rightTwoMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvOrderHallItem2.setText(childBeanList.get(position).getEname());
                rightMenuPPW.dismiss();
                showLoadingDialog("请稍候");
                childSortOrder = childBeanList.get(position).getDisorder();
                new TabHomeReg().pDemandHall(UserManger.getUserInfo().getMember_id(), categoryType, sortOrder, childSortOrder, area_id, keyword, (curpage = 1) + "", OrderDemandHallAty.this, 0);

            }
        });
        rightMenuView.findViewById(R.id.view_finish_menu).setAlpha(0.5f);
        rightMenuPPW.setContentView(rightMenuView);
        rightMenuPPW.showAsDropDown(iv, 0, 0);
        Logger.i("进入PPW后完成");
    }

    @Override
    protected void onDestroy() {
        // Each popup stays null until its menu has been opened once, hence the checks.
        if (rightMenuPPW != null)
            rightMenuPPW.dismiss();
        if (popupWindow != null)
            popupWindow.dismiss();
        // Both popups are closed before super.onDestroy, so no open popup outlives the activity's
        // window.
        super.onDestroy();
    }
}
