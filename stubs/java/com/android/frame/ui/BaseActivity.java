// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.frame.R;
import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.ResultInfo;
import com.android.frame.util.Toolkit;
import com.android.frame.view.ShimmerFrameLayout;
import com.android.frame.view.dialog.LoadingDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the older screens: the subclass layout goes into a shared content frame (so the loading
 * skeleton can cover it), ButterKnife is bound, then initData and requestData run. Its HttpListener
 * defaults end the loading dialog and skeleton and tell the user about errors.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpListener, View.OnClickListener {

    private FrameLayout content;
    private LoadingDialog mLoadingDialog;
    private FrameLayout mShimmerViewContainer;
    private ShimmerFrameLayout shimmerFrameLayout;
    private boolean hasAnimiation = true;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManger.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_frame_activity);
        content = (FrameLayout) findViewById(R.id.content);
        if (getLayoutId() != 0) {
            getLayoutInflater().inflate(getLayoutId(), content, true);
        }
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    @Override
    public void onClick(View v) {
    }

    /** Called by adapters to hand an item to their screen. */
    public void intoActivity(Object obj, int what) {
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Title in the toolbar's title TextView (its second-to-last child); the back arrow finishes. */
    public void initToolbar(Toolbar toolbar, String title) {
        TextView tvTitle = (TextView) toolbar.getChildAt(toolbar.getChildCount() - 2);
        tvTitle.setText(title);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    /** Turns the slide transition of startActivity and finish on or off. */
    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    /** Started for a result (code 0), so that a caller reloading in onActivityResult hears it close. */
    public void startActivity(Class<?> className, Bundle options) {
        startActivityForResult(className, options, 0);
    }

    public void startActivityForResult(Class<?> className, Bundle options, int requestCode) {
        Intent intent = new Intent(this, className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivityForResult(intent, requestCode);
        if (hasAnimiation) {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    public void showLoadingDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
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

    /** Covers the content with the shimmering skeleton until dismissLoadingContent. */
    public void showLoadingContent() {
        if (mShimmerViewContainer == null) {
            mShimmerViewContainer = (FrameLayout) getLayoutInflater().inflate(R.layout.base_frame_shimmer_content, content, false);
            shimmerFrameLayout = (ShimmerFrameLayout) mShimmerViewContainer.findViewById(R.id.shimmer_view_container);
            shimmerFrameLayout.setDuration(1500);
            shimmerFrameLayout.setRepeatMode(Animation.REVERSE);
        }
        if (mShimmerViewContainer.getParent() == content) {
            content.removeView(mShimmerViewContainer);
        }
        content.addView(mShimmerViewContainer);
        shimmerFrameLayout.startShimmerAnimation();
    }

    public void dismissLoadingContent() {
        if (mShimmerViewContainer != null && mShimmerViewContainer.getParent() == content) {
            shimmerFrameLayout.stopShimmerAnimation();
            content.removeView(mShimmerViewContainer);
        }
    }

    @Override
    protected void onPause() {
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmerAnimation();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        ButterKnife.unbind(this);
        AppManger.getInstance().killActivity(this);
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
