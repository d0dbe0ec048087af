/*
 * Message band with an optional left icon on translucent black, hidden again by hideTask two
 * seconds after the latest show.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 提示视图：带图标显示一条短消息，两秒后自动隐藏
 */
public class UIAlertView extends TextView {

    private final Runnable hideTask = new Runnable() {

        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public UIAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(padding);
        // ARGB colour with alpha 0xcc, about 80% opaque black.
        setBackgroundColor(0xcc000000);
        setTextColor(Color.WHITE);
    }

    public void show(int drawableId, String text) {
        setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        setText(text);
        setVisibility(VISIBLE);
        // Cancels a pending hide first, so a second show 1.5 s after the first stays up until 3.5
        // s instead of vanishing at 2 s.
        removeCallbacks(hideTask);
        postDelayed(hideTask, 2000);
    }
}
