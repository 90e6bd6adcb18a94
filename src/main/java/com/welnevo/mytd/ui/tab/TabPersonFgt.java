/*
 * Shows the signed-in user's profile tab: it fills labels from the stored login bean, refreshes
 * that bean from the server, uploads a new head image and offers a bottom share sheet. Profile
 * fetches and head uploads both report back through onSuccess, told apart by the request tag 0 or
 * 1. For the head image, initPhotoDialog starts a gallery or camera intent built from cropParams.
 * onActivityResult then passes the result to CropHelper, whose onPhotoCropped or onCompressed
 * callback starts the upload. The photo dialog and the share sheet read cropParams and
 * shareBeanList, which initData creates.
 */
package com.welnevo.mytd.ui.tab;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.crop.CropHandler;
import com.android.frame.crop.CropHelper;
import com.android.frame.crop.CropParams;
import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.ShareApt;
import com.welnevo.mytd.bean.LoginUserBean;
import com.welnevo.mytd.bean.ShareBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.tab.person.PersonAccountAty;
import com.welnevo.mytd.ui.tab.person.PersonInfoAty;
import com.welnevo.mytd.ui.tab.person.PersonSetAty;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as the CropHandler for CropHelper, supplying the crop settings, launching its intents and
 * receiving the cropped or compressed image.
 */
public class TabPersonFgt extends BaseFragment implements CropHandler {
    @Bind(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @Bind(R.id.rl_person_account)
    RelativeLayout rlPersonAccount;
    @Bind(R.id.rl_person_share)
    RelativeLayout rlPersonShare;
    @Bind(R.id.rl_person_set)
    RelativeLayout rlPersonSet;

    @Bind(R.id.tv_person_doctorName)
    TextView tvPersonDoctorName;
    @Bind(R.id.tv_person_doctorVersion)
    TextView tvPersonDoctorVersion;
    @Bind(R.id.tv_person_hospitalName)
    TextView tvPersonHospitalName;
    @Bind(R.id.tv_person_memberBM)
    TextView tvPersonMemberBM;
    @Bind(R.id.tv_person_memberAptitude)
    TextView tvPersonMemberAptitude;
    @Bind(R.id.tv_person_dealNumber)
    TextView tvPersonDealNumber;//总成交量
    @Bind(R.id.tv_person_lookCount)
    TextView tvPersonLookCount;//总的浏览量
    @Bind(R.id.tv_person_feedbackRate)
    TextView tvPersonFeedbackRate;//好评率
    @Bind(R.id.sdv_head)
    SimpleDraweeView sdvHeadView;
    @Bind(R.id.tv_sure_icon)
    TextView tvSureIcon;
    /**
     * Rebuilt on every head tap. The listener in initPhotoDialog dismisses whichever instance was
     * built last.
     */
    private FormBotomDialogBuilder photoDialog;
    /**
     * Holds the last cropped image so that a successful upload (tag 1) can show it again.
     */
    Uri headViewUri;
    /**
     * The local image file that was uploaded last; onDestroyView deletes it.
     */
    private File file;

    /**
     * These two views exist only while a share dialog is open. share reads etShareContent, so it
     * can run only after shareDialog has assigned it.
     */
    private LinearListView linearListView;
    EditText etShareContent;
    private List<ShareBean> shareBeanList;
    private ShareApt shareApt;

    /**
     * Created in initData with a 300 by 300 output; the photo dialog turns on enable and compress
     * before each intent is built.
     */
    CropParams cropParams;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_fgt;
    }

    /**
     * A single switch handles all five bound click sources. An id not listed here does nothing.
     */
    @Override
    @OnClick({R.id.sdv_head, R.id.rl_person_info, R.id.rl_person_account, R.id.rl_person_share, R.id.rl_person_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_head:
                initPhotoDialog();
                break;
            case R.id.rl_person_info:
                startActivity(PersonInfoAty.class, null);
                break;
            case R.id.rl_person_account:
                startActivity(PersonAccountAty.class, null);
                break;
            case R.id.rl_person_share:
                shareDialog();
                break;
            case R.id.rl_person_set:
                startActivity(PersonSetAty.class, null);
                break;
        }
    }

    @Override
    public void initData() {
        // The status bar colour can only be set from Lollipop on, so on older devices the window
        // is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.umeng_blue));
        }

