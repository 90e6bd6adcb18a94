/*
 * Shows a notice dialog telling the user that real-name verification is missing. Each method
 * inflates the common dialog layout, wraps it in a themed ViewDialog and shows it. It then sets
 * the message, hides the cancel button and makes the confirm button dismiss the dialog. The first
 * variant always shows the bidding notice. The second shows a general feature notice, but only
 * when the current user's store id is non-empty.
 */
package com.welnevo.mytd.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.view.ViewDialog;

public class HintDialogUtil {

    public void HintDialog(Context context) {
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.person_common_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(context, dialogView, R.style.DialogTheme);

        // Tapping outside also closes the dialog, so confirm is not the only way to dismiss it.
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();

        TextView tv_content = (TextView) viewDialog.findViewById(R.id.tv_content);
        tv_content.setText("您还没有实名认证，不能进行投标");
        dialogView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }
    public void HintDialog1(Context context) {
        // UserManger.getUserInfo() must return a user here; a null or empty store id shows
        // nothing.
        if (!TextUtils.isEmpty(UserManger.getUserInfo().getStore_id())) {
            final View dialogView = LayoutInflater.from(context).inflate(R.layout.person_common_dialog, null);
            final ViewDialog viewDialog = new ViewDialog(context, dialogView, R.style.DialogTheme);

            viewDialog.setCanceledOnTouchOutside(true);
            viewDialog.show();

            TextView tv_content = (TextView) viewDialog.findViewById(R.id.tv_content);
            tv_content.setText("您还没有实名认证，暂无法使用该功能");
            dialogView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewDialog.dismiss();
                }
            });
        }
    }
}
