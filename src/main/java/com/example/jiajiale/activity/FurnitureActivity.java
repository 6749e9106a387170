/*
 * Lets the user edit a handover checklist of public-area furniture, room furniture and, unless
 * isConfig is set, a list of utility readings or balances, then return all of it to the caller.
 * initData reads the intent flags and either takes the lists straight from intent extras or loads
 * them from the server with listFurniture, merging the caller's earlier entries by name.
 * setupAdapters binds three RecyclerViews whose listeners write each edit back into the shared
 * lists. Adding and deleting go through ApiRequests, with isStatus choosing the endpoint pair, and
 * the lists change only after the server succeeds. The confirm button sends the lists back as
 * Serializable extras with RESULT_OK.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.PopupHelper;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.FurnPrivateAdapter;
import com.example.jiajiale.adapter.FurnitureAdapter;
import com.example.jiajiale.adapter.WriNetAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.WriNetBean;
import com.example.jiajiale.dialog.AddLocalFragment;
import com.example.jiajiale.dialog.LeaseMoreDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handler serves every button registered in initView, dispatching on the view id.
 */
public class FurnitureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three sections expand and collapse through PopupHelper; threeBtnLayout, the utility
     * section header, is made visible only when isConfig is false.
     */
    private RelativeLayout oneLayout, twoLayout, threeLayout, threeBtnLayout;
    private TextView oneText, twoText, threeText;
    private TextView confirmBtn, titleText;
    private RecyclerView publicRv, privateRv, writeRv;
    private FurnitureAdapter furnitureAdapter;
    private FurnPrivateAdapter furnPrivateAdapter;
    private WriNetAdapter writeNetAdapter;

    /**
     * These lists are handed to the adapters and changed in place by the listener callbacks and by
     * the add and delete handlers, which then notify the matching adapter.
     */
    private List<FurniBean.PublicBean> publicList;
    private List<FurniBean.PrivateBean> privateList;
    private List<WriNetBean> netList;
    /**
     * Options for the utility type picker; one list is cleared and refilled on each tap, so it
     * always matches the row that was tapped.
     */
    private List<String> menuItems;
    /**
     * Set from intent extras: isFurniCheck merges "ishasfui" into loaded data, isConfig hides the
     * utility list, isWrite merges "writedata" into it, and isStatus picks which add and delete
     * endpoints are called.
     */
    private boolean isFurniCheck, isConfig, isWrite, isStatus;
    /**
     * Stays -1 when the "houseid" extra is missing; it is passed only to listFurniture.
     */
    private long houseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_furniture;
    }

    @Override
    public void initView() {
        // Only views that are used again later are kept in fields; the add buttons and section
        // headers are needed just to attach the click listener.
        LinearLayout backBtn = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.toolbar_title);
        confirmBtn = findViewById(R.id.handle_txt);
        publicRv = findViewById(R.id.public_rv);
        privateRv = findViewById(R.id.private_rv);
        writeRv = findViewById(R.id.wri_rv);
        threeBtnLayout = findViewById(R.id.fur_threebt);
        threeLayout = findViewById(R.id.furthree_layout);
        threeText = findViewById(R.id.furthree_top_text);
        TextView addPublicBtn = findViewById(R.id.add_text);
        TextView addPrivateBtn = findViewById(R.id.add_pri);
        RelativeLayout oneBtn = findViewById(R.id.fur_onebt);
        oneLayout = findViewById(R.id.furone_layout);
        oneText = findViewById(R.id.furone_top_text);
        RelativeLayout twoBtn = findViewById(R.id.fur_twobt);
        twoLayout = findViewById(R.id.furtwo_layout);
        twoText = findViewById(R.id.furtwo_top_text);

        backBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        threeBtnLayout.setOnClickListener(this);
        oneBtn.setOnClickListener(this);
        twoBtn.setOnClickListener(this);
        addPublicBtn.setOnClickListener(this);
        addPrivateBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("交割清单");
        confirmBtn.setText("确定");
        // When the caller already holds lists ("ischecks" true), they are reused as is and no
        // network request is made.
        boolean hasProperty = getIntent().getBooleanExtra("ischecks", false);
        isFurniCheck = getIntent().getBooleanExtra("isfurnicheck", false);
        houseId = getIntent().getLongExtra("houseid", -1);
        isConfig = getIntent().getBooleanExtra("isconfig", false);
        isWrite = getIntent().getBooleanExtra("iswrite", false);
        isStatus = getIntent().getBooleanExtra("isstatus", false);
        // The utility section header is shown only outside config mode, the same condition that
        // decides whether netList is ever built.
        if (!isConfig) {
            threeBtnLayout.setVisibility(View.VISIBLE);
        }
        menuItems = new ArrayList<>();
        if (hasProperty) {
            publicList = (List<FurniBean.PublicBean>) getIntent().getSerializableExtra("publics");
            privateList = (List<FurniBean.PrivateBean>) getIntent().getSerializableExtra("privates");
            if (!isConfig) {
                // netList is read only when not in config mode, so in config mode it stays null
                // and setupAdapters skips the utility adapter.
                netList = (List<WriNetBean>) getIntent().getSerializableExtra("netbean");
            }
            setupAdapters();
        } else {
            // Six default rows: the first three (indexes 0 to 2) start as readings with their own
            // units, and the last three start as balances in yuan. onTypeSelected and
            // showLeaseDialog rely on these index positions.
            if (!isConfig) {
                netList = new ArrayList<>();
                netList.add(new WriNetBean("水", "读数", "", "吨", ""));
                netList.add(new WriNetBean("电", "读数", "", "度", ""));
                netList.add(new WriNetBean("天然气", "读数", "", "m³", ""));
                netList.add(new WriNetBean("物业", "结余", "", "元", ""));
                netList.add(new WriNetBean("暖气", "结余", "", "元", ""));
                netList.add(new WriNetBean("网络", "结余", "", "元", ""));
            }
            // On this path the adapters are built only once listFurniture succeeds; if it fails, a
            // toast is shown and the lists stay null.
            loadFurniture();
        }
    }

    /**
     * Fetches the furniture lists for houseId, overlays any values the caller passed back, then
     * binds the adapters.
     */
    private void loadFurniture() {
        ApiRequests.listFurniture(this, new ActivityApiCallback<FurniBean>(this) {
            @Override
            public void onSuccess(FurniBean bean) {
                // The server lists replace any earlier contents, so the merge below writes into
                // fresh server beans.
                publicList = bean.getPublicList();
                privateList = bean.getPrivateList();
                // Merge values already entered by the caller into the loaded lists, matched by name
                if (isFurniCheck) {
                    FurniBean b = (FurniBean) getIntent().getSerializableExtra("ishasfui");
                    // Example: if the caller's public list has an entry named "sofa" with price
                    // "300" and the server list also has "sofa", the server entry takes price
                    // "300" plus the caller's count, detail and checked flag. Server entries with
                    // no matching name keep their server values, and if a name appears more than
                    // once, every matching server entry is updated.
                    if (b.getPublicList() != null && b.getPublicList().size() > 0) {
                        for (int i = 0; i < b.getPublicList().size(); i++) {
                            for (int j = 0; j < publicList.size(); j++) {
                                if (b.getPublicList().get(i).getName().equals(publicList.get(j).getName())) {
                                    publicList.get(j).setPrice(b.getPublicList().get(i).getPrice());
                                    publicList.get(j).setCount(b.getPublicList().get(i).getCount());
                                    publicList.get(j).setDetail(b.getPublicList().get(i).getDetail());
                                    publicList.get(j).setChecked(b.getPublicList().get(i).isChecked());
                                }
                            }
                        }
                    }
                    if (b.getPrivateList() != null && b.getPrivateList().size() > 0) {
                        for (int i = 0; i < b.getPrivateList().size(); i++) {
                            for (int j = 0; j < privateList.size(); j++) {
                                if (b.getPrivateList().get(i).getName().equals(privateList.get(j).getName())) {
                                    privateList.get(j).setPrice(b.getPrivateList().get(i).getPrice());
                                    privateList.get(j).setCount(b.getPrivateList().get(i).getCount());
                                    privateList.get(j).setDetail(b.getPrivateList().get(i).getDetail());
                                    privateList.get(j).setChecked(b.getPrivateList().get(i).isChecked());
                                }
                            }
                        }
                    }
                }
                // Same name-matching merge for utility rows: type, value, unit and remark from
                // "writedata" overwrite the row with the same name, so a row switched to a balance
                // keeps its yuan unit.
                if (isWrite) {
                    List<WriNetBean> netlist = (List<WriNetBean>) getIntent().getSerializableExtra("writedata");
                    for (int i = 0; i < netlist.size(); i++) {
                        for (int j = 0; j < netList.size(); j++) {
                            if (netlist.get(i).getName().equals(netList.get(j).getName())) {
                                netList.get(j).setType(netlist.get(i).getType());
                                netList.get(j).setValue(netlist.get(i).getValue());
                                netList.get(j).setUnit(netlist.get(i).getUnit());
                                netList.get(j).setRemark(netlist.get(i).getRemark());
                            }
                        }
                    }
                }
                // Binding happens after both merges, so the first draw already shows the merged
                // values.
                setupAdapters();
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                showToast(msg);
            }
        }, houseId);
    }

    /**
     * Builds the adapters over the current lists and attaches listeners that write edits straight
     * into list elements, so confirming needs no read-back from the views. Each
     * LinearLayoutManager returns false from canScrollVertically, which stops the RecyclerViews
     * from scrolling on their own.
     */
    private void setupAdapters() {
        if (!isConfig) {
            writeNetAdapter = new WriNetAdapter(FurnitureActivity.this, netList);
            writeRv.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            writeRv.setAdapter(writeNetAdapter);
            writeNetAdapter.setWriNetListener(new WriNetAdapter.WriNetListener() {
                @Override
                public void onTypeSelected(@NotNull int position) {
                    // Cleared first so options from the previous tap don't pile up.
                    menuItems.clear();
                    // Only the first three entries (water, electricity, gas) offer a meter reading
                    if (position > 2) {
                        menuItems.add("结余");
                        menuItems.add("拖欠");
                    } else {
                        menuItems.add("读数");
                        menuItems.add("结余");
                        menuItems.add("拖欠");
                    }
                    // The dialog gets menuItems itself, not a copy made here, so it sees the
                    // options just built.
                    showLeaseDialog(position);
                }

                @Override
                public void onFirstChanged(@NotNull String content, int position) {
                    // The first text field of a utility row holds the remark and the second holds
                    // the value.
                    netList.get(position).setRemark(content);
                }

                @Override
                public void onSecondChanged(@NotNull String content, int position) {
                    netList.get(position).setValue(content);
                }
            });
        }
        furnitureAdapter = new FurnitureAdapter(FurnitureActivity.this, publicList);
        publicRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        publicRv.setAdapter(furnitureAdapter);
        furnitureAdapter.setListener(new FurnitureAdapter.FurnitureItemListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a public row requests its deletion; type 0 means the public list and 1
                // means the private list, throughout this class.
                requestDeleteFurniture(0, publicList.get(position).getId(), position);
            }

            @Override
            public void onDetailChanged(int position, String content) {
                publicList.get(position).setDetail(content);
            }

            @Override
            public void onPriceChanged(int position, String content) {
                publicList.get(position).setPrice(content);
            }

            @Override
            public void onCountChanged(int position, String content) {
                publicList.get(position).setCount(content);
            }
        });


        // Room furniture gets the same setup as the public list, using privateList and type 1 for
        // deletion.
        furnPrivateAdapter = new FurnPrivateAdapter(FurnitureActivity.this, privateList);
        privateRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        privateRv.setAdapter(furnPrivateAdapter);
        furnPrivateAdapter.setListener(new FurnPrivateAdapter.PrivateItemListener() {
            @Override
            public void onItemClick(int position) {
                requestDeleteFurniture(1, privateList.get(position).getId(), position);
            }

            @Override
            public void onDetailChanged(int position, String content) {
                privateList.get(position).setDetail(content);
            }

            @Override
            public void onPriceChanged(int position, String content) {
                privateList.get(position).setPrice(content);
            }

            @Override
            public void onCountChanged(int position, String content) {
                privateList.get(position).setCount(content);
            }
        });
    }

    /**
     * Opens a picker titled with the row's name. The chosen text becomes the row's type and also
     * sets the unit: choosing a reading on row 1 gives "度", while any other choice on any row
     * gives "元". Rows past index 2 are not offered a reading by onTypeSelected; if they got one,
     * their unit would be left unchanged.
     */
    private void showLeaseDialog(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        LeaseMoreDialogFragment newFragment = new LeaseMoreDialogFragment(netList.get(position).getName(), menuItems, false);
        newFragment.show(ft, "moreFragment");
        newFragment.setOnResultListener(new LeaseMoreDialogFragment.LeaseResultListener() {
            @Override
            public void onResult(String content) {
                netList.get(position).setType(content);
                if (content.equals("读数")) {
                    if (position == 0) {
                        netList.get(position).setUnit("吨");
                    } else if (position == 1) {
                        netList.get(position).setUnit("度");
                    } else if (position == 2) {
                        netList.get(position).setUnit("m³");
                    }
                } else {
                    netList.get(position).setUnit("元");
                }
                // Only the edited row is rebound, enough to show its new type and unit.
                writeNetAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Deletes one furniture entry on the server, using the endpoint chosen by isStatus, and
     * removes it locally only after success. The bean is captured before the request and found
     * again by identity afterwards, because positions can shift while the request is in flight.
     */
    private void requestDeleteFurniture(int type, int id, int position) {
        final Object item = type == 0 ? publicList.get(position) : privateList.get(position);
        if (isStatus) {
            ApiRequests.removeFurniture(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object resp) {
                    showToast("删除成功");
                    int current = indexOfItem(type == 0 ? publicList : privateList, item);
                    // Example: a delete is requested for position 2 and another delete removes
                    // position 0 first; indexOfItem then returns 1, so the right row is removed. A
                    // result of -1 means the bean is no longer in the list, and nothing more is
                    // done.
                    if (current < 0) {
                        return;
                    }
                    if (type == 0) {
                        publicList.remove(current);
                        furnitureAdapter.notifyItemRemoved(current);
                        furnitureAdapter.notifyDataSetChanged();
                    } else {
                        privateList.remove(current);
                        furnPrivateAdapter.notifyItemRemoved(current);
                        furnPrivateAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, id);
        } else {
            ApiRequests.removePlateFurniture(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object resp) {
                    showToast("删除成功");
                    int current = indexOfItem(type == 0 ? publicList : privateList, item);
                    if (current < 0) {
                        return;
                    }
                    if (type == 0) {
                        publicList.remove(current);
                        furnitureAdapter.notifyItemRemoved(current);
                        furnitureAdapter.notifyDataSetChanged();
                    } else {
                        privateList.remove(current);
                        furnPrivateAdapter.notifyItemRemoved(current);
                        furnPrivateAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, id);
        }
    }

    /**
     * Compares with ==, not equals, so two beans with the same field values are still told apart;
     * returns -1 when the item is absent.
     */
    private static int indexOfItem(List<?> list, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates a new entry on the server, using the endpoint chosen by isStatus, which returns the
     * new id. The local bean starts with empty strings for the three text fields and unchecked. It
     * then runs the same PopupHelper toggle as tapping that section's header, passing the second
     * value from measureView for the section layout.
     */
    private void addFurniture(int type, String content) {
        if (isStatus) {
            ApiRequests.saveFurniture(this, new ActivityApiCallback<Integer>(this) {
                @Override
                public void onSuccess(Integer resp) {
                    showToast("添加成功");
                    if (type == 0) {
                        // resp is unboxed with intValue, so it must be non-null on success.
                        publicList.add(new FurniBean.PublicBean(resp.intValue(), content, "", "", "", false));
                        furnitureAdapter.notifyDataSetChanged();
                        int[] size = PopupHelper.measureView(oneLayout);
                        PopupHelper.createToggle(FurnitureActivity.this, oneLayout, oneText, size[1], false).start();
                    } else {
                        privateList.add(new FurniBean.PrivateBean(resp.intValue(), content, "", "", "", false));
                        furnPrivateAdapter.notifyDataSetChanged();
                        int[] sizes = PopupHelper.measureView(twoLayout);
                        PopupHelper.createToggle(FurnitureActivity.this, twoLayout, twoText, sizes[1], false).start();
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, type, content);
        } else {
            // Same handling as above, but through the savePlateFurniture endpoint.
            ApiRequests.savePlateFurniture(this, new ActivityApiCallback<Integer>(this) {
                @Override
                public void onSuccess(Integer resp) {
                    showToast("添加成功");
                    if (type == 0) {
                        publicList.add(new FurniBean.PublicBean(resp.intValue(), content, "", "", "", false));
                        furnitureAdapter.notifyDataSetChanged();
                        int[] size = PopupHelper.measureView(oneLayout);
                        PopupHelper.createToggle(FurnitureActivity.this, oneLayout, oneText, size[1], false).start();
                    } else {
                        privateList.add(new FurniBean.PrivateBean(resp.intValue(), content, "", "", "", false));
                        furnPrivateAdapter.notifyDataSetChanged();
                        int[] sizes = PopupHelper.measureView(twoLayout);
                        PopupHelper.createToggle(FurnitureActivity.this, twoLayout, twoText, sizes[1], false).start();
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, type, content);
        }
    }

    /**
     * Dispatches on view id for all click listeners set in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.handle_txt:
                // publicList is null until the lists arrive from the intent or the server, so
                // tapping confirm before then does nothing.
                if (publicList != null) {
                    Intent intent = new Intent();
                    // netbean is returned only outside config mode, matching the condition under
                    // which initData reads or builds it.
                    if (!isConfig) {
                        intent.putExtra("netbean", (Serializable) netList);
                    }
                    // The result keys are "public" and "private", which differ from the "publics"
                    // and "privates" keys read in initData.
                    intent.putExtra("public", (Serializable) publicList);
                    intent.putExtra("private", (Serializable) privateList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.add_text:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The name entered and confirmed in the dialog goes to addFurniture as a public
                // entry (type 0).
                AddLocalFragment newFragment = new AddLocalFragment("新增公区家具", "请输入家具名称", "最多可输入五个汉字");
                newFragment.show(ft, "moreFragment");
                newFragment.setAddLocalListener(new AddLocalFragment.AddLocalListener() {
                    @Override
                    public void onConfirm(String content) {
                        addFurniture(0, content);
                    }
                });
                break;
            case R.id.add_pri:
                // ft and newFragment come from the add_text case, since all cases share one switch
                // scope; they are simply assigned again here.
                ft = getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                newFragment = new AddLocalFragment("新增房间家具", "请输入家具名称", "最多可输入五个汉字");
                newFragment.show(ft, "moreFragment");
                newFragment.setAddLocalListener(new AddLocalFragment.AddLocalListener() {
                    @Override
                    public void onConfirm(String content) {
                        // Confirmed names here become room furniture entries (type 1).
                        addFurniture(1, content);
                    }
                });
                break;
            case R.id.fur_onebt:
                // Header taps toggle their section, using the second value from measureView for
                // that section's layout.
                int[] size = PopupHelper.measureView(oneLayout);
                PopupHelper.createToggle(this, oneLayout, oneText, size[1], false).start();
                break;
            case R.id.fur_twobt:
                int[] sizes = PopupHelper.measureView(twoLayout);
                PopupHelper.createToggle(this, twoLayout, twoText, sizes[1], false).start();
                break;
            case R.id.fur_threebt:
                int[] sizeThree = PopupHelper.measureView(threeLayout);
                PopupHelper.createToggle(this, threeLayout, threeText, sizeThree[1], false).start();
                break;
            default:
                break;
        }
    }
}
