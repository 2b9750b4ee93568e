// Stand-in for the UnionPay pay screen: pays nothing and returns pay_result "cancel" at once.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.isPaidForTests() ? "success" : "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
