/*
 * Base class for popups built from one inflated layout, plus LayoutGravity, which turns alignment
 * flags into showAsDropDown offsets relative to an anchor view. The constructor inflates the
 * layout and lets the subclass bind its views and listeners. It then wraps the content in a
 * focusable PopupWindow that is closed by touches outside it. showBashOfAnchor asks a
 * LayoutGravity for the base offset and adds the caller's margins.
 */
package com.zalrobex.pass.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class CommonPopupWindow {
    protected Context context;
    protected PopupWindow popupWindow;
    protected View contentView;

    abstract protected void initViews();

    abstract protected void initEvents();

    /**
     * initViews and initEvents run from this constructor before popupWindow exists and before
     * subclass field initializers run. They may use contentView, but not popupWindow or the
     * subclass's own initialized fields.
     */
    public CommonPopupWindow(final Context context, int layoutResID, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutResID, null, false);
        initViews();
        initEvents();
        // The final true makes the window focusable, so it receives key events while shown.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        configureTouch();
    }
    
    private void backgroundAlpha(float bgAlpha) {
        if(context != null){
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;   //此值介于0.0和1.0之间
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * Protected so subclasses can change touch handling; it runs at the end of the constructor,
     * once popupWindow exists.
     */
    protected void configureTouch() {
        popupWindow.setOutsideTouchable(true);//设置外部区域可触摸
        popupWindow.setTouchable(true);//设置窗口区域可触摸
    }
    
    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 使Popupwindow以当前view对齐
     */
    public void showBashOfAnchor(View anchor, LayoutGravity gravity, int xmar, int ymar) {
        // Offsets from getOffset are relative to the anchor's bottom-left corner, which is the
        // base position of showAsDropDown; xmar and ymar are added on top.
        int[] off = gravity.getOffset(anchor, popupWindow);
        popupWindow.showAsDropDown(anchor, off[0] + xmar, off[1] + ymar);
    }
    
    /**
     * Horizontal flags sit on even bit positions (1, 4, 16, 64, 256) and vertical flags on odd
     * ones (2, 8, 32, 128, 512). This lets setHoriGravity and setVertGravity mask out one axis.
     */
    public static class LayoutGravity {
        //布局对齐项
        public final static int ALIGN_LEFT = 1;
        public final static int ALIGN_ABOVE = 1 << 1;
        public final static int ALIGN_RIGHT = 1 << 2;
        public final static int ALIGN_BOTTOM = 1 << 3;
        //以某个View为参考项
        public final static int TO_LEFT = 1 << 4;
        public final static int TO_ABOVE = 1 << 5;
        public final static int TO_RIGHT = 1 << 6;
        public final static int TO_BOTTOM = 1 << 7;
        //中心点对齐
        public final static int CENTER_HORI = 1 << 8;
        public final static int CENTER_VERT = 1 << 9;
        //布局
        private int layoutGravity;

        public boolean isParamFit(int param) {
            return (param & layoutGravity) > 0;
        }

        /**
         * If several horizontal flags are set, the first in this array order wins; if none is set,
         * the result is ALIGN_LEFT.
         */
        public int getHoriParam() {
            int[] hParams = new int[]{ALIGN_LEFT, ALIGN_RIGHT, TO_LEFT, TO_RIGHT, CENTER_HORI};
            for (int i : hParams) {
                if (isParamFit(i)) {
                    return i;
                }
            }
            return ALIGN_LEFT;
        }

        /**
         * The same rule applies on the vertical axis; with no vertical flag the popup drops below
         * the anchor (TO_BOTTOM).
         */
        public int getVertParam() {
            int[] vParams = new int[]{ALIGN_ABOVE, ALIGN_BOTTOM, TO_ABOVE, TO_BOTTOM, CENTER_VERT};
            for (int i : vParams) {
                if (isParamFit(i)) {
                    return i;
                }
            }
            return TO_BOTTOM;
        }

        //使用初始位置作为基位置下的偏移量
        public int[] getOffset(View anchor, PopupWindow popupWindow) {
            int xoff = 0, yoff = 0;
            int hb = anchor.getWidth(), vb = anchor.getHeight();
            int ph = popupWindow.getWidth(), pv = popupWindow.getHeight();

            //有些时候ph、pv获取到的大小和实际的大小不一样，导致算出来的位置有问题，所以再去测量一次大小
            popupWindow.getContentView().measure(0, 0);
            View contentView = popupWindow.getContentView();
            ph = ph > 0 ? ph : contentView.getMeasuredWidth();
            pv = pv > 0 ? pv : contentView.getMeasuredHeight();
            // Example: an anchor of 200x50 and a popup of 100x80 with CENTER_HORI | CENTER_VERT
            // give xoff (200 - 100) / 2 = 50 and yoff (-80 - 50) / 2 = -65, centring the popup
            // over the anchor.
            switch (getHoriParam()) {
                case ALIGN_LEFT:
                    break;
                case ALIGN_RIGHT:
                    xoff = hb - ph;
                    break;
                case TO_LEFT:
                    xoff = -ph;
                    break;
                case TO_RIGHT:
                    xoff = hb;
                    break;
                case CENTER_HORI:
                    xoff = (hb - ph) / 2;
                    break;
            }
            switch (getVertParam()) {
                case ALIGN_ABOVE:
                    yoff = -vb;
                    break;
                case ALIGN_BOTTOM:
                    yoff = -pv;
                    break;
                case TO_ABOVE:
                    yoff = -pv - vb;
                    break;
                case TO_BOTTOM:
                    break;
                case CENTER_VERT:
                    yoff = (-pv - vb) / 2;
                    break;
            }
            return new int[]{xoff, yoff};
        }

        public LayoutGravity(int gravity) {
            this.layoutGravity = gravity;
        }

        public int getLayoutGravity() {
            return layoutGravity;
        }

        public void setLayoutGravity(int gravity) {
            this.layoutGravity = gravity;
        }

        public void setHoriGravity(int gravity) {
            // 0x2aa is 2 + 8 + 32 + 128 + 512, the vertical flags, so the old horizontal choice is
            // cleared before the new one is added.
            layoutGravity &= 0x2aa;//&与运算，保留layoutGravity纵向参数
            layoutGravity |= gravity;
        }

        public void setVertGravity(int gravity) {
            // 0x155 is 1 + 4 + 16 + 64 + 256, the horizontal flags, so the old vertical choice is
            // cleared first.
            layoutGravity &= 0x155;//&与运算，保留layoutGravity水平参数
            layoutGravity |= gravity;
        }
    }
}