        cropParams = new CropParams(getActivity());
        cropParams.outputY = 300;
        cropParams.outputX = 300;

        // The order of the entries fixes the positions used in shareDialog's click switch: 0 QQ, 1
        // WeChat chat, 2 WeChat moments, 3 Weibo. Adding or reordering entries here means changing
        // that switch too.
        shareBeanList = new ArrayList<>();
        shareBeanList.clear();
        ShareBean shareBean = new ShareBean();
        shareBean.setShareName("QQ");
        shareBean.setIconShare(R.drawable.ic_share_qq);
        shareBeanList.add(shareBean);

        shareBean = new ShareBean();
        shareBean.setShareName("微信");
        shareBean.setIconShare(R.drawable.ic_share_wx_friend);
        shareBeanList.add(shareBean);

        shareBean = new ShareBean();
        shareBean.setShareName("微信朋友圈");
        shareBean.setIconShare(R.drawable.ic_share_wx_friends);
        shareBeanList.add(shareBean);

        shareBean = new ShareBean();
        shareBean.setShareName("新浪微博");
        shareBean.setIconShare(R.drawable.ic_share_sina_wb);
        shareBeanList.add(shareBean);

        // The labels are filled from the stored bean right away, without waiting for the server,
        // but only for a logged-in user.
        if (UserManger.isLogin())
            upUserData();
    }

    @Override
    public void requestData() {
        // Starts the profile fetch with tag 0. onSuccess stores the parsed bean and refreshes the
        // labels.
        Logger.i("UserManger.getUserInfo().getMember_id()==" + UserManger.getUserInfo().getMember_id() + UserManger.getUserInfo().getStore_id());
        new TabPersonReg().pUserInfo(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    /**
     * Makes the same tag-0 fetch each time the tab becomes visible again, so edits made on the
     * pushed activities show on return.
     */
    @Override
    public void onUserVisible() {
        new TabPersonReg().pUserInfo(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results go to CropHelper, which then calls onPhotoCropped or
        // onCompressed here.
        CropHelper.handleResult(this, requestCode, resultCode, data);
    }

    /**
     * The what argument is the tag passed with the request: 0 comes from pUserInfo and 1 from
     * pUploadHead. Any other tag skips the switch and only reaches the base handler.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                LoginUserBean userBean = AppJsonUtil.getObject(result, LoginUserBean.class);
                UserManger.setUserInfo(userBean);
                upUserData();
                break;
            case 1:
                showToast("上传成功");
                // The preview was already set before the upload began; setting it again here
                // confirms the image after a successful upload.
                sdvHeadView.setImageURI(headViewUri);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Reads the login bean from UserManger, so it shows whatever was stored last, either from
     * login or from the tag-0 fetch.
     */
    private void upUserData() {
        LoginUserBean userBean = UserManger.getLoginUserBean();
        tvPersonDoctorName.setText(userBean.getMember_truename());
        tvPersonDoctorVersion.setText(userBean.getMember_exppoints());
        tvPersonHospitalName.setText(userBean.getMember_address());
        tvPersonMemberBM.setText(userBean.getMember_ks());
        tvPersonMemberAptitude.setText(userBean.getMember_aptitude());
        tvPersonDealNumber.setText("总成交量: " + userBean.getZfz());

        // The tick view is shown only when the user has a non-empty store id.
        if (TextUtils.isEmpty(UserManger.getUserInfo().getStore_id()))
            tvSureIcon.setVisibility(View.GONE);
        else
            tvSureIcon.setVisibility(View.VISIBLE);
        // An empty view count shows as "浏览量: 0" rather than a bare label. For example, getFs()
        // returning "12" shows "浏览量: 12".
        if (TextUtils.isEmpty(userBean.getFs()))
            tvPersonLookCount.setText("浏览量: 0");
        else
            tvPersonLookCount.setText("浏览量: " + userBean.getFs());

        tvPersonFeedbackRate.setText("好评率: " + userBean.getGoodsP());
        sdvHeadView.setImageURI(userBean.getMember_avatar());
    }

    //分享Dialog
    private void shareDialog() {
        // show() runs before setContentView so that the custom layout replaces the content the
        // dialog installs when it is first shown. The window attributes after it size the dialog
        // as a full-width bottom sheet.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.tab_person_share_dialog);
        window.setGravity(Gravity.BOTTOM);//放在Dialog底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces every existing window flag with dim-behind alone, rather than
        // adding to them.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PPWAnimationBottomFade);//设置窗口弹出动画
        window.setBackgroundDrawableResource(android.R.color.transparent);

        linearListView = (LinearListView) window.findViewById(R.id.llv_listView);
        etShareContent = (EditText) window.findViewById(R.id.et_share_content);

        // A new adapter is built over the same shared list each time the sheet opens.
        shareApt = new ShareApt(getActivity(), shareBeanList);
        linearListView.setAdapter(shareApt);
        linearListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The position must match the order of shareBeanList. Each branch shares first and
                // then dismisses, so etShareContent is read while the dialog is still showing.
                switch (position) {
                    case 0:
                        share(SHARE_MEDIA.QQ);
                        dialog.dismiss();
                        break;
                    case 1:
                        share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                        break;
                    case 2:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                        break;
                    case 3:
                        share(SHARE_MEDIA.SINA);
                        dialog.dismiss();
                        break;
                }
            }
        });

        window.findViewById(R.id.btn_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Appends the trimmed text from the dialog's edit box to the fixed share message, then sends
     * the link through the chosen platform. The result arrives on umShareListener.
     */
    private void share(SHARE_MEDIA platform) {
        new ShareAction(getActivity()).setPlatform(platform).setCallback(umShareListener)
                .withTitle("鸣医通").withText("我已经加入了鸣医通,你也赶紧加入吧!" + etShareContent.getText().toString().trim())
                .withTargetUrl("http://sj.qq.com/myapp/detail.htm?apkName=com.welnevo.mytd ").share();
    }

    /**
     * Turns each share outcome into a toast that names the platform. Errors also log the
     * throwable's message when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shows the cropped image at once, then uploads the file at the uri's path with tag 1. The uri
     * is kept so onSuccess can display it again.
     */
    @Override
    public void onPhotoCropped(Uri uri) {
        headViewUri = uri;
        sdvHeadView.setImageURI(uri);
        file = new File(uri.getPath());
        new TabPersonReg().pUploadHead(UserManger.getUserInfo().getMember_id(), file, this, 1);
    }

    /**
     * Same flow as onPhotoCropped for the compressed image; because the dialog sets compress true,
     * this is the path those requests can take.
     */
    @Override
    public void onCompressed(Uri uri) {
        headViewUri = uri;
        sdvHeadView.setImageURI(uri);
        file = new File(uri.getPath());
        new TabPersonReg().pUploadHead(UserManger.getUserInfo().getMember_id(), file, this, 1);
    }

    /**
     * Cancelled or failed crops leave the current head image and file untouched.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(String message) {

    }

    /**
     * CropHelper asks for its follow-up intents through this method, so they return to
     * onActivityResult on this fragment.
     */
    @Override
    public void handleIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    /**
     * Clears the crop cache and deletes the last uploaded file when the view goes away. A file is
     * set only after a crop or compress callback.
     */
    @Override
    public void onDestroyView() {
        CropHelper.clearCacheDir();
        super.onDestroyView();
        if (file != null)
            file.delete();
    }

    // 更新头像
    private void initPhotoDialog() {
        photoDialog = new FormBotomDialogBuilder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.tab_person_upload_dialog, null);
        photoDialog.setFB_AddCustomView(view);

        View.OnClickListener listenrer = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dialog_gallery:// 相册
                        // refreshUri is called before the intent is built so that each pick gets a
                        // fresh output uri in cropParams.
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        Intent intent2 = CropHelper.buildGalleryIntent(cropParams);
                        // The request codes are passed to startActivityForResult as they stand;
                        // onActivityResult hands every result to CropHelper whatever its code.
                        startActivityForResult(intent2, 127);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_camera:// 相机
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        Intent intent1 = CropHelper.buildCameraIntent(cropParams);
                        startActivityForResult(intent1, 128);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_cancel:// 取消
                        photoDialog.dismiss();
                        break;
                }
            }
        };
        // One listener serves all three rows and tells them apart by view id.
        view.findViewById(R.id.tv_dialog_camera).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_gallery).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(listenrer);

        photoDialog.show();
    }
}
