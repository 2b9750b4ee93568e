/*
 * Switches the fragment's name between display mode (type 0) and edit mode (type 1); leaving edit
 * mode submits the trimmed text through setName unless it is empty.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class MineNameEditClickListener implements View.OnClickListener {
    final MineFragment mineFragment;

    MineNameEditClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        b_2.H(mineFragment.getContext(), "MineEdit");
        if (mineFragment.type == 0) {
            mineFragment.type = 1;
            mineFragment.mName.setVisibility(View.GONE);
            mineFragment.growUpText.setVisibility(View.GONE);
            mineFragment.nameEdit.setVisibility(View.VISIBLE);
            mineFragment.nameEdit.setText(mineFragment.mName.getText().toString().trim());
            // The caret goes after the trimmed name: "Tom " becomes "Tom" with the selection at 3.
            mineFragment.nameEdit.setSelection(mineFragment.mName.getText().toString().trim().length());
        } else {
            // Display mode comes back before the check, so an empty entry still leaves edit mode,
            // and the old name stays shown alongside a toast.
            mineFragment.type = 0;
            mineFragment.mName.setVisibility(View.VISIBLE);
            mineFragment.nameEdit.setVisibility(View.GONE);
            mineFragment.growUpText.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mineFragment.nameEdit.getText().toString().trim())) {
                mineFragment.setName(mineFragment.nameEdit.getText().toString().trim());
            } else {
                ToastUtils.showShort(mineFragment.getActivity(), "名字不能为空");
            }
        }
    }
}
