/*
 * Wires the views of the recharge layout into a RechargeActivity and routes their clicks to its
 * onClick. bind looks up each view by id in the source through the ButterKnife Finder, casts it to
 * the field's type and stores it on the target. For the seven clickable views it also installs a
 * listener that forwards the click to target.onClick. unbind clears the same seventeen fields, so
 * it has to mirror bind whenever a field is added or removed.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.MyRadioGroup;

/**
 * Generic over RechargeActivity and its subclasses, so the assignments write the package-visible
 * fields declared there; renaming one of those fields or making it private breaks this class at
 * compile time.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the looked-up view for each id that needs both a field and a click listener,
        // because the listener is set on that View before the next lookup replaces it.
        View view;
        // findRequiredView throws with the quoted description when the id is not in the inflated
        // layout, so every id used here must exist there; the description names both the field and
        // the method so the error shows what needs the view.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        // castView checks the found view against the field's type and reports the same id and
        // description if it is of another class.
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The debouncing listener drops rapid repeat clicks before they reach onClick; all seven
        // listeners pass the clicked View on, so onClick must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no listener use the one-expression form: look up, cast, assign.
        target.reagTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reag_txt, "field 'reagTxt'"), R.id.reag_txt, "field 'reagTxt'");
        target.rechargeAmountNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.recharge_amount_num, "field 'rechargeAmountNum'"), R.id.recharge_amount_num, "field 'rechargeAmountNum'");
        target.rechgreAlipaySelectImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rechgre_alipay_select_image, "field 'rechgreAlipaySelectImage'"), R.id.rechgre_alipay_select_image, "field 'rechgreAlipaySelectImage'");
        view = (View) finder.findRequiredView(source, R.id.rechgre_alipay_rel, "field 'rechgreAlipayRel' and method 'onClick'");
        target.rechgreAlipayRel = (RelativeLayout) finder.castView(view, R.id.rechgre_alipay_rel, "field 'rechgreAlipayRel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rechgreWeixinSelectImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rechgre_weixin_select_image, "field 'rechgreWeixinSelectImage'"), R.id.rechgre_weixin_select_image, "field 'rechgreWeixinSelectImage'");
        view = (View) finder.findRequiredView(source, R.id.rechgre_weixin_rel, "field 'rechgreWeixinRel' and method 'onClick'");
        target.rechgreWeixinRel = (RelativeLayout) finder.castView(view, R.id.rechgre_weixin_rel, "field 'rechgreWeixinRel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rechgreUnionSelectImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rechgre_union_select_image, "field 'rechgreUnionSelectImage'"), R.id.rechgre_union_select_image, "field 'rechgreUnionSelectImage'");
        view = (View) finder.findRequiredView(source, R.id.rechgre_union_rel, "field 'rechgreUnionRel' and method 'onClick'");
        target.rechgreUnionRel = (RelativeLayout) finder.castView(view, R.id.rechgre_union_rel, "field 'rechgreUnionRel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm button goes through the same forwarding as the payment rows; the activity's
        // request methods disable it separately while a request runs.
        view = (View) finder.findRequiredView(source, R.id.recharge_amount_button, "field 'rechargeAmountButton' and method 'onClick'");
        target.rechargeAmountButton = (Button) finder.castView(view, R.id.recharge_amount_button, "field 'rechargeAmountButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The amount radio group is only bound here; its change listener is attached later in the
        // activity's initData.
        target.group = (MyRadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        view = (View) finder.findRequiredView(source, R.id.ll_recharge_bootom, "field 'llRechargeBootom' and method 'onClick'");
        target.llRechargeBootom = (LinearLayout) finder.castView(view, R.id.ll_recharge_bootom, "field 'llRechargeBootom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rechgreSinaSelectImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rechgre_sina_select_image, "field 'rechgreSinaSelectImage'"), R.id.rechgre_sina_select_image, "field 'rechgreSinaSelectImage'");
        view = (View) finder.findRequiredView(source, R.id.rechgre_sina_rel, "field 'rechgreSinaRel' and method 'onClick'");
        target.rechgreSinaRel = (RelativeLayout) finder.castView(view, R.id.rechgre_sina_rel, "field 'rechgreSinaRel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivBank = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bank, "field 'ivBank'"), R.id.iv_bank, "field 'ivBank'");
        target.tvBankname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bankname, "field 'tvBankname'"), R.id.tv_bankname, "field 'tvBankname'");
        target.tvBankcard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bankcard, "field 'tvBankcard'"), R.id.tv_bankcard, "field 'tvBankcard'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, one assignment each, so the activity drops its references
        // to the views; the click listeners installed on the views are not removed.
        target.llBackimg = null;
        target.reagTxt = null;
        target.rechargeAmountNum = null;
        target.rechgreAlipaySelectImage = null;
        target.rechgreAlipayRel = null;
        target.rechgreWeixinSelectImage = null;
        target.rechgreWeixinRel = null;
        target.rechgreUnionSelectImage = null;
        target.rechgreUnionRel = null;
        target.rechargeAmountButton = null;
        target.group = null;
        target.llRechargeBootom = null;
        target.rechgreSinaSelectImage = null;
        target.rechgreSinaRel = null;
        target.ivBank = null;
        target.tvBankname = null;
        target.tvBankcard = null;
    }
}
