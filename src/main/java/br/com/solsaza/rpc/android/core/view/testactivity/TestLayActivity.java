/*
 * Activity that only inflates activity_test_layout on creation. Beyond BaseActivity, it adds only
 * getActivity, which returns the instance itself.
 */
package br.com.solsaza.rpc.android.core.view.testactivity;

import android.app.Activity;
import android.os.Bundle;

import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;

public class TestLayActivity extends BaseActivity {


    public final String TAG = this.getClass().getSimpleName();
    private boolean continuaComprando = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_layout);

    }

    public Activity getActivity() {
        return this;
    }

}
