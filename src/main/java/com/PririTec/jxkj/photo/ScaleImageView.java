/*
 * Image view that handles its own touch gestures: one finger pans the content with scrollBy, and
 * two fingers resize the view itself by the ratio between successive finger distances. lastX,
 * lastY and lastDistance carry state from one event to the next. ACTION_DOWN, ACTION_POINTER_UP
 * and ACTION_UP reset or re-seed these values, so each new gesture starts from fresh values.
 */
package com.PririTec.jxkj.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {

    private float lastX;
    private float lastY;
    /**
     * Zero means no pinch is in progress; the first two-finger move only records the distance, and
     * scaling starts on the next one.
     */
    private float lastDistance;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:

                if(event.getPointerCount() == 2){    //当前两个个手指，则认为做放大缩小

                    float dx = Math.abs(event.getX(0) - event.getX(1));
                    float dy = Math.abs(event.getY(0) - event.getY(1));
                    float currentDistance = (float)Math.sqrt(dx*dx + dy*dy);
                    if (lastDistance == 0){
                        lastDistance = currentDistance;
                    }else {
                        float previousDistance = lastDistance;
                        lastDistance = currentDistance;
                        // Example: fingers moving from 200 px apart to 220 px apart give 220 / 200
                        // = 1.1, so the view grows by ten percent.
                        scaleImage(currentDistance / previousDistance);   //放大缩小
                    }


                }else if(event.getPointerCount() == 1){  //当前只有一个手指滑动
                    float x = event.getX();
                    final float y = event.getY();
                    // The scroll offset is the negative of the finger's travel, so the content
                    // follows the finger: dragging 30 px right scrolls by -30.
                    scrollBy(-(int) (x - lastX), -(int) (y - lastY));  //移动
                    lastX = x;
                    lastY = y;

                }

                break;

            case MotionEvent.ACTION_POINTER_UP:

                // The finger that stays becomes the pan's start, and a later pinch starts afresh.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                // getX(stay) reads the remaining pointer, so the next single-finger move measures
                // from where that finger actually is.
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                lastDistance = 0;

                break;

            case MotionEvent.ACTION_UP:

                lastX = 0;
                lastY = 0;
                lastDistance = 0;

                break;
        }

        // The superclass still sees every event, and returning true keeps this view receiving the
        // rest of each gesture.
        super.onTouchEvent(event);
        return true;
    }

    private void scaleImage(float scale){

        // Scaling changes the layout size, not the image matrix; the int cast truncates, so a
        // width of 101 px scaled by 1.05 becomes 106.
        int width = (int)(getWidth() * scale);
        int height = (int)(getHeight() * scale);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;   //重新设置高度
        lp.width = width;    //重新设置宽度
        setLayoutParams(lp);
    }
}
