/*
 * Connects the bank choice layout to BankChooseActivity through ButterKnife's Finder. bind looks
 * up seven views by id, stores each in its field and gives each its own click listener. unbind
 * clears the same seven fields. Binding has to happen before the activity reads any of these
 * fields.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds BankChooseActivity's back arrow and six bank rows; each click goes to onClick.
 */
public class BankChooseActivity$$ViewBinder<T extends BankChooseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each lookup, since every view is stored and given its
        // listener before the next lookup.
        View view;
        // findRequiredView fails if the id is absent from the layout. The description string names
        // the field and method for that error.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        // castView converts the found view to the field's declared type, LinearLayout here and
        // RelativeLayout for the bank rows.
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Each of the seven views gets a listener of a different class, built from this binder and
        // the target.
        view.setOnClickListener(new BankChooseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_boc, "field 'chooseBoc' and method 'onClick'");
        target.chooseBoc = finder.castView(view, R.id.choose_boc, "field 'chooseBoc'");
        view.setOnClickListener(new BankChooseFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_abc, "field 'chooseAbc' and method 'onClick'");
        target.chooseAbc = finder.castView(view, R.id.choose_abc, "field 'chooseAbc'");
        view.setOnClickListener(new BankChooseSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_icbc, "field 'chooseIcbc' and method 'onClick'");
        target.chooseIcbc = finder.castView(view, R.id.choose_icbc, "field 'chooseIcbc'");
        view.setOnClickListener(new BankChooseThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_ccb, "field 'chooseCcb' and method 'onClick'");
        target.chooseCcb = finder.castView(view, R.id.choose_ccb, "field 'chooseCcb'");
        view.setOnClickListener(new BankChooseFourthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_bcm, "field 'chooseBcm' and method 'onClick'");
        target.chooseBcm = finder.castView(view, R.id.choose_bcm, "field 'chooseBcm'");
        view.setOnClickListener(new BankChooseFifthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.choose_cmb, "field 'chooseCmb' and method 'onClick'");
        target.chooseCmb = finder.castView(view, R.id.choose_cmb, "field 'chooseCmb'");
        view.setOnClickListener(new BankChooseSixthClickListener(this, target));
    }

    /**
     * Only the field references are cleared. The listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.chooseBoc = null;
        target.chooseAbc = null;
        target.chooseIcbc = null;
        target.chooseCcb = null;
        target.chooseBcm = null;
        target.chooseCmb = null;
    }
}
