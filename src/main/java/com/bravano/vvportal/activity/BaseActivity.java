package com.bravano.vvportal.activity;

import android.app.Activity;
import android.widget.Toast;

import com.publish.a7DLnP2.R;

public class BaseActivity extends Activity {

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** Safe from any thread: the toast is shown on the UI thread. */
    public void showNetworkError() {
        runOnUiThread(() -> showToast(R.string.network_error));
    }

    /** The colour of popup title bars shown over this activity. */
    public int getTitleStyle() {
        return getColor(R.color.title_bar);
    }
}
