// Stand-in for the GDT ad SDK: a native express placeholder ad, a grey "广告" view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends TextView {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        setText("广告");
        setGravity(Gravity.CENTER);
        setMinHeight(120);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(0xFFEEEEEE);
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public AdData getBoundData() {
        return () -> "广告";
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
