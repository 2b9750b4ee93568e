/*
 * Connects OrderEvaluateActivity's view fields to its layout by id and wires its two clickable
 * views. bind looks up each required view, casts it into the target's field, and gives the back
 * bar and the submit button their listeners. Those listeners are EvaluateClickListener and
 * EvaluateSecondClickListener, each built from this binder and the target. unbind clears the same
 * nine fields, so the activity no longer holds its views.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class OrderEvaluateActivity$$ViewBinder<T extends OrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the id is absent, so the layout must
        // contain every id used here.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener gets the target, so a tap on the back bar can reach the activity's onClick.
        view.setOnClickListener(new EvaluateClickListener(this, target));
        // Views without a listener are found and cast in a single expression, and each cast must
        // match the field's declared type.
        target.evaluateHead = finder.castView(finder.findRequiredView(source, R.id.evaluate_head, "field 'evaluateHead'"), R.id.evaluate_head, "field 'evaluateHead'");
        target.evaluateName = finder.castView(finder.findRequiredView(source, R.id.evaluate_name, "field 'evaluateName'"), R.id.evaluate_name, "field 'evaluateName'");
        target.evaluateWork = finder.castView(finder.findRequiredView(source, R.id.evaluate_work, "field 'evaluateWork'"), R.id.evaluate_work, "field 'evaluateWork'");
        target.evaluateTime = finder.castView(finder.findRequiredView(source, R.id.evaluate_time, "field 'evaluateTime'"), R.id.evaluate_time, "field 'evaluateTime'");
        target.evaluatePersonNum = finder.castView(finder.findRequiredView(source, R.id.evaluate_person_num, "field 'evaluatePersonNum'"), R.id.evaluate_person_num, "field 'evaluatePersonNum'");
        target.evaluateContent = finder.castView(finder.findRequiredView(source, R.id.evaluate_content, "field 'evaluateContent'"), R.id.evaluate_content, "field 'evaluateContent'");
        target.enaluateGrid = finder.castView(finder.findRequiredView(source, R.id.enaluate_grid, "field 'enaluateGrid'"), R.id.enaluate_grid, "field 'enaluateGrid'");
        view = finder.findRequiredView(source, R.id.evaluate_submit, "field 'evaluateSubmit' and method 'onClick'");
        target.evaluateSubmit = finder.castView(view, R.id.evaluate_submit, "field 'evaluateSubmit'");
        // The submit button gets its own listener class, which is also built from this binder and
        // the target.
        view.setOnClickListener(new EvaluateSecondClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, nine in all.
        target.llBackimg = null;
        target.evaluateHead = null;
        target.evaluateName = null;
        target.evaluateWork = null;
        target.evaluateTime = null;
        target.evaluatePersonNum = null;
        target.evaluateContent = null;
        target.enaluateGrid = null;
        target.evaluateSubmit = null;
    }
}
