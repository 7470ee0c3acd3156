/*
 * Runs a frame loop on a Handler: run posts message 1 and schedules itself again every 300 ms,
 * until stopAnimation removes it and posts message 2.
 */
package com.valnotor.pricebrand.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valnotor.pricebrand.R;

/**
 * 下载动画，按固定间隔切换背景帧
 */
public class CatImageView extends ImageView implements Runnable {

    private static final long FRAME_TIME = 300;

    public int postion = 0;
    private final int[] frames = {R.drawable.cat_1, R.drawable.cat_2, R.drawable.cat_3};
    private final Handler handler = new CatImageView$1(this);

    public CatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets other classes read the private frame array.
     */
    public static int[] access$100(CatImageView catImageView) {
        return catImageView.frames;
    }

    /**
     * Removing pending callbacks first keeps repeated starts from running two loops at double
     * speed.
     */
    public void startAnimation() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, FRAME_TIME);
    }

    public void stopAnimation() {
        handler.removeCallbacks(this);
        handler.sendEmptyMessage(2);
    }

    // 每个间隔切换一帧
    @Override
    public void run() {
        handler.sendEmptyMessage(1);
        handler.postDelayed(this, FRAME_TIME);
    }
}
