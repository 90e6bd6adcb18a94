/*
 * Runs a bank-card withdrawal screen. requestData fetches the withdrawable amount, the tips and
 * any default card with what = 3, and the card row opens a chooser whose result fills the same
 * card fields. The withdraw button validates the amount, then builds a bottom dialog with a custom
 * keyboard where the user enters an SMS code or a pay password; reaching 6 characters submits.
 * Replies come back through onSuccess and onError keyed by what, and the dialog listeners share
 * cardId, money, verifyType, holder and timeUtil with those callbacks.
 */
package com.welnevo.mytd.ui.home.account;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.jaeger.library.StatusBarUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.WithDrawAtyInfo;
import com.welnevo.mytd.entity.WithDrawInfo;
import com.welnevo.mytd.mvp.Mine;
import com.welnevo.mytd.util.EditTextUtils;
import com.welnevo.mytd.util.KeyboardUtil;
import com.welnevo.mytd.util.MyStatusBarUtil;
import com.welnevo.mytd.util.TimeUtil;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class AccountWithDrawAty extends BaseActivity {
    @Bind(R.id.tv_center_title)
    TextView        tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar         mToolbar;
    @Bind(R.id.tv_mine_account_put)
    TextView        tvMineAccountPut;
    @Bind(R.id.textView4)
    TextView        textView4;
    @Bind(R.id.et_mine_account_money)
    EditText        etMineAccountMoney;
    @Bind(R.id.tv_hint)
    TextView        tvHint;
    @Bind(R.id.tv_mine_account_bank)
    TextView        tvMineAccountBank;
    @Bind(R.id.iv_arrow_right_white)
    ImageView       ivArrowRightWhite;
    @Bind(R.id.tv_mine_account_selBankName)
    TextView        tvMineAccountSelBankName;
    @Bind(R.id.tv_bank_username)
    TextView        tvBankUsername;
    @Bind(R.id.rl_sel_bank)
    RelativeLayout  rlSelBank;
    @Bind(R.id.fbtn_with_draw)
    FButton         fbtnWithDraw;
    private ViewHolder holder;
    private TimeUtil timeUtil;
    /**
     * Give 60 * 1000 = 60000 and 1000 to each new TimeUtil together with the send-code label.
     */
    private final int CONTINUE_TIME = 60 * 1000;
    private final int INTERVAL_TIME = 1000;
    /**
     * Null until the what = 3 reply arrives; while it is null the withdraw button stops with a
     * refresh message.
     */
    private WithDrawAtyInfo withDrawAtyInfo;
    WithDrawInfo withDrawInfo;
    /**
     * Card id sent with the withdrawal, taken from the chooser result or from the default card in
     * the what = 3 reply, whichever was applied last.
     */
    String                   cardId;
    /**
     * 0 means SMS-code mode and 1 pay-password mode; tv_sel_pay_way toggles it and the 6-character
     * handler reads it to pick the request.
     */
    private int              verifyType;
    FormBotomDialogBuilder   pwdDialog;
    /**
     * money is captured when the dialog is built, so editing the amount field afterwards does not
     * change what is submitted.
     */
    String                   pw, money;
    /**
     * Set to true from either card source and never set back to false in this class.
     */
    boolean isSelBank  = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100, the card chooser, with RESULT_OK is handled; a cancelled chooser
        // leaves the current card in place.
        if (resultCode==RESULT_OK&&requestCode==100){
            withDrawInfo = (WithDrawInfo) data.getSerializableExtra("bank");
            String num = withDrawInfo.getCard_num();
            // Keeps the last four characters, so a card number ending in 1234 shows as the bank
            // name, four spaces, then (1234); the number must have at least four characters.
            num = num.substring(num.length()-4,num.length());
            tvMineAccountSelBankName.setText(withDrawInfo.getName()+"    ("+num+")");
            tvBankUsername.setText(withDrawInfo.getMem_name());
            isSelBank = true;
            cardId = withDrawInfo.getCard_id();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.old_account_with_draw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "提现");
        setStatusBar();
        initMultiClick();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The reply is handled in onSuccess case 3, which fills the available amount, the tips and
        // a default card.
        new Mine().withdraw(UserManger.getId(),this,3);
    }

    protected void initMultiClick() {
        rlSelBank.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(AccountWithDrawAty.this,AccountChooseBankAty.class);
                // Request code 100 is the value onActivityResult matches.
                startActivityForResult(intent,100);
            }
        });
        fbtnWithDraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This local shadows the money field; the field used for submission is set
                // separately in useBalancePay.
                String money = etMineAccountMoney.getText().toString().trim();
                // Checks run in this order: card chosen, non-empty, within the available amount
                // (a malformed amount skips this one), number format, bound mobile present, then
                // greater than 0. The first failure shows its toast and stops.
                if (!isSelBank){
                    showToast("你还没有选择提现银行卡");
                    return;
                }
                if (TextUtils.isEmpty(money)){
                    showToast("请输入提现金额");
                }else{
                    if (withDrawAtyInfo!=null){
                        // With 100 available, an entry of 150 stops here. An entry that isNumber
                        // rejects skips this comparison through the && and is caught by the format
                        // check next.
                        if (EditTextUtils.isNumber(money)&&Double.valueOf(money)>Double.valueOf(withDrawAtyInfo.getMoney())){
                            showToast("提现金额大于可提现金额");
                        }else{
                            if (!EditTextUtils.isNumber(money)){
                                showToast("提现金额格式错误");
                            }else{

                                if (Toolkit.isEmpty(UserManger.getUserInfo().getMember_mobile())){
                                    showToast("提现手机号错误");
                                }else {
                                    Double _money = Double.valueOf(money);
                                    // An entry of 0 or 0.00 passes every earlier check but is
                                    // refused here.
                                    if (_money>0){
                                        toInputPwd();
                                    }else{
                                        showToast("提现金额不能小于0");
                                    }

                                }
                            }
                        }

                    }else{
                        // Reached whenever the info reply has not arrived or failed, because
                        // withDrawAtyInfo is only set in onSuccess case 3.
                        showToast("提现金额大于可提现金额，请刷新页面");
                    }
                }
            }
        });
    }
    /**
     * Builds a new dialog on every attempt, in SMS-code mode, so no state from an earlier attempt
     * carries over.
     */
    private void toInputPwd() {
        verifyType = 0;

        pwdDialog = new FormBotomDialogBuilder(this);
        useBalancePay();
        pwdDialog.show();

    }
    /**
     * Needs pwdDialog to exist already, since it puts the inflated view into that dialog. A new
     * ViewHolder is bound to this layout, the amount is captured into money, and the bound mobile
     * is masked as its first three characters, ****, then its last four. That masking needs at
     * least four characters.
     */
    private void useBalancePay() {
        String mobile = UserManger.getUserInfo().getMember_mobile();
        View pwdView = LayoutInflater.from(this).inflate(R.layout.old_pay_input_pwdorcode_layout, null);
        holder = new ViewHolder(pwdView);//实例化view的对象集合
        pwdDialog.setFB_AddCustomView(pwdView);

        // Slides the dialog content in from 2000 px to the right over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(2000F, 0F, 0F, 0F);
        animation.setDuration(300);

        pwdView.startAnimation(animation);
        money = etMineAccountMoney.getText().toString().trim();
        holder.editCodePwd.setHint("发送验证码到绑定手机" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
        // Replaced on every dialog build; onSuccess, onError and onBackPressed act on whichever
        // TimeUtil was created last.
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, holder.tvSendCode);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.imgv_cancle:
                        pwdDialog.dismiss();
                        break;
                    case R.id.tv_sel_pay_way:
                        // Switching to password mode sets the title from getIs_paypwd: "1" and "0"
                        // each get a title, and any other value leaves the title unchanged. The
                        // field is cleared and masked and the send-code row is hidden. Clearing to
                        // an empty string does not trigger the 6-character submit.
                        if (verifyType == 0) {
                            if (UserManger.getUserInfo().getIs_paypwd().equals("1")) {
                                holder.tvPayTitle.setText("请输入支付密码");

                            } else if (UserManger.getUserInfo().getIs_paypwd().equals("0")) {
                                holder.tvPayTitle.setText("请设置支付密码");
                            }

                            holder.tvSelPayWay.setText("使用绑定手机短信验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("请输入支付密码");
                            holder.editCodePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            holder.linerlyVerify.setVisibility(View.GONE);
                            verifyType = 1;

                        } else {
                            // Switching back restores SMS mode: the code row shows again and the
                            // text is no longer masked.
                            holder.tvPayTitle.setText("请输入手机验证码");
                            holder.tvSelPayWay.setText("使用支付密码验证");
                            holder.editCodePwd.setText("");
                            holder.editCodePwd.setHint("发送验证码到" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
                            holder.linerlyVerify.setVisibility(View.VISIBLE);
                            holder.editCodePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            verifyType = 0;

                        }
                        break;
                    // Requests an SMS code with what = 0. Taps on the dialog's root view do nothing.
                    case R.id.tv_send_code:
                        showLoadingDialog("请稍候");
                        new Mine().pSMSPayCode(UserManger.getId(),AccountWithDrawAty.this,0);
                        break;
                }
            }
        };
        pwdView.setOnClickListener(listener);
        holder.tvSendCode.setOnClickListener(listener);
        holder.tvSelPayWay.setOnClickListener(listener);
        holder.imgvCancle.setOnClickListener(listener);
        holder.editCodePwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String code = s.toString();
                // Fires as soon as the text is exactly 6 characters: SMS-code mode submits type "1"
                // with what = 1, pay-password mode type "2" with what = 2.
                if (s.toString().length() == 6) {
                    pw = holder.editCodePwd.getText().toString().trim();

                    showLoadingDialog("");
                    if (verifyType == 0) {
                        showLoadingDialog("请稍候");
                        // Sends money captured in useBalancePay and the current cardId; the reply
                        // comes back as what = 1.
                        new Mine().pSMSWithDraw(UserManger.getId(),money,cardId,"1",pw,AccountWithDrawAty.this,1);
                    } else {
                        // Same call with type "2", answered as what = 2; both cases finish the
                        // activity on success.
                        new Mine().pSMSWithDraw(UserManger.getId(),money,cardId,"2",pw,AccountWithDrawAty.this,2);
                    }
                }
            }
        });
        // Suppress the system keyboard; input goes through the custom keyboard view
        int inputback = holder.editCodePwd.getInputType();
        holder.editCodePwd.setInputType(InputType.TYPE_NULL);
        holder.editCodePwd.clearFocus();
        // Returning true consumes every touch on the field, so a tap cannot focus it or open the
        // system keyboard; entry comes only from keyboardView.
        holder.editCodePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        KeyboardUtil keyboardUtil = new KeyboardUtil(holder.keyboardView, this, holder.editCodePwd);
        keyboardUtil.showKeyboard();
        // The saved input type is restored only after the custom keyboard is shown, and the touch
        // listener above still blocks taps.
        holder.editCodePwd.setInputType(inputback);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what identifies the request: 0 is the SMS code, 1 is the SMS withdrawal, 2 the
        // pay-password withdrawal, and 3 is the withdrawal info.
        switch (what){
            case 0:
                timeUtil.start();
                showToast("验证码发送成功");
                break;
            case 1:
                // Cases 1 and 2 both cancel the countdown, close the dialog, toast the server
                // message and finish the screen.
                timeUtil.cancel();
                pwdDialog.dismiss();
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 2:
                timeUtil.cancel();
                pwdDialog.dismiss();
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 3:
                // Rewrites one wording in the server tips before showing them.
                withDrawAtyInfo = AppJsonUtil.getObject(result,WithDrawAtyInfo.class);
                tvHint.setText(withDrawAtyInfo.getTips().replaceAll("跟据","根据"));
                String bank = AppJsonUtil.getString(result,"bank");
                // A non-empty bank field presets the card in the same way as the chooser result.
                // If it arrives after the user has picked a card, it overwrites that choice.
                if (!TextUtils.isEmpty(bank)){
                    String num = withDrawAtyInfo.getBank().getCard_num();
                    num = num.substring(num.length()-4,num.length());
                    tvMineAccountSelBankName.setText(withDrawAtyInfo.getBank().getName()+"    ("+num+")");
                    tvBankUsername.setText(withDrawAtyInfo.getBank().getMem_name());
                    isSelBank = true;
                    cardId = withDrawAtyInfo.getBank().getCard_id();
                }
                break;
        }
        // The base handler runs after the switch for every what code.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Only a failed code request touches the countdown, calling its onFinish directly;
                // other codes go only to the base handler.
                timeUtil.onFinish();
                break;
        }
        super.onError(result, call, response, what);
    }

    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(AccountWithDrawAty.this, getResources().getColor(R.color.colorPrimary));
        MyStatusBarUtil.setAutoFitStatus(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // timeUtil stays null until the dialog is first opened, which is why the null check is
        // needed before cancelling.
        if (timeUtil != null) {
            timeUtil.cancel();
        }

    }

    /**
     * Holds the views of one inflated verification layout. Each dialog gets a new holder, and the
     * constructor binds its fields, so they are set as soon as construction returns.
     */
    static class ViewHolder {
        @Bind(R.id.tv_pay_title)
        TextView tvPayTitle;
        @Bind(R.id.imgv_cancle)
        ImageView imgvCancle;
        @Bind(R.id.edit_code_pwd)
        EditText editCodePwd;
        @Bind(R.id.tv_send_code)
        TextView tvSendCode;
        @Bind(R.id.linerly_verify)
        LinearLayout linerlyVerify;
        @Bind(R.id.ll_person_account_edittext)
        LinearLayout llPersonAccountEdittext;
        @Bind(R.id.tv_sel_pay_way)
        TextView tvSelPayWay;
        @Bind(R.id.keyboard_view)
        KeyboardView keyboardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
