/*
 * Edits the user's nickname. The field is prefilled from the cached MyApplition.userBean and
 * rewritten on every change to its AmountValidator.filterText form. On submit the length is
 * checked to be 2 to 12 characters and the name is sent with ApiRequests.updateNickname. Success
 * writes the new name into the cached userBean, which UserMessageActivity reads again in onResume.
 */
package com.example.jiajiale.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserBean;

public class UpdataNameActivity extends BaseActivity implements View.OnClickListener {

    private EditText updata_edit;
    private TextView updata_title_text;

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_name;
    }


    @Override
    public void initData() {
        updata_title_text.setText("修改昵称");
        //初始化昵称
        UserBean userBean= MyApplition.userBean;
        // Without a cached user the field starts empty.
        if (userBean!=null){
            updata_edit.setText(userBean.getNickname());
        }

        //输入内容与过滤后的内容不一致时，替换为过滤后的内容
        updata_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // setText re-enters this watcher. The text is replaced only when it differs from
                // its filtered form, so the second pass changes nothing once the filtered text
                // passes the filter unchanged.
                String editable = updata_edit.getText().toString();
                String str = AmountValidator.filterText(editable.toString());
                if(!editable.equals(str)){
                    updata_edit.setText(str);
                    //设置新的光标所在位置
                    updata_edit.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        updata_edit = findViewById(R.id.update_edit);
        TextView updata_success = findViewById(R.id.updata_success);
        LinearLayout updata_title_back = findViewById(2131296439);
        updata_title_text = findViewById(2131298998);
        ImageView updata_clear = findViewById(R.id.updata_clear);

        updata_success.setOnClickListener(this);
        updata_title_back.setOnClickListener(this);
        updata_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.updata_success:
                String nickName=updata_edit.getText().toString();
                // Empty input gets its own message before the length check. After that, "a" or a
                // 13-character name is rejected, while "ab" up to 12 characters is accepted.
                if(TextUtils.isEmpty(nickName)){
                    showToast("请输入昵称");
                }else if (updata_edit.length()<2||updata_edit.length()>12){
                    showToast("昵称长度不符合");
                }else {
                    ApiRequests.updateNickname(this,
                            new ActivityApiCallback<Object>(UpdataNameActivity.this) {
                                @Override
                                public void onFailure(Throwable e, String errMsg) {
                                    showToast(errMsg);
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    showToast("修改成功");
                                    // The cached user is updated only after the server accepts the
                                    // change, so a failure leaves the old name shown elsewhere.
                                    MyApplition.userBean.setNickname(nickName);
                                    finish();
                                }
                            },nickName);
                }
                break;
            case 2131296439:
                finish();
                break;
            case R.id.updata_clear:
                // Clears the existing Editable in place, which also triggers the filter watcher
                // with empty text.
                updata_edit.getText().clear();
                break;
        }
    }
}
