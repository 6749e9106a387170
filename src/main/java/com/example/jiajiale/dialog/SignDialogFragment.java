/*
 * A two-choice dialog whose title, texts and button visibility depend on the type string passed
 * in. A tap on the first button reports 0 and a tap on the second row reports 1 to the
 * OnSignOptionListener, and both close the dialog, so setOptionListener must be called first. For
 * 签约 it also loads how many e-sign copies remain, shows the count beside the second option and
 * blocks that option when the count is 0. For 账户选择 it builds the labels from the bank data in
 * MyApplition.userBean.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;

public class SignDialogFragment extends DialogFragment implements View.OnClickListener {
    private String type;
    private TextView publicButton;
    private TextView privateButton;
    /**
     * Picks which request loads the count: getMerchLeaseRemain without signId when true,
     * getPlateLeaseRemain with signId when false.
     */
    private boolean useCountMode;
    /**
     * In 签约 mode, 0 skips the count request entirely.
     */
    private long signId;
    private RelativeLayout privateLayout;
    private TextView privateNumberText;
    /**
     * Only checked for 签约. It stays 0 until a count arrives, so an early tap on the second option
     * in that mode is treated as used up. It is set to 100 when signId is 0, so the option is not
     * blocked.
     */
    private int remainingCount;
    private OnSignOptionListener optionListener;
    private View rootView;
    private TextView contentText;
    /**
     * Control which option is visible for 签约, 交定金 and 账户选择, and for 账户选择 also whether each account
     * number is read.
     */
    private boolean showPublic;
    private boolean showPrivate;
    private TextView titleText;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its type and
     * listener are not kept.
     */
    public SignDialogFragment() {
    }

    public SignDialogFragment(String type, boolean useCountMode, long signId, boolean showPublic, boolean showPrivate) {
        this.type = type;
        this.useCountMode = useCountMode;
        this.signId = signId;
        this.showPublic=showPublic;
        this.showPrivate=showPrivate;
    }

    //查询电子签约的剩余份数
    private void loadRemainingCount(){
        if (useCountMode){
            ApiRequests.getMerchLeaseRemain(getContext(), new ApiCallback<Integer>() {
                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Integer countIgnoreTime) {
                    privateNumberText.setText("(余" + countIgnoreTime + "份)");
                    remainingCount=countIgnoreTime;
                }
            });
        }else {
            ApiRequests.getPlateLeaseRemain(getContext(), new ApiCallback<Integer>() {
                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    Toast.makeText(getContext(),errorMsg,Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Integer countIgnoreTime) {
                    privateNumberText.setText("(余" + countIgnoreTime + "份)");
                    remainingCount=countIgnoreTime;
                }
            }, signId);
        }
    }
    public void setOptionListener(OnSignOptionListener listener){
        optionListener=listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleText=(TextView) rootView.findViewById(R.id.yh_prompt_dialog_title_tv);
        contentText=(TextView) rootView.findViewById(R.id.yh_prompt_dialog_content_tv);
        publicButton=(TextView)rootView.findViewById(R.id.fang_public);
        privateButton=(TextView)rootView.findViewById(R.id.fang_pri);
        privateLayout=(RelativeLayout)rootView.findViewById(R.id.fang_prilayout);
        privateNumberText=(TextView)rootView.findViewById(R.id.fang_prinumber);
        publicButton.setOnClickListener(this);
        privateLayout.setOnClickListener(this);

        if (type.equals("切换环境")){
            titleText.setText("切换环境");
            contentText.setText("选择你要切换的环境");
            publicButton.setText("正式环境");
            privateButton.setText("测试环境");
        }
        else if (type.equals("签约")){
            // The count request runs asynchronously, so the label and remainingCount update only
            // once it returns.
            if (signId!=0){
                loadRemainingCount();
            }else {
                remainingCount=100;
            }
            // If both flags are false, no branch matches and both views keep the visibility from
            // the layout.
            if (showPublic&&showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (!showPublic&&showPrivate){
                publicButton.setVisibility(View.GONE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (showPublic&&!showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.GONE);
            }
        } else if (type.equals("交定金")){
            titleText.setText("交定金");
            contentText.setText("请选择定金收取方式");
            publicButton.setText("线下收取");
            privateButton.setText("线上订单协议收取");
            if (showPublic&&showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (!showPublic&&showPrivate){
                publicButton.setVisibility(View.GONE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (showPublic&&!showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.GONE);
            }
        } else if (type.equals("账户选择")){
            titleText.setText("选择账户");
            contentText.setText("请选择要操作的账户");
            // Shows the last four characters, so "6222000012345678" gives "5678". Only the
            // accounts that the flags say are bound are read; a shorter one is shown whole.
            String s= showPublic ? MyApplition.userBean.getBank_account().substring(Math.max(0, MyApplition.userBean.getBank_account().length()-4)) : "";
            String ss= showPrivate ? MyApplition.userBean.getBusiness_bank_account().substring(Math.max(0, MyApplition.userBean.getBusiness_bank_account().length()-4)) : "";
            // Labels join the bank name with the trimmed account number in parentheses, so an
            // unbound account shows empty parentheses.
            publicButton.setText("个户: "+MyApplition.userBean.getBank_name()+"("+s+")");
            privateButton.setText("公户: "+MyApplition.userBean.getBusiness_bank_name()+"("+ss+")");
            if (showPublic&&showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (!showPublic&&showPrivate){
                publicButton.setVisibility(View.GONE);
                privateLayout.setVisibility(View.VISIBLE);
            }else if (showPublic&&!showPrivate){
                publicButton.setVisibility(View.VISIBLE);
                privateLayout.setVisibility(View.GONE);
            }
        }else  if (type.equals("添加周期账单")){
            titleText.setText("添加周期账单");
            contentText.setText("请选择周期账单方式");
            publicButton.setText("跟随房租");
            privateButton.setText("自定义");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fang_public:
                optionListener.onOptionChosen(0);
                dismiss();
                break;
            case R.id.fang_prilayout:
                if (type.equals("签约")&&remainingCount==0){
                    Toast.makeText(getContext(),"电子签约份数已用完,联系平台人员充值",Toast.LENGTH_SHORT).show();
                }else {
                    optionListener.onOptionChosen(1);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window transparent and padding-free, centres it and stretches it to full width
        // with height wrapping the content.
        rootView=inflater.inflate(R.layout.sign_prompt_dialog,container,false);
        Window window=getDialog().getWindow();

//      消除window的默认深色背景
        window.setBackgroundDrawableResource(R.color.transparent);
//      消除decorView的内边距
        View decorView=window.getDecorView();
        decorView.setPadding(0,0,0,0);

        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.gravity= Gravity.CENTER;
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return rootView;
    }

    /**
     * option is 0 for the first button and 1 for the second row; what each means follows the texts
     * set for the current type.
     */
    public interface OnSignOptionListener{
        void onOptionChosen(int option);
    }

}
