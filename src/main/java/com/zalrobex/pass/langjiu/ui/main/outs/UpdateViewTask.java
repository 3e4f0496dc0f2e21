/*
 * Applies one CheckCodesTask run to the activity on the UI thread. It moves matched bill entries
 * out of the waiting list, appends rejected codes and replaces the sent list, then refreshes
 * adapters, section visibility, list heights and totals.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrobex.pass.R;

class UpdateViewTask implements Runnable {
    /**
     * Source of the lists and of the delayRecheck flag filled in by the finished check.
     */
    final CheckCodesTask checkTask;

    UpdateViewTask(CheckCodesTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        try {
            // Both rejected and accepted matches leave the waiting list, since CheckCodesTask puts
            // the bill entry of each into waitList.
            checkTask.activity.wait_codeInfoList.removeAll(checkTask.waitList);// 从待出中移除本次匹配的码
            if ((checkTask.errorList != null) && (checkTask.errorList.size() > 0)) {
                checkTask.activity.error_codeInfoList.addAll(checkTask.errorList);
            }
            if ((checkTask.sendProductList != null) && (checkTask.sendProductList.size() > 0)) {
                // Only a non-empty sendProductList replaces the sent list; otherwise the list
                // keeps its entries, including merges CheckCodesTask made in place.
                checkTask.activity.send_codeInfoList_Product.clear();
                checkTask.activity.send_codeInfoList_Product.addAll(checkTask.sendProductList);
            }

            if (checkTask.activity.error_codeInf_adapter != null) {
                checkTask.activity.error_codeInf_adapter.notifyDataSetChanged();
            }
            if (checkTask.activity.wait_codeInf_adapter != null) { //待出
                checkTask.activity.wait_codeInf_adapter.notifyDataSetChanged();
            }
            if (checkTask.activity.send_codeInf_adapter != null) {
                checkTask.activity.send_codeInf_adapter.notifyDataSetChanged();
            }
            if (checkTask.delayRecheck) {
                // With delayRecheck, the check is posted again after 1000 * 6 = 6000 ms.
                checkTask.activity.handler.postDelayed(checkTask.activity.checkCodesRunnable, 1000 * 6);
            }

            // Each section is hidden when its list is empty and shown otherwise.
            if (checkTask.activity.error_codeInfoList.size() == 0) {
                checkTask.activity.rlError.setVisibility(View.GONE);
            } else {
                checkTask.activity.rlError.setVisibility(View.VISIBLE);
            }

            if (checkTask.activity.wait_codeInfoList.size() == 0) {
                checkTask.activity.rlWait.setVisibility(View.GONE);
            } else {
                checkTask.activity.rlWait.setVisibility(View.VISIBLE);
            }

            if (checkTask.activity.send_codeInfoList_Product.size() == 0) {
                checkTask.activity.rlSend.setVisibility(View.GONE);
            } else {
                checkTask.activity.rlSend.setVisibility(View.VISIBLE);
            }

            checkTask.activity.showView();

            // Above 60 entries, for example 61, a list's height is fixed to the dp500 dimension;
            // only the waiting list is set back to WRAP_CONTENT at 60 or fewer.
            if (checkTask.activity.error_codeInfoList.size() > 60) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) checkTask.activity.rv_scan_error.getLayoutParams();
                lp.height = checkTask.activity.getResources().getDimensionPixelSize(R.dimen.dp500);
            }
            if (checkTask.activity.wait_codeInfoList.size() > 60) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) checkTask.activity.rv_scan_wait.getLayoutParams();
                lp.height = checkTask.activity.getResources().getDimensionPixelSize(R.dimen.dp500);
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) checkTask.activity.rv_scan_wait.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                checkTask.activity.rv_scan_wait.invalidate();
            }
            // Adapters are notified a second time after the height changes above.
            if (checkTask.activity.error_codeInf_adapter != null) {
                checkTask.activity.error_codeInf_adapter.notifyDataSetChanged();
            }
            if (checkTask.activity.wait_codeInf_adapter != null) {
                checkTask.activity.wait_codeInf_adapter.notifyDataSetChanged();
            }
            if (checkTask.activity.send_codeInf_adapter != null) {
                checkTask.activity.send_codeInf_adapter.notifyDataSetChanged();
            }

            // Totals are recounted last, once all three lists hold their new content.
            checkTask.activity.countGoodsNumber(true);
        } catch (Exception e) {
            // Any exception stops the remaining updates and is only printed.
            e.printStackTrace();
        }
    }
}
