/*
 * Opens a revoke confirmation for a tapped order row, but only when that row's seckill status is
 * empty; a row with any status gets no dialog.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class RevokeItemClickListener implements AdapterView.OnItemClickListener {
  final RevokeFragment fragment;

  RevokeItemClickListener(RevokeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
    // offset by one for the list header
    if (StringUtils.isEmpty(fragment.mDatas.get(position - 1).getSeckillStatus())){
      CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getContext());
      builder.setMessage("确定要撤单吗");
      builder.setRelationShip(false);
      builder.setPositiveButton("取消", new RevokeDialogDismissListener(this));
      // The raw list position, not the data index, is handed on, because
      // RevokeConfirmClickListener subtracts one itself.
      builder.setNegativeButton("确定", new RevokeConfirmClickListener(this, position));
      builder.create().show();
    }
  }
}
