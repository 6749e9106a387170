/*
 * Shows a handover list made of three optional sections, each a RecyclerView. One section is built
 * from a raw List intent extra ("wribean"). The other two are built from the public and private
 * lists of a FurniBean extra ("furlist"). A section with no data has its container set to GONE
 * instead of getting an adapter.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.FurniaAdapter;
import com.example.jiajiale.adapter.FurnibAdapter;
import com.example.jiajiale.adapter.WriteAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FurniBean;

import java.util.List;

public class FurnitrueActivity extends BaseActivity {
	private LinearLayout layout_back,furnitrue_public_layout,furnitrue_private_layout,furni_wri_layout;
	private TextView nav_title;
	private RecyclerView furnitrue_public_rv;
	private RecyclerView furnitrue_private_rv,wri_rv;

	@Override
	public void initData() {
		nav_title.setText("交割清单");
		FurniBean furnitureBean = (FurniBean) getIntent().getSerializableExtra("furlist");
		// Unchecked raw list passed straight to WriteAdapter. A null or empty list hides
		// furni_wri_layout.
		List beanList= (List) getIntent().getSerializableExtra("wribean");
		if (beanList!=null&&beanList.size()!=0){
			WriteAdapter writeAdapter=new WriteAdapter(this,beanList);
			// An anonymous LinearLayoutManager that returns false from canScrollVertically, so
			// this list does not scroll vertically on its own. The other two lists use the same
			// pattern.
			wri_rv.setLayoutManager(new LinearLayoutManager(this){
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			wri_rv.setAdapter(writeAdapter);
		}else furni_wri_layout.setVisibility(View.GONE);

		// getPublicList feeds the public items. A missing bean, a null list or an empty list all hide
		// that section.
		if (furnitureBean!=null&&furnitureBean.getPublicList()!=null&&furnitureBean.getPublicList().size()!=0){
			// Read again after the null and size check, so the adapter gets the list that passed
			// the check.
			List<FurniBean.PublicBean> publicBeanList=furnitureBean.getPublicList();
			FurniaAdapter furniaAdapter=new FurniaAdapter(this,publicBeanList);
			furnitrue_public_rv.setLayoutManager(new LinearLayoutManager(this){
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			furnitrue_public_rv.setAdapter(furniaAdapter);
		}else furnitrue_public_layout.setVisibility(View.GONE);
		// getPrivateList feeds the private items, hidden under the same null and empty rules as the
		// public one.
		if (furnitureBean!=null&&furnitureBean.getPrivateList()!=null&&furnitureBean.getPrivateList().size()!=0){
			List<FurniBean.PrivateBean> privateBeanList=furnitureBean.getPrivateList();
			FurnibAdapter furnibAdapter=new FurnibAdapter(this,privateBeanList);
			furnitrue_private_rv.setLayoutManager(new LinearLayoutManager(this){
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			furnitrue_private_rv.setAdapter(furnibAdapter);
		}else furnitrue_private_layout.setVisibility(View.GONE);
	}

	@Override
	public void initView() {
		// Must run before initData, which uses these views for its adapters and visibility
		// changes.
		layout_back=findViewById(R.id.layout_back);
		nav_title=findViewById(R.id.nav_title);
		furnitrue_public_layout=findViewById(R.id.furni_public_layout);
		furnitrue_private_layout=findViewById(R.id.furni_private_layout);
		furni_wri_layout=findViewById(R.id.furni_wri_layout);
		furnitrue_public_rv=findViewById(R.id.furni_public_rv);
		furnitrue_private_rv=findViewById(R.id.furni_private_rv);
		wri_rv=findViewById(R.id.wri_rv);
		// The only click handling here: the back control closes the screen.
		layout_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_furnitrue;
	}
}
