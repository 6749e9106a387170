package com.example.jiajiale.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.api.net.ActivityApiCallback
import com.example.jiajiale.R
import com.example.jiajiale.adapter.MarkMangerAdapter
import com.example.jiajiale.base.BaseActivity
import com.example.jiajiale.bean.RemarkBean
import com.example.jiajiale.dialog.AddMarkFragment
import java.io.Serializable

/**
 * Screen for editing a list of remarks handed in by the caller. Each add, edit or delete is sent
 * to the server first, and only then applied to the local list. The edited list is returned to the
 * caller as the activity result.
 */
class HomeMarkActivity : BaseActivity(), View.OnClickListener {

    /**
     * Working copy of the remarks. The adapter is built on this same list instance, so positions
     * from the adapter index it directly, and changes show after notifyDataSetChanged.
     */
    var locallist: MutableList<RemarkBean> = mutableListOf()
    var adapter: MarkMangerAdapter? = null
    /**
     * Chooses the endpoint family: the plate variants of save and delete when true, the plain ones
     * otherwise. Both paths apply the same local change.
     */
    var isjj = false

    override fun getLayoutId(): Int = R.layout.activity_home_mark

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = "描述管理"
        // The caller must put a Serializable list of RemarkBean under "locallist".
        val list = intent.getSerializableExtra("locallist") as List<RemarkBean>
        // Copies into a mutable list so edits don't touch the list the caller passed in.
        locallist = list.toMutableList()
        isjj = intent.getBooleanExtra("isjj", false)
        adapter = MarkMangerAdapter(this, locallist)
        val rv = findViewById<RecyclerView>(R.id.local_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter?.setOnMarkActionListener(object : MarkMangerAdapter.OnMarkActionListener {
            override fun onSave(pos: Int, mark: String) {
                // Passing the item's id as a string makes saveMark take the update branch. Only
                // the content is sent as changed; the title is the existing one.
                saveMark(locallist[pos].id.toString(), locallist[pos].title, mark, pos)
            }
            override fun onDelete(pos: Int) {
                deleteMark(locallist[pos].id.toString(), pos)
            }
        })
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.add_local).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            // The clicked view is compared against each view looked up again by id.
            findViewById<LinearLayout>(R.id.back) -> {
                val intent = Intent()
                // The whole edited list goes back under the same key it arrived under, so the
                // caller can replace its copy.
                intent.putExtra("locallist", locallist as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            findViewById<TextView>(R.id.add_local) -> {
                val dialog = AddMarkFragment()
                val ft = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                dialog.show(ft, "df")
                dialog.setOnMarkSubmitListener(object : AddMarkFragment.OnMarkSubmitListener {
                    override fun submit(name: String, mark: String) {
                        // An empty id selects the add branch, so the position 0 passed here is
                        // never used.
                        saveMark("", name, mark, 0)
                    }
                })
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The system back key sets the same result as the back button. The result has to be set
        // before super handles the key and the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("locallist", locallist as Serializable)
            setResult(Activity.RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    // An empty markid adds a new mark, otherwise the mark at pos is updated
    fun saveMark(markid: String, title: String, content: String, pos: Int) {
        if (isjj) {
            ApiRequests.savePlateRemark(this, object : ActivityApiCallback<Int>(this) {
                override fun onSuccess(data: Int?) {
                    // The server's reply is an Int. In the add branch it becomes the new remark's
                    // id; in the update branch it is ignored.
                    applyResult((data as Number).toInt())
                }

                override fun onError(e: Throwable?, err: String?) {
                    showToast(err)
                }

                private fun applyResult(i: Int) {
                    // markid and pos are captured from the saveMark call that made this request,
                    // so the branch is fixed at request time.
                    if (TextUtils.isEmpty(markid)) {
                        locallist.add(RemarkBean(i, title, content, false))
                        showToast("新增成功")
                    } else {
                        // An update changes only the content in place. For example, editing item 2
                        // rewrites locallist[2].content and leaves its id and title alone.
                        locallist[pos].content = content
                        showToast("修改成功")
                    }
                    // A full refresh covers both cases: an item appended at the end, or one
                    // changed in place.
                    adapter?.notifyDataSetChanged()
                }
            }, markid, title, content)
        } else {
            ApiRequests.saveRemark(this, object : ActivityApiCallback<Int>(this) {
                override fun onSuccess(data: Int?) {
                    applyResult((data as Number).toInt())
                }

                override fun onError(e: Throwable?, err: String?) {
                    showToast(err)
                }

                private fun applyResult(i: Int) {
                    if (TextUtils.isEmpty(markid)) {
                        locallist.add(RemarkBean(i, title, content, false))
                        showToast("新增成功")
                    } else {
                        locallist[pos].content = content
                        showToast("修改成功")
                    }
                    adapter?.notifyDataSetChanged()
                }
            }, markid, title, content)
        }
    }

    fun deleteMark(markid: String, pos: Int) {
        // The item is captured before the request, so the removal after the response targets this
        // exact object even if list positions shift in the meantime.
        val item = locallist[pos]
        if (isjj) {
            ApiRequests.deletePlateRemark(this, object : ActivityApiCallback<Any>(this) {
                override fun onSuccess(data: Any?) {
                    // Removes by identity (===), so only this instance goes, not other beans with
                    // equal fields.
                    locallist.removeAll { it === item }
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable?, err: String?) {
                    // On failure the list and the adapter are left unchanged; only the error text
                    // is shown.
                    showToast(err)
                }
            }, markid)
        } else {
            ApiRequests.deleteRemark(this, object : ActivityApiCallback<Any>(this) {
                override fun onSuccess(data: Any?) {
                    locallist.removeAll { it === item }
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable?, err: String?) {
                    showToast(err)
                }
            }, markid)
        }
    }
}
