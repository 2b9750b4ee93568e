/*
 * A popup whose only content is one text row built in code. Tapping the row dismisses the popup,
 * calls the listener's cardListener if one is set, and then starts BankCardActivity from the
 * activity given at construction. The popup is sized to its content and focusable. It has a
 * transparent background drawable, which PopupWindow uses when dismissing on back or an outside
 * touch.
 */
package com.ixlelin.miaoba.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.miaoba.ui.activity.money.BankCardActivity;

/**
 * The purse's "more" menu: its bank-card row opens the bank cards and tells the listener.
 */
public class RightMenuPopupWindow extends PopupWindow {
    /**
     * The activity is kept so that startActivity runs from an activity context and needs no
     * new-task flag.
     */
    private final Activity context;
    private bindCardListener listener;

    public interface bindCardListener {
        void cardListener();
    }

    public RightMenuPopupWindow(Activity context) {
        super(context);
        this.context = context;
        TextView bankCard = new TextView(context);
        bankCard.setText("银行卡");
        bankCard.setTextColor(Color.BLACK);
        bankCard.setBackgroundColor(Color.WHITE);
        // The padding is in raw pixels, not dp, so the row's size changes with screen density.
        bankCard.setPadding(40, 30, 40, 30);
        bankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the listener runs and the next screen opens.
                dismiss();
                if (listener != null) {
                    listener.cardListener();
                }
                RightMenuPopupWindow.this.context.startActivity(new Intent(RightMenuPopupWindow.this.context, BankCardActivity.class));
            }
        });
        setContentView(bankCard);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setListener(bindCardListener listener) {
        this.listener = listener;
    }
}
