package com.bravano.vvportal.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.publish.a7DLnP2.R;

/** The title bar of a popup fragment: a return arrow and a title. */
public class PopupFragmentTitle extends LinearLayout {

    private final TextView tvTitle;
    private PFTListener listener;

    public PopupFragmentTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_popup_fragment_title, this);
        tvTitle = findViewById(R.id.tv_pft_title);
        findViewById(R.id.tv_pft_return).setOnClickListener(v -> {
            if (listener != null) listener.onPFTReturnClick();
        });
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setPFTListener(PFTListener listener) {
        this.listener = listener;
    }

    /** The bar takes the host's colour; inside the micro library the title is bold. */
    public void initStyle(boolean inMicroLib, int style) {
        setBackgroundColor(style);
        tvTitle.setTypeface(null, inMicroLib ? Typeface.BOLD : Typeface.NORMAL);
    }

    public interface PFTListener {
        void onPFTReturnClick();
    }
}
