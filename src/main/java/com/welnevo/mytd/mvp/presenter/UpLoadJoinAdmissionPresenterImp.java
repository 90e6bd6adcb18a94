/*
 * Presenter that uploads a list of image files for an admission order: it checks the member ID,
 * the order ID and that the list has entries, then asks an UpLoadJoinAdmissionModuleImp to send
 * them and reports the result to the view. The progress shown before the request is hidden in
 * onComplete, and the subscription is handed to addSubscription.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.UpLoadJoinAdmissionContract;
import com.welnevo.mytd.mvp.module.UpLoadJoinAdmissionModule;
import com.welnevo.mytd.mvp.module.UpLoadJoinAdmissionModuleImp;

import java.io.File;
import java.util.List;

public class UpLoadJoinAdmissionPresenterImp extends UpLoadJoinAdmissionContract.Presenter{

    /**
     * View that receives messages, progress changes and the upload result; only assigned in the
     * constructor.
     */
    private UpLoadJoinAdmissionContract.View mUpLoadJoinAdmiisionView;
    private UpLoadJoinAdmissionModule mUpLoadJoinAdmissionModule;

    public UpLoadJoinAdmissionPresenterImp(UpLoadJoinAdmissionContract.View mUpLoadJoinAdmiisionView){

        this.mUpLoadJoinAdmiisionView=mUpLoadJoinAdmiisionView;
        this.mUpLoadJoinAdmissionModule=new UpLoadJoinAdmissionModuleImp();
    }

    @Override
    public void upLoadJoinAdmissionImg(String member_id, String order_id, List<File> imgFile) {

        // Only the first failing check is reported and no request is made; a list with no entries
        // is caught by listIsEmpty with the INVALIDIN_IMG_LIST message.
        if (Toolkit.isEmpty(member_id)){
            mUpLoadJoinAdmiisionView.showMsg(AppConfig.INVALIDIN_ID);
        }else if (Toolkit.isEmpty(order_id)){
            mUpLoadJoinAdmiisionView.showMsg(AppConfig.INVALIDIN_ORDER_ID);
        }else if (Toolkit.listIsEmpty(imgFile)){
            mUpLoadJoinAdmiisionView.showMsg(AppConfig.INVALIDIN_IMG_LIST);
        }else {
            mUpLoadJoinAdmiisionView.showProgress("");
            addSubscription(mUpLoadJoinAdmissionModule.upLoadJoinAdmission(member_id, order_id, imgFile, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // initUpLoadImg runs before any message; an empty server message is replaced
                    // by the fixed upload-success text, otherwise the server's text is shown as
                    // is.
                    mUpLoadJoinAdmiisionView.initUpLoadImg();
                    if (Toolkit.isEmpty(call.getMessage())){
                        mUpLoadJoinAdmiisionView.showMsg("上传成功");
                    }else{
                        mUpLoadJoinAdmiisionView.showMsg(call.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the view gets only the message; initUpLoadImg is not called.
                    mUpLoadJoinAdmiisionView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mUpLoadJoinAdmiisionView.hideProgress();
                }
            }));
        }

    }
}
