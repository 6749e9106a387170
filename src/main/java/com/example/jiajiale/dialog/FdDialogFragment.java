/*
 * A multi-step dialog adds a landlord: the user picks a landlord type, then a signing method, and
 * for the light-trust type also enters an owner name and phone number that a server request
 * checks. All steps share one inflated view, switched by toggling visibility and button text,
 * while confirmStep and inVerifyStep record the current step and the back button walks them in
 * reverse. The flow finishes through FdCallback: onSignType for the ordinary type, or onVerified
 * with the server's result for the light-trust type. The remaining electronic-contract count is
 * fetched during setup and blocks electronic signing while it is zero.
 */
package com.example.jiajiale.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.bean.FdMessBean;

public class FdDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView fangPublicBtn;
    private TextView fangPrivateBtn;
    private TextView signPublicBtn;
    private RelativeLayout signPrivateLayout;
    private TextView signPrivateText;
    private TextView signNumberText;
    private EditText ownerNameEdit;
    private EditText ownerIdEdit;
    /**
     * Empty until a type button is tapped, then "普通" or "轻托管". onClick compares against exactly
     * these strings.
     */
    private String houseType = "";
    /**
     * Empty until a signing option is tapped, then "纸质" (paper) or "电子" (electronic). The
     * zero-count check only applies to the latter.
     */
    private String signType = "";
    private View rootView;
    /**
     * true once the first confirm has moved the view from type choice to signing choice.
     */
    private boolean confirmStep = false;
    private TextView contentText;
    private TextView backBtn;
    private TextView confirmBtn;
    /**
     * Remembers whether the light-trust option was allowed, so going back to type choice shows
     * that button again.
     */
    private boolean lightTrust;
    /**
     * The two caller-supplied flags decide which signing options are ever made visible.
     */
    private boolean hasSignPublic;
    private boolean hasSignPrivate;
    private int count = 10;
    /**
     * true while the owner name and number fields are shown. Only the light-trust path reaches
     * this step.
     */
    private boolean inVerifyStep;
    private LinearLayout editLayout;
    private TextView titleText;
    private LinearLayout errorLayout;
    private TextView errorText;
    private FdCallback callback;
    /**
     * Stays 0 until loadRemainingCount succeeds, so electronic signing is refused before the
     * response arrives and after a failed request.
     */
    private int remainingCount;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public FdDialogFragment() {
    }

    public FdDialogFragment(boolean hasSignPublic, boolean hasSignPrivate) {
        this.hasSignPublic = hasSignPublic;
        this.hasSignPrivate = hasSignPrivate;
    }

    /**
     * One of these is called when the flow completes, immediately before the dialog dismisses
     * itself.
     */
    public interface FdCallback {
        void onSignType(String signType);

        void onVerified(FdMessBean bean, String signType);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backBtn = rootView.findViewById(R.id.yh_prompt_dialog_cancel_button);
        confirmBtn = rootView.findViewById(R.id.yh_prompt_dialog_confirm_button);
        contentText = rootView.findViewById(R.id.yh_prompt_dialog_content_tv);
        titleText = rootView.findViewById(R.id.yh_prompt_dialog_title_tv);
        fangPublicBtn = rootView.findViewById(R.id.fang_public);
        fangPrivateBtn = rootView.findViewById(R.id.fang_pri);
        signPublicBtn = rootView.findViewById(R.id.sign_public);
        signPrivateLayout = rootView.findViewById(R.id.sign_pri_layout);
        signPrivateText = rootView.findViewById(R.id.sign_pri);
        signNumberText = rootView.findViewById(R.id.sign_prinumber);
        editLayout = rootView.findViewById(R.id.edit_layout);
        ownerNameEdit = rootView.findViewById(R.id.editdeponame_edt);
        ownerIdEdit = rootView.findViewById(R.id.editdeponum_edt);
        errorLayout = rootView.findViewById(R.id.prom_errlayout);
        errorText = rootView.findViewById(R.id.prom_errtv);


        backBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        fangPublicBtn.setOnClickListener(this);
        fangPrivateBtn.setOnClickListener(this);
        signPublicBtn.setOnClickListener(this);
        signPrivateLayout.setOnClickListener(this);
        // Reads the static user session at the selected tab index, so that data must already be
        // loaded. The light-trust button appears only when this entry allows it.
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).light_trust) {
            fangPrivateBtn.setVisibility(View.VISIBLE);
            lightTrust = true;
        }
        // Started here so the count is usually known before the user reaches the signing step, but
        // the check in onClick does not wait for it.
        loadRemainingCount();
    }

    /**
     * On success, shows the count next to the electronic option and stores it for the check in
     * onClick. On failure, shows the server message as a toast and leaves remainingCount
     * unchanged.
     */
    private void loadRemainingCount() {
        ApiRequests.getMerchLeaseRemain(getContext(), new ApiCallback<Integer>() {
            @Override
            public void onFailure(Throwable throwable, String s) {
                Toast.makeText(FdDialogFragment.this.getContext(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Integer remainingCount) {
                signNumberText.setText("(余" + remainingCount + "份)");
                FdDialogFragment.this.remainingCount = remainingCount;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yh_prompt_dialog_cancel_button:
                // Back undoes one step: verification goes back to signing choice, signing choice
                // goes back to type choice, and type choice closes the dialog.
                if (inVerifyStep) {
                    editLayout.setVisibility(View.GONE);
                    titleText.setText("添加房东");
                    contentText.setText("请选择签约方式");
                    errorLayout.setVisibility(View.GONE);
                    if (hasSignPublic) {
                        signPublicBtn.setVisibility(View.VISIBLE);
                    }
                    if (hasSignPrivate) {
                        signPrivateLayout.setVisibility(View.VISIBLE);
                    }
                    inVerifyStep = false;
                } else if (confirmStep) {
                    // houseType and signType are not reset, so the earlier picks still count if
                    // the user moves forward again.
                    confirmStep = false;
                    backBtn.setText("取消");
                    contentText.setText("请选择房东类型");
                    fangPublicBtn.setVisibility(View.VISIBLE);
                    if (lightTrust) {
                        fangPrivateBtn.setVisibility(View.VISIBLE);
                    }
                    signPublicBtn.setVisibility(View.GONE);
                    signPrivateLayout.setVisibility(View.GONE);
                    confirmBtn.setText("下一步");
                } else {
                    dismiss();
                }
                break;
            case R.id.yh_prompt_dialog_confirm_button:
                // Steps: landlord type, then signing type, then owner verification for light trust
                if (TextUtils.isEmpty(houseType)) {
                    Toast.makeText(getContext(), "请选择房东类型", Toast.LENGTH_SHORT).show();
                } else {
                    // The first confirm after a type is chosen only switches the view to signing
                    // choice and swaps the button labels.
                    if (!confirmStep) {
                        contentText.setText("请选择签约方式");
                        fangPublicBtn.setVisibility(View.GONE);
                        fangPrivateBtn.setVisibility(View.GONE);
                        if (hasSignPublic) {
                            signPublicBtn.setVisibility(View.VISIBLE);
                        }
                        if (hasSignPrivate) {
                            signPrivateLayout.setVisibility(View.VISIBLE);
                        }
                        confirmBtn.setText("确定");
                        backBtn.setText("上一步");
                        confirmStep = true;
                    } else if (confirmStep && TextUtils.isEmpty(signType)) {
                        Toast.makeText(getContext(), "请选择签约方式", Toast.LENGTH_SHORT).show();
                    } else if (confirmStep && signType.equals("电子") && remainingCount == 0) {
                        Toast.makeText(getContext(), "电子签约份数已用完,联系平台人员充值", Toast.LENGTH_SHORT).show();
                    } else if (confirmStep && houseType.equals("普通")) {
                        callback.onSignType(signType);
                        dismiss();
                    } else if (confirmStep && houseType.equals("轻托管") && !inVerifyStep) {
                        titleText.setText("房东验证");
                        contentText.setText("请验证房东开户信息");
                        editLayout.setVisibility(View.VISIBLE);
                        signPublicBtn.setVisibility(View.GONE);
                        signPrivateLayout.setVisibility(View.GONE);
                        inVerifyStep = true;
                    } else if (inVerifyStep && (TextUtils.isEmpty(ownerNameEdit.getText().toString()) || TextUtils.isEmpty(ownerIdEdit.getText().toString()))) {
                        Toast.makeText(getContext(), "房东信息不全", Toast.LENGTH_SHORT).show();
                    } else if (inVerifyStep && !TextUtils.isEmpty(ownerNameEdit.getText().toString()) && !TextUtils.isEmpty(ownerIdEdit.getText().toString())) {
                        // The second field must pass AmountValidator.isPhoneNumber before any
                        // request is sent. Otherwise a toast appears and the step stays open.
                        if (AmountValidator.isPhoneNumber(ownerIdEdit.getText().toString())) {
                            submitOwnerVerify();
                        } else {
                            Toast.makeText(getContext(), "请检查手机号码", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.fang_public:
                // Selecting an option fills its button and resets the other one to the unselected
                // style, so only one looks chosen. The signing options below follow the same
                // pattern.
                fangPublicBtn.setTextColor(Color.parseColor("#FFFFFF"));
                fangPublicBtn.setBackgroundResource(R.drawable.login_botton_bg);

                fangPrivateBtn.setTextColor(Color.parseColor("#333333"));
                fangPrivateBtn.setBackgroundResource(R.drawable.login_botton_norbg);
                houseType = "普通";
                break;
            case R.id.fang_pri:
                fangPrivateBtn.setTextColor(Color.parseColor("#FFFFFF"));
                fangPrivateBtn.setBackgroundResource(R.drawable.login_botton_bg);

                fangPublicBtn.setTextColor(Color.parseColor("#333333"));
                fangPublicBtn.setBackgroundResource(R.drawable.login_botton_norbg);
                houseType = "轻托管";
                break;
            case R.id.sign_public:
                signPublicBtn.setTextColor(Color.parseColor("#FFFFFF"));
                signPublicBtn.setBackgroundResource(R.drawable.login_botton_bg);

                signPrivateText.setTextColor(Color.parseColor("#333333"));
                signPrivateLayout.setBackgroundResource(R.drawable.login_botton_norbg);
                signNumberText.setTextColor(Color.parseColor("#333333"));
                signType = "纸质";
                break;
            case R.id.sign_pri_layout:
                // The electronic option is a layout holding a label and the count text, so both
                // texts change colour along with the background.
                signPrivateText.setTextColor(Color.parseColor("#FFFFFF"));
                signPrivateLayout.setBackgroundResource(R.drawable.login_botton_bg);

                signPublicBtn.setTextColor(Color.parseColor("#333333"));
                signPublicBtn.setBackgroundResource(R.drawable.login_botton_norbg);
                signNumberText.setTextColor(Color.parseColor("#FFFFFF"));
                signType = "电子";
                break;
        }
    }

    /**
     * Sends the entered name and number. On failure, the server message appears inline in the
     * error area and the dialog stays on the verification step. On success, the result and the
     * chosen signType go to callback.onVerified.
     */
    private void submitOwnerVerify() {
        ApiRequests.findMerchLease(getContext(), new ActivityApiCallback<FdMessBean>(getContext()) {
            @Override
            public void onFailure(Throwable throwable, String s) {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(s);
            }

            @Override
            public void onSuccess(FdMessBean fdMessBean) {
                callback.onVerified(fdMessBean, signType);
                FdDialogFragment.this.dismiss();
            }
        }, ownerNameEdit.getText().toString(), ownerIdEdit.getText().toString());
    }

    /**
     * Setting the style in onCreate applies it before the dialog is built, and the restore case
     * closes the dialog at once.
     */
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
        rootView = inflater.inflate(R.layout.fd_prompt_dialog, container, false);
        // The transparent background and zero decor padding drop the default window frame, and the
        // window is then centered, full width, and as tall as its content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return rootView;
    }

    /**
     * Must be set before the flow can finish, because both finishing paths call the callback
     * without a null check.
     */
    public void setCallback(FdCallback callback) {
        this.callback = callback;
    }
}
