/*
 * Shows the help article list for the current user type and opens an article on tap. The presenter
 * fills mHelperData through initHelperInfo. The adapter shares that list, so it is refilled in
 * place and the adapter is notified. A tap passes the tapped article's id to HelperDetailAty in a
 * Bundle.
 */
package com.welnevo.mytd.ui.home.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.HelperAdapter;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.HelperContract;
import com.welnevo.mytd.mvp.presenter.HelperPresenterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the doctors' help articles; a tap opens the article in HelperDetailAty.
 */
public class HelperAty extends BaseAty implements HelperContract.View {

    private HelperPresenterImp mHelperPresenterImp;
    private HelperAdapter mHelperAdapter;
    /**
     * Shared with mHelperAdapter by reference; initHelperInfo replaces its contents.
     */
    private List<HelperInfo> mHelperData;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_helper_aty;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "帮助中心");
        mHelperData = new ArrayList<>();
        mHelperAdapter = new HelperAdapter(R.layout.mine_helper_item, mHelperData);
        setLinearVertcailAdapter(mHelperAdapter, (RecyclerView) findViewById(R.id.recyclerView), true, "暂无帮助文章...");
        mHelperPresenterImp = new HelperPresenterImp(this);
    }

    @Override
    public void requestData() {
        // AppConfig.USER_TYPE is sent as its decimal string.
        mHelperPresenterImp.getHelperInfo(AppConfig.USER_TYPE + "");
    }

    @Override
    protected void initMultiClick() {
        mHelperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mHelperData directly, and that list holds the same items the
                // adapter shows.
                Bundle bundle = new Bundle();
                // The article id travels under the key "articleId".
                bundle.putString("articleId", mHelperData.get(position).getArticle_id());
                startActivity(HelperDetailAty.class, bundle);
            }
        });
    }

    @Override
    public void showProgress(String msg) {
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
    public void initHelperInfo(List<HelperInfo> info) {
        // Clearing first means the list shows exactly the latest reply, with no entries left over
        // from an earlier load.
        mHelperData.clear();
        mHelperData.addAll(info);
        mHelperAdapter.notifyDataSetChanged();
    }

    /**
     * Required by HelperContract.View. This list screen has no detail to show, so it does nothing.
     */
    @Override
    public void initHelperDetailInfo(HelperDetailInfo info) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelperPresenterImp.onUnsubscribe();
    }
}
