/*
 * Builds the role screen in two stages. initData fetches the resource list and showTree turns it
 * into tree nodes for a new adapter. On save, the role name and at least one checked node are
 * required, and the pids of the checked resources are sent. The save button stays disabled while
 * the request is pending and is enabled again on failure or error. Both network callbacks check
 * for null views, because replies can arrive after the views are unbound.
 */
package com.zalrobex.pass.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.mine.adapter.SimpleTreeRecyclerAdapter;
import com.zalrobex.pass.mine.bean.Node;
import com.zalrobex.pass.mine.bean.SelectJSBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增角色: a role name, a remark and the permission tree of the dealer app. The tree is the
 * resource list (postJiaoseList ⇒ SelectJSBean[]), linked by resourceCode / parentCode; the
 * checked resources are saved by their pid with postSaveJuse. On success RoleLimitActivity is told
 * to reload (EventBus "yes") and this screen closes. Started by RoleLimitActivity with flagApi 1.
 */
public class NewAddRoleActivity extends BaseActivity {

    @BindView(R.id.et_role_name)
    EditText etRoleName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rlv_tree)
    RecyclerView rlvTree;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.btn_save)
    Button btnSave;

    /** Every level starts expanded, so the whole tree shows at once. */
    private static final int EXPAND_ALL = 99;

    /**
     * Null until the first reply reaches showTree, so save treats a missing adapter as nothing
     * checked.
     */
    private SimpleTreeRecyclerAdapter treeAdapter;
    /**
     * Reused across calls: showTree clears the list and refills it before passing it to a new
     * adapter.
     */
    private final List<Node> nodes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_role;
    }

    @Override
    protected void initViews() {
        // RoleLimitActivity passes flagApi 1 (新增); no caller edits an existing role.
        initTitleBar("新增角色");
        // The layout manager is set before any adapter exists, so the tree can render as soon as
        // showTree attaches one.
        rlvTree.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void initData() {
        HttpUtils.getInstance().apiClass.postJiaoseList(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                List<SelectJSBean> resources = new ArrayList<>();
                // An empty or missing data field leaves the list empty, which shows the no-data
                // text.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    resources = GsonUtil.getRealListFromT(httpResultBean.getData(), SelectJSBean[].class);
                }
                showTree(resources);
            }

            @Override
            public void onError(ApiException e) {
                // On a network error the screen shows an empty tree with the no-data text instead
                // of staying blank.
                showTree(new ArrayList<>());
            }
        });
    }

    /** Builds the tree rows from the resource list; a resource without a parent code is a root. */
    private void showTree(List<SelectJSBean> resources) {
        // The reply can arrive after the views are unbound.
        if (rlvTree == null) {
            return;
        }
        nodes.clear();
        if (resources != null) {
            for (SelectJSBean resource : resources) {
                // A missing parent code becomes "0", which makes the resource a root. For example,
                // a parentCode of null gives a top-level row.
                String parent = TextUtils.isEmpty(resource.getParentCode()) ? "0" : resource.getParentCode();
                // The display name falls back to resourceName when showName is empty.
                String name = TextUtils.isEmpty(resource.getShowName()) ? resource.getResourceName() : resource.getShowName();
                Node<String, SelectJSBean> node = new Node<>(resource.getResourceCode(), parent, name, resource);
                // The initial check state comes from each resource's select flag.
                node.setChecked(resource.isSelect());
                nodes.add(node);
            }
        }
        // A new adapter is created on each call rather than the old one being updated.
        treeAdapter = new SimpleTreeRecyclerAdapter(rlvTree, activity, nodes, EXPAND_ALL,
                R.mipmap.tree_ex, R.mipmap.tree_ec, 1);
        rlvTree.setAdapter(treeAdapter);
        tvNodata.setVisibility(nodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        if (view.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        // The name is trimmed, so input of only spaces counts as empty and is rejected.
        String roleName = etRoleName.getText().toString().trim();
        if (TextUtils.isEmpty(roleName)) {
            ToastUtils.showShort("请输入角色名称");
            return;
        }
        List<String> resourceIds = new ArrayList<>();
        if (treeAdapter != null) {
            // Each checked node carries its SelectJSBean, and only its pid is sent to the server.
            for (Node node : treeAdapter.getCheckedNodes()) {
                resourceIds.add(((SelectJSBean) node.getBean()).getPid());
            }
        }
        if (resourceIds.isEmpty()) {
            ToastUtils.showShort("请选择权限");
            return;
        }
        String remark = etRemark.getText().toString().trim();
        // Disabling the button blocks a second submit while the request runs. It stays disabled on
        // success because the screen finishes.
        btnSave.setEnabled(false);
        HttpUtils.getInstance().apiClass.postSaveJuse(roleName, remark, resourceIds, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                ToastUtils.showShort(TextUtils.isEmpty(httpResultBean.getMsg()) ? "保存成功" : httpResultBean.getMsg());
                // RoleLimitActivity reloads its list on "yes".
                EventBus.getDefault().post("yes");
                finish();
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                super.onFail(httpResultBean, code, msg);
                // The failure can arrive after the views are unbound.
                if (btnSave != null) {
                    btnSave.setEnabled(true);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("保存失败");
                if (btnSave != null) {
                    btnSave.setEnabled(true);
                }
            }
        });
    }
}
