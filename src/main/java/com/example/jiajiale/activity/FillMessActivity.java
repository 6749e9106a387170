/*
 * Collects contact details in one of three forms, picked by the "fillmess" intent extra ("业主",
 * "运营商" or "用户"), and sends them through ApiRequests.saveContact. initData reads the extra once
 * and shows the matching layout. onClick checks the same value again to choose which fields to
 * read and validate. The field text is shared between onClick and justFill and carries the
 * free-text message into the request.
 */
package com.example.jiajiale.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

public class FillMessActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout layout_back;
	private TextView nav_title,tv_fillmess,tv_fillsmil;
	private EditText edit_username,edit_phone,edit_fill;
	private LinearLayout ll_fill_one,ll_fill_two;
	/**
	 * Message sent as the last saveContact argument. It starts empty and is only ever overwritten,
	 * never cleared, so it keeps the last non-empty message across clicks.
	 */
	private String text="";
	private EditText edit_aparttitle
			,edit_apartname ,edit_apartphone, edit_apartnum,edit_fillmess;

	private TextView fill_push;
	private String fillmess;
	/**
	 * Sends one contact record. flag tells the role, mAssessment and num are only filled for the
	 * operator form, and text is read at call time. An error shows the message passed to onError;
	 * success shows a toast and closes the screen.
	 */
	private void justFill(int flag, String name, String mAssessment, int num, String phone) {
		ApiRequests.saveContact(this, new ActivityApiCallback<Object>(this) {
			@Override
			public void onError(Throwable throwable, String s) {
				showToast(s);
			}

			@Override
			public void onSuccess(Object info) {
				showToast("提交成功!");
				finish();
			}
		}, flag, name, mAssessment, num, phone, text);
	}
	@Override
	public void initData() {
		nav_title.setText("填写信息");
		// Dereferences the views found in initView, so it must run after it. An extra that matches
		// none of the three roles leaves both form layouts as the layout file defines them.
		fillmess=getIntent().getStringExtra("fillmess");

		// The owner and user roles share ll_fill_one. The user role only relabels its message box
		// for complaints and suggestions.
		if (fillmess.equals("业主")){
			ll_fill_one.setVisibility(View.VISIBLE);
			tv_fillsmil.setVisibility(View.VISIBLE);
		}else if(fillmess.equals("运营商")){
			ll_fill_two.setVisibility(View.VISIBLE);
		}else if (fillmess.equals("用户")){
			ll_fill_one.setVisibility(View.VISIBLE);
			tv_fillmess.setText("投诉建议");
			edit_fillmess.setHint("请留下您的投诉建议...");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.layout_back:
				finish();
				break;
			case R.id.fill_push:
				if (fillmess.equals("业主")){
					String username=edit_username.getText().toString();
					String phone=edit_phone.getText().toString();
					String edit=edit_fillmess.getText().toString();
					// The owner message is optional: an empty box leaves text unchanged.
					if (!TextUtils.isEmpty(edit)){
						text=edit;
					}
					if (TextUtils.isEmpty(username)||TextUtils.isEmpty(phone)){
						showToast("姓名和手机号不可为空");
					}else {
						if (AmountValidator.isPhoneNumber(phone)) {
							// Owner submission: flag 1, empty mAssessment, num 0. Example: name
							// "A" and a phone number that passes AmountValidator call justFill(1,
							// "A", "", 0, phone).
							justFill(1,username,"",0,phone);
						} else showToast("请检查手机号");
					}

				}else if (fillmess.equals("运营商")){
					String aparttitle =edit_aparttitle.getText().toString();
					String apartname=edit_apartname.getText().toString();
					String apartphone=edit_apartphone.getText().toString();
					String apartnum=edit_apartnum.getText().toString();
					String editmess=edit_fill.getText().toString();
					if (!TextUtils.isEmpty(editmess)){
						text=editmess;
					}
					if (TextUtils.isEmpty(aparttitle)||TextUtils.isEmpty(apartname)
							||TextUtils.isEmpty(apartphone)||TextUtils.isEmpty(apartnum)){
						showToast("有未填信息");
					}else {
						if (AmountValidator.isPhoneNumber(apartphone)){
							// Operator submission: flag 0, with aparttitle sent as mAssessment and
							// apartnum parsed to an int. For example, "12" is sent as 12.
							justFill(0,apartname,aparttitle,Integer.parseInt(apartnum),apartphone);
						}else showToast("请检查手机号");
					}
				}else if (fillmess.equals("用户")){
					String username=edit_username.getText().toString();
					String phone=edit_phone.getText().toString();
					String edit=edit_fillmess.getText().toString();
					// For the user role the message is required, unlike the owner form.
					if (TextUtils.isEmpty(username)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(edit)){
						showToast("有未填信息");
					}else {
						if (AmountValidator.isPhoneNumber(phone)){
							// text is set only after the phone number passes, so a rejected number
							// leaves the earlier message in place.
							text=edit;
							justFill(2,username,"",0,phone);
						}else showToast("请检查手机号");
					}
				}
				break;
		}
	}

	@Override
	public void initView() {
		// Binds every view that initData and onClick use. Only the back and submit views get click
		// listeners.
		layout_back=findViewById(R.id.layout_back);
		nav_title=findViewById(R.id.nav_title);
		ll_fill_one=findViewById(R.id.fill_onelayout);
		tv_fillmess=findViewById(R.id.tv_fillmess);
		edit_fillmess =findViewById(R.id.edit_fillmess);
		edit_fill=findViewById(R.id.edit_fill);
		ll_fill_two=findViewById(R.id.fill_twolayout);
		fill_push=findViewById(R.id.fill_push);
		edit_username=findViewById(R.id.edit_fill_username);
		edit_phone=findViewById(R.id.edit_fill_userphone);
		edit_aparttitle =findViewById(R.id.edit_aparttitle);
		edit_apartname =findViewById(R.id.edit_apartname);
		edit_apartphone=findViewById(R.id.edit_apartphone);
		edit_apartnum =findViewById(R.id.edit_apartnum);
		tv_fillsmil=findViewById(R.id.tv_fillsmil);

		layout_back.setOnClickListener(this);
		fill_push.setOnClickListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fill_mess;
	}
}
