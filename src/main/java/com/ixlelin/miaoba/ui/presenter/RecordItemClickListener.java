/*
 * Opens RecordDetailActivity for a tapped row of RecordPresenter's records, copying that record's
 * fields into intent extras under fixed string keys.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.money.RecordDetailActivity;

class RecordItemClickListener implements AdapterView.OnItemClickListener {
        final RecordPresenter presenter;

        RecordItemClickListener(RecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id){
            // The tapped position runs one ahead of the list index, so position 1 reads
            // records[0]; each extra below reads that same element again.
            if (presenter.records.get(position - 1) != null) {
                Intent intent = new Intent();
                intent.putExtra("Type", presenter.records.get(position - 1).getType());
                intent.putExtra("bankType", presenter.records.get(position - 1).getBankCardType());
                // The card, its type and its owner go out as three separate extras: "bankId",
                // "bankType" and "owner".
                intent.putExtra("bankId", presenter.records.get(position - 1).getBankCard());
                intent.putExtra("owner", presenter.records.get(position - 1).getBankOwner());
                intent.putExtra("date", presenter.records.get(position - 1).getRecordTradeDate());
                // The record's market value goes out under the key "money".
                intent.putExtra("money", presenter.records.get(position - 1).getMarketValue());
                intent.putExtra("recordStatus", presenter.records.get(position - 1).getRecordStatus());
                // The fee rate is stored under the key "freeRate", so the receiving screen must
                // read that exact spelling.
                intent.putExtra("freeRate", presenter.records.get(position - 1).getFeeRate());
                intent.putExtra("name", presenter.records.get(position - 1).getName());
                intent.putExtra("recordId", presenter.records.get(position - 1).getRecordId());
                intent.putExtra("picture", presenter.records.get(position - 1).getPicture());
                intent.putExtra("recordType", presenter.records.get(position - 1).getRecordType());
                // A null title is replaced with a fixed default text, so this extra is never null.
                intent.putExtra("title", presenter.records.get(position - 1).getTitle() != null ? presenter.records.get(position - 1).getTitle() : "人家送钱,我送时间");
                // The intent's target class is resolved against the presenter's activity, but the
                // intent is started through mContext.
                intent.setClass(presenter.getActivity(), RecordDetailActivity.class);
                presenter.mContext.startActivity(intent);
            }
        }
    }
