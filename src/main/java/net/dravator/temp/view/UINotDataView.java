/*
 * Centred no-data message with an error icon above it. The view listens to its own clicks and
 * forwards each tap to the IClickLoadListener its owner sets. show and gone toggle it between
 * visible and GONE.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.dravator.dangzeng.R;

/**
 * 无数据视图，点击后重新加载
 */
public class UINotDataView extends TextView implements View.OnClickListener {

    public interface IClickLoadListener {
        public void load();
    }

    private IClickLoadListener clickLoadListener;

    public UINotDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("暂无数据，点击重新加载");
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.network_error, 0, 0);
        setOnClickListener(this);
    }

    public void setClickLoadListener(IClickLoadListener clickLoadListener) {
        this.clickLoadListener = clickLoadListener;
    }

    @Override
    public void onClick(View v) {
        // A tap before a listener is set does nothing.
        if (clickLoadListener != null) {
            clickLoadListener.load();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void gone() {
        setVisibility(GONE);
    }
}
