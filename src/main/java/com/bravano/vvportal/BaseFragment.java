package com.bravano.vvportal;

import android.app.Fragment;
import android.content.Context;

/** The app's fragment base: tells subclasses when the host activity is known. */
public class BaseFragment extends Fragment {

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    /** Called from onAttach, once the host activity is known. */
    protected void onAttachContext(Context context) {
    }
}
