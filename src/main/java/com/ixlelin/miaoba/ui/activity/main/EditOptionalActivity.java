package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;
import com.ixlelin.miaoba.widget.draglist.DragListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:编辑自选. Loads the whole watch list (OptionalListCallback); a row tap selects it, its top
 * button pins it and its handle drags it to a new place (OptionalManageListener); the delete button
 * asks, then removes the selected products (DeleteOptionalDialogListener).
 */
public class EditOptionalActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.select_all)
    TextView selectAll;
    @Bind(R.id.delete_optional)
    TextView deleteOptional;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.optional_list)
    ListView optionalList;

    List<AllProductModel.Product> productList = new ArrayList<>();
    /**
     * The products whose rows are ticked, kept in step with their selected flag.
     */
    List<AllProductModel.Product> selectedList = new ArrayList<>();
    DragListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_optional;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        adapter = new DragListAdapter(this, productList, new OptionalManageListener(this));
        optionalList.setAdapter(adapter);
        commonstatusview.showLoading();
        addSubscription(ApiClients.mainApi.getAllFavorInvestors(), new OptionalListCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.select_all, R.id.delete_optional})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.select_all:
                // Ticks every row, or unticks them all when all are ticked already.
                boolean select = selectedList.size() < productList.size();
                selectedList.clear();
                for (AllProductModel.Product product : productList) {
                    product.setSelected(select);
                    if (select) {
                        selectedList.add(product);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete_optional:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定删除所选自选?");
                builder.setRelationShip(false);
                builder.setPositiveButton("确定", new DeleteOptionalDialogListener(this));
                builder.setNegativeButton("取消", new CancelDialogListener(this));
                builder.create().show();
                break;
            default:
                break;
        }
    }
}
