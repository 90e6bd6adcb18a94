/*
 * Base activity that places each subclass layout inside a shared frame and runs a fixed start-up
 * order: register with AppManger, lock portrait, inflate base_frame_activity, add the subclass
 * layout to its content frame, bind views, style the status bar, then call initData,
 * initMultiClick and the first request. Overlays such as the no-network page, a progress page, a
 * shimmer skeleton or a loading panel go into that same content FrameLayout. When one is already
 * attached it is removed and re-added so it is drawn above everything added since. It also gives
 * subclasses navigation helpers with slide transitions, toolbar setup that finds its views by
 * child position, RecyclerView setup with an empty view, and a modal loading dialog.
 */
package com.welnevo.mytd;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.frame.util.AppManger;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.NetWorkUtils;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.ShimmerFrameLayout;
import com.android.frame.view.dialog.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.welnevo.mytd.application.ApiManager;
import com.welnevo.mytd.util.MyStatusBarUtil;
import com.welnevo.mytd.util.WeakHandler;

public abstract class BaseAty extends AppCompatActivity{


    /**
     * Frame from base_frame_activity that holds the subclass layout and every overlay; a later
     * child is drawn above earlier ones.
     */
    private FrameLayout content;
    /**
     * Created on the first showLoadingDialog call and reused after that; onDestroy dismisses it
     * and clears it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Skeleton overlay container; it is inflated again only when it is not attached to content.
     */
    private FrameLayout mShimmerViewContainer;
    /**
     * Loading panel shared by both showLoadingContent variants, so margins set by the two-argument
     * variant stay on the panel while it is reused.
     */
    private LinearLayout mLoadingContent;

    /**
     * Read by both showLoadingContent and dismissLoadingContent, so it must hold the same value
     * between them or a dismiss looks for the wrong overlay.
     */
    private int showLoadingWay=1; //默认为1,表示loading加骨架屏,其他值表示加载布局

    /**
     * The overlay picked by showErrorPage; it is kept so a later call can move it to the top
     * instead of inflating a second copy.
     */
    private View errorView;
    private int showErrorPage=0; //0 表示显示网络问题页面 1.等待加载的页面, 2, 什么都不显示
    /**
     * Found inside the skeleton container on the first skeleton show; onPause stops its animation.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Filled from setIsInitRequestData in onCreate before any layout work, so subclasses choose it
     * by overriding that method.
     */
    protected boolean isInitRequestData; //是否在初始化时请求数据
    /**
     * When true, the two start helpers and finish apply slide transitions.
     */
    private boolean hasAnimiation=true;
    /**
     * Read at tap time by the right-area click handlers, which do nothing while it is null.
     */
    private ToolbarRightClickListener mToolbarRightClickListener;

    /**
     * Never created here; onDestroy only releases it if a subclass assigned it.
     */
    protected ImmersionBar mImmersionBar;


    /**
     * Layout inflated into content; 0 skips inflation. initRequsetMethod also compares it with the
     * login and home layouts.
     */
    protected abstract int getLayoutID();
    /**
     * Runs after views are bound and the status bar is set, and before initMultiClick and the
     * first request.
     */
    protected abstract void initData();
    /**
     * Called at start-up when the network is up, and again by the no-network page's retry once the
     * network is back.
     */
    public abstract void requestData();
    protected abstract void initMultiClick();

    protected void addToolBarRightClickListener(ToolbarRightClickListener mToolbarRightClickListener){

        this.mToolbarRightClickListener=mToolbarRightClickListener;
    }

    /**
     * ButterKnife.bind must come after the child layout is added so its views can be found, and
     * initData must follow binding so bound fields are already set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManger.getInstance().addActivity(this);
        isInitRequestData=setIsInitRequestData();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_frame_activity);
        content = (FrameLayout) findViewById(R.id.content);
        if (getLayoutID() != 0) {
            // With a null root, the child is added to content with FrameLayout's default params
            // instead of its own root layout attributes.
            View childview = getLayoutInflater().inflate(getLayoutID(), null, false);
            if (childview.getParent() != content) {
                content.addView(childview);
            }
        }
        ButterKnife.bind(this);
        setStatusBar();
        initData();
        initMultiClick();
        initRequsetMethod();
    }

    /**
     * Does nothing when isInitRequestData is false. With a network it calls requestData. Without
     * one, the five login and home layouts are left as they are and any other page gets the
     * overlay chosen by showErrorPage.
     */
    public void initRequsetMethod(){

        if(isInitRequestData){
            //无网络时,登录相关页面和首页不显示无网页面
            if(NetWorkUtils.isNetworkConnected(this)){
                requestData();
            }else{
                if(getLayoutID()==R.layout.login_flash_aty||getLayoutID()==R.layout.login_login_aty||getLayoutID()==R.layout.login_register_aty
                        ||getLayoutID()==R.layout.login_forget_pw_aty||getLayoutID()==R.layout.home_main_aty){

                }else{
                    System.out.println("getLayoutId"+getLayoutID()=="2130968670----");
                    showNetWorkErrorPage();
                }

            }
        }

    }
    public FrameLayout getContent() {
        return content;
    }

