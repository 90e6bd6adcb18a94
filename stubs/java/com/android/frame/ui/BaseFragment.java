// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.frame.R;
import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.ResultInfo;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.LoadingDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the older tab and page fragments. The root view is made once (layout in a frame that the
 * loading content can cover, ButterKnife bound, initData, then requestData) and reused after.
 * onUserVisible runs each time the fragment is shown again, by show() or by its ViewPager page.
 */
public abstract class BaseFragment extends Fragment implements HttpListener, View.OnClickListener {

    private FrameLayout rootView;
    private View loadingContent;
    private LoadingDialog mLoadingDialog;
    private boolean shown;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    public abstract void onUserVisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            return rootView;
        }
        rootView = new FrameLayout(inflater.getContext());
        View layout = inflater.inflate(getLayoutId(), rootView, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(layout.getLayoutParams()));
        rootView.addView(layout);
        ButterKnife.bind(this, rootView);
        initData();
        requestData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && rootView != null) {
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (shown && rootView != null) {
                onUserVisible();
            }
            shown = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        ButterKnife.unbind(this);
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> className, Bundle options) {
        Intent intent = new Intent(getActivity(), className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public void showLoadingDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.showLoadingDialog(message);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /** Covers the fragment's layout with a loading spinner until dismissLoadingContent. */
    public void showLoadingContentDialog() {
        if (rootView == null) {
            return;
        }
        if (loadingContent == null) {
            loadingContent = LayoutInflater.from(rootView.getContext()).inflate(R.layout.base_frame_loading_content_dialog, rootView, false);
        }
        if (loadingContent.getParent() == null) {
            rootView.addView(loadingContent);
        }
    }

    public void dismissLoadingContent() {
        if (loadingContent != null && loadingContent.getParent() == rootView) {
            rootView.removeView(loadingContent);
        }
    }

    private void endLoading() {
        dismissLoadingDialog();
        dismissLoadingContent();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        endLoading();
    }

    /** Shows the server's message. */
    @Override
    public void onError(String result, Call call, Response response, int what) {
        endLoading();
        ResultInfo info = AppJsonUtil.getResultInfo(result);
        if (info != null && !Toolkit.isEmpty(info.getMessage())) {
            showToast(info.getMessage());
        }
    }

    @Override
    public void onParseFail() {
        endLoading();
    }

    @Override
    public void onFailure(Call call, int what) {
        endLoading();
        showToast("网络异常,请检查您的网络");
    }
}
