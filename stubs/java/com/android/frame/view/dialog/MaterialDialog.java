// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.frame.R;

/**
 * Title, message and two buttons, 取消 and 确定; both close it, 确定 after running its callback.
 */
public class MaterialDialog extends Dialog {

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }

    private DialogBtnCallBack sureCallBack;

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_material_dialog);
        findViewById(R.id.btn_md_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_md_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (sureCallBack != null) {
                    sureCallBack.dialogBtnOnClick();
                }
            }
        });
    }

    public MaterialDialog setMDTitle(String title) {
        ((TextView) findViewById(R.id.tv_md_title)).setText(title);
        return this;
    }

    public MaterialDialog setMDMessage(String message) {
        ((TextView) findViewById(R.id.tv_md_message)).setText(message);
        return this;
    }

    public MaterialDialog setMDSureBtnClick(DialogBtnCallBack callBack) {
        this.sureCallBack = callBack;
        return this;
    }
}