    /**
     * Only on API levels above 19: colours the bar with colorPrimary, then hands off to
     * MyStatusBarUtil. Subclasses may override this.
     */
    protected void setStatusBar(){
        if(Build.VERSION.SDK_INT>19){
            StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.colorPrimary));
            MyStatusBarUtil.setAutoFitStatus(this);
        }
    }

    public boolean isHasAnimiation() {
        return hasAnimiation;
    }

    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    /**
     * startActivity
     *
     * @param className 目标Activity
     * @param options 附加数据,可为null
     */
    public void startActivity(Class<?> className, Bundle options) {
        // Extras are copied only when options is non-null. The transition is set right after the
        // launch so it applies to this start.
        Intent intent = new Intent(this, className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivity(intent);
        if(hasAnimiation){
            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
        }

    }

    /**
     * Same as startActivity(Class, Bundle), but the result comes back to onActivityResult under
     * requestCode.
     */
    public void startActivityForResult(Class<?> className, Bundle options, int requestCode) {
        Intent intent = new Intent(this, className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivityForResult(intent, requestCode);
        if(hasAnimiation){
            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
        }

    }

    @Override
    public void finish() {
        // The reverse slide is set right after super.finish so it applies to this close, including
        // the toolbar back button.
        super.finish();
        if(hasAnimiation){
            overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
        }

    }


    @Override
    protected void onPause() {
        // Stops the skeleton animation while the page is not in front; showLoadingContent restarts
        // it.
        if(shimmerFrameLayout!=null){
            shimmerFrameLayout.stopShimmerAnimation(); //停止动画占用资源
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window does not outlive the activity. Next, views are
        // unbound and the activity is removed from AppManger.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        ButterKnife.unbind(this);
        AppManger.getInstance().killActivity(this);


    }

    /**
     * 显示没有网络的布局
     */
    private void showNetWorkErrorPage(){
        // If the page is already on content, it is only moved to the top. showErrorPage is then
        // ignored until hideNetWorkErrorPage has removed it.
        if(errorView!=null&&errorView.getParent()==content){
            content.removeView(errorView);
            content.addView(errorView);
        }else{
            // Mode 0 inflates a tap-to-retry page, mode 1 a spinner page, and mode 2 leaves
            // errorView null so nothing is added.
            if(showErrorPage==0){
                errorView=getLayoutInflater().inflate(R.layout.base_frame_error_layout, null, false);
                // Being clickable, the page takes taps itself, so they reach its retry listener
                // and not the page underneath.
                errorView.setClickable(true);
                progressBar=(ProgressBar)errorView.findViewById(R.id.progressBar);
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry flow: show the spinner and wait 1000 ms. If the network is up,
                        // call requestData and send what=0, which hides the spinner and removes
                        // this page. Otherwise send what=1, which only hides the spinner.
                        progressBar.setVisibility(View.VISIBLE);
                        // Kept in a field so the delayed runnable can set its what and send it
                        // through weakHandler.
                        message=Message.obtain();
                        // Skips scheduling when a message with this what is already queued on
                        // weakHandler.
                        if(!weakHandler.hasMessages(message.what)){
                            weakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(NetWorkUtils.isNetworkConnected(BaseAty.this)){
                                        requestData();
                                        message.what=0;
                                    }else{
                                        message.what=1;
                                    }
                                    weakHandler.sendMessage(message);
                                }
                            },1000);
                        }
                    }
                });

            }else if(showErrorPage==1){
                //增加转圈的布局
                errorView=getLayoutInflater().inflate(R.layout.base_load_progress, null, false);
            }else if(showErrorPage==2){
                //隐藏出现错误面
                errorView=null;

            }
            if(errorView!=null){
                content.addView(errorView);
            }
        }
    }

    /**
     * 移除无网页面
     */
    private void hideNetWorkErrorPage(){
        if(errorView!=null&&errorView.getParent()==content){
            content.removeView(errorView);
        }
    }

    /**
     * Return false from an override to skip the automatic first request; onCreate reads it once.
     */
    public boolean setIsInitRequestData(){
        return true;
    }

    /**
     * Stores the mode and shows the page at once. If a page is already attached, it is only moved
     * to the top and the new mode is not used.
     */
    public void setShowErrorPage(int isShowType){
        showErrorPage=isShowType;
        showNetWorkErrorPage();
    }

    /**
     * Assigned only when the mode-0 page is inflated; weakHandler's callback hides it.
     */
    ProgressBar progressBar;
    /**
     * Gets the retry result from the mode-0 page: what 0 means requestData was called, so the
     * spinner and the page are removed; any other what only hides the spinner.
     */
    WeakHandler weakHandler=new WeakHandler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if(msg.what==0){
                        progressBar.setVisibility(View.GONE);
                        hideNetWorkErrorPage();
                    }else{
                        progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
    /**
     * Shared between the click handler and its delayed runnable for one retry.
     */
    Message message;
    /**
     * 直接通过Toast显示
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(ApiManager.getApplicationCotext(),msg,Toast.LENGTH_SHORT).show();
    }


    /**
     * 让标题全路
     * @param toolbar
     * @param title 标题
     */
    public void initToolbar(Toolbar toolbar,String title){
        TextView tvTitle=(TextView)toolbar.getChildAt(toolbar.getChildCount()-2);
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

    /**
     * 标题全路和右边为图片加文字
     * @param toolbar
     * @param title 标题
     * @param rightContent 右边显示内容
     */
    public void initToolbar(Toolbar toolbar,String title,int rightDrawable,String rightContent){
        // Expects the last toolbar child to be a LinearLayout with an ImageView at index 0 and a
        // TextView at index 1. rightDrawable is set as the image background, and a tap on the area
        // is forwarded to mToolbarRightClickListener.
        TextView tvTitle=(TextView)toolbar.getChildAt(toolbar.getChildCount()-2);
        tvTitle.setText(title);

        LinearLayout rightView=(LinearLayout) toolbar.getChildAt(toolbar.getChildCount()-1);
        ImageView rightImg=(ImageView)rightView.getChildAt(0);
        rightImg.setBackgroundResource(rightDrawable);
        TextView rightText=(TextView)rightView.getChildAt(1);
        rightText.setText(rightContent);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // A tap on this area goes to the listener held when the tap happens, so
        // addToolBarRightClickListener may also be called after this method.
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mToolbarRightClickListener!=null){
                    mToolbarRightClickListener.clickRightMenu();
                }
            }
        });
    }
    /**
     * 标题全路和右边为文字
     * @param toolbar
     * @param title 标题
     * @param rightContent 右边显示内容
     */
    public void initToolbar(Toolbar toolbar,String title,String rightContent){
        // Same toolbar layout as the image-and-text variant, but only the TextView at index 1 is
        // filled; the ImageView keeps whatever the layout gives it.
        TextView tvTitle=(TextView)toolbar.getChildAt(toolbar.getChildCount()-2);
        tvTitle.setText(title);

        LinearLayout rightView=(LinearLayout) toolbar.getChildAt(toolbar.getChildCount()-1);
        TextView rightText=(TextView)rightView.getChildAt(1);
        rightText.setText(rightContent);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mToolbarRightClickListener!=null){
                    mToolbarRightClickListener.clickRightMenu();
                }
            }
        });
    }

    /**
     * Set through addToolBarRightClickListener; called when the toolbar right area is tapped.
     */
    public interface ToolbarRightClickListener {
        void clickRightMenu();
    }
    /**
     * 设置RecycleView的线性布局
     * @param adapter
     * @param recyclerView
     * @param isVertcail 是否是垂直线性
     * @param emptyContent 空布局显示内容
     */
    public void setLinearVertcailAdapter(BaseQuickAdapter adapter, RecyclerView recyclerView, boolean isVertcail,String emptyContent) {
        // The empty view is inflated against the RecyclerView's parent only to get its layout
        // params; it is not attached there. When Toolkit.isEmpty reports emptyContent as empty, a
        // default text is shown instead.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        if(isVertcail){
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }else{
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        View emptyView=getLayoutInflater().inflate(R.layout.base_empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
        if(Toolkit.isEmpty(emptyContent)){
            ((TextView)emptyView.findViewById(R.id.tv_empty)).setText("暂无更多信息...");
        }else{
            ((TextView)emptyView.findViewById(R.id.tv_empty)).setText(emptyContent);
        }

        // The adapter shows emptyView when it has no data; layout manager and adapter are set on
        // the RecyclerView after that.
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * 设置RecycleView的线性布局（相对布局下还有默认显示的idea）
     * @param adapter
     * @param recyclerView
     * @param isVertcail 是否是垂直线性
     */
    public void setLinearVertcailAdapter(BaseQuickAdapter adapter, RecyclerView recyclerView, boolean isVertcail) {
        // Same as the four-argument variant, but the adapter inflates base_empty_view_layout
        // itself, so the empty view keeps the text from that layout.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        if(isVertcail){
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }else{
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        //可以给空布局设置点击刷新数据
        adapter.setEmptyView(R.layout.base_empty_view_layout, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示dialog 内容
     */
    public void showLoadingDialog(String message) {
        // Created once and reused. It cannot be closed by back or an outside touch, so only
        // dismissLoadingDialog closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.showLoadingDialog(message);
    }

    /**
     * dismiss dialog
     */
    public void dismissLoadingDialog() {
        // Keeps the instance so the next showLoadingDialog reuses it.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示loading内容--(闪动的骨架屏)
     */


    public void showLoadingContent(){

        // Way 1: add the skeleton container or move it to the top, then start the shimmer. The
        // first time, it is set to a 1500 ms duration with reverse repeat. Any other value adds or
        // moves up the loading panel.
        switch(showLoadingWay){
            case 1: //显示骨架屏
                if(mShimmerViewContainer!=null&&mShimmerViewContainer.getParent()==content){
                    content.removeView(mShimmerViewContainer);
                    content.addView(mShimmerViewContainer);
                }else{
                    mShimmerViewContainer=(FrameLayout)getLayoutInflater().inflate(R.layout.base_frame_shimmer_content, null, false);
                    content.addView(mShimmerViewContainer);
                }
                if(shimmerFrameLayout!=null){
                    shimmerFrameLayout.startShimmerAnimation();
                }else{
                    shimmerFrameLayout=(ShimmerFrameLayout)mShimmerViewContainer.findViewById(R.id.shimmer_view_container);
                    shimmerFrameLayout.setDuration(1500);
                    shimmerFrameLayout.setRepeatMode(Animation.REVERSE);
                    shimmerFrameLayout.startShimmerAnimation();
                }
                break;
            default: //以dialog加载动画
                if(mLoadingContent != null&&mLoadingContent.getParent()==content){
                    content.removeView(mLoadingContent);
                    content.addView(mLoadingContent);
                }else{
                    mLoadingContent = (LinearLayout)getLayoutInflater().inflate(R.layout.base_frame_loading_content_dialog, null, false);
                    content.addView(mLoadingContent);
                }
                break;
        }
    }

    /**
     * 结束loading内容--(闪动的骨架屏)
     */
    public void dismissLoadingContent() {
        // Stops the shimmer before removing the skeleton. When the overlay for the current way is
        // not attached, it does nothing.
        switch(showLoadingWay){
            case 1:
                if(mShimmerViewContainer!=null&&mShimmerViewContainer.getParent()==content){
                    if(shimmerFrameLayout!=null){
                        shimmerFrameLayout.stopShimmerAnimation();
                    }
                    content.removeView(mShimmerViewContainer);
                }
                break;
            default:
                if(mLoadingContent != null&&mLoadingContent.getParent()==content){
                    content.removeView(mLoadingContent);
                }
                break;
        }

    }

    /**
     * 显示loading内容--(带透明背景)
     */
    private void showLoadingContent(int spacingTop,int spacingBottom){

        // An attached panel is only moved to the top and keeps its old margins. A negative value
        // leaves that side with no margin, e.g. (48, -1) sets topMargin to dp2px(48) and no bottom
        // margin; both negative adds the panel as inflated.
        if(mLoadingContent != null&&mLoadingContent.getParent()==content){
            content.removeView(mLoadingContent);
            content.addView(mLoadingContent);
        }else{
            mLoadingContent = (LinearLayout)getLayoutInflater().inflate(R.layout.base_frame_loading_content_dialog, null, false);
            if(spacingTop>=0&&spacingBottom>=0){
                FrameLayout spacingView=(FrameLayout)mLoadingContent.findViewById(R.id.frame_spacing);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.topMargin= DensityUtils.dp2px(this,spacingTop);
                params.bottomMargin=DensityUtils.dp2px(this,spacingBottom);
                spacingView.setLayoutParams(params);
            }else if(spacingTop>=0&&spacingBottom<0){
                FrameLayout spacingView=(FrameLayout)mLoadingContent.findViewById(R.id.frame_spacing);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.topMargin= DensityUtils.dp2px(this,spacingTop);
                spacingView.setLayoutParams(params);
            }else if(spacingTop<0&&spacingBottom>=0){
                FrameLayout spacingView=(FrameLayout)mLoadingContent.findViewById(R.id.frame_spacing);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin=DensityUtils.dp2px(this,spacingBottom);
                spacingView.setLayoutParams(params);
            }
            content.addView(mLoadingContent);
        }

    }


}
