/*
 * Assorted static UI, counting and file helpers. The counting methods turn a quantity at one
 * packaging level into a count of the smallest unit by multiplying the pack counts of the lower
 * levels. One method, CountDWApi, is an instance method: its request callback fills the dwList
 * field, which the method then reads.
 */
package com.zalrobex.pass.utils;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.zalrobex.pass.PurchaseOrder.bean.DWbean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CodeInfoProduct;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Moves the current date back by the given number of days, crossing year boundaries through
     * Calendar, and formats it as yyyy-MM-dd; a negative value gives a future date.
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(today);

    }

    /**
     * Expects the new items to have been appended to the end of inputList already.
     */
    public static void rvNotifyItemRangeChanged(RecyclerView.Adapter adapter, List inputList, List addList) {
        if (adapter == null || inputList == null) return;

        int position;
        int itemCount = addList == null ? 0 : addList.size();
        // Starts at the first appended item. Example: 12 items after adding 5 gives
        // position 7 and count 5.
        position = inputList.size() - itemCount;
        try {
            // When every item is new, for example after the first page loads, a full refresh is
            // used; any exception from the range call also falls back to a full refresh.
            if (inputList.size() == itemCount) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeChanged(position >= 0 ? position : 0, itemCount);
            }
        } catch (Exception e) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the background resource id through reflection on a helper field; getDeclaredFields
     * only sees fields declared on the exact runtime class, so 0 is returned when the field is not
     * declared there.
     */
    public static int getV7ImageResourceId(ImageView imageView) {
        int value = 0;

        Field[] fields = imageView.getClass().getDeclaredFields();

        for (Field field : fields) {
            if (field.getName().equals("mBackgroundTintHelper")) {
                field.setAccessible(true);
                try {
                    Object backgroundTintHelper = field.get(imageView);
                    for (Field fieldBackground : backgroundTintHelper.getClass().getDeclaredFields()) {
                        if (fieldBackground.getName().equals("mBackgroundResId")) {
                            fieldBackground.setAccessible(true);
                            value = fieldBackground.getInt(backgroundTintHelper);
                            Log.d("1111", "Image ResourceId:" + value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        return value;
    }

    /**
     * Converts a count at the given level into a count of the last level; with 3 levels, position
     * 0, count 2 and pack numbers 6 and 4 at levels 1 and 2, the result is 2*6*4=48. The last
     * level and any other position return countDW unchanged.
     */
    public static int CountDW(List<DWbean> dwList, int countDW, int position) {
        if (dwList.size() == 3) {
            switch (position) {
                case 0:
                    countDW *= dwList.get(1).getPackNum();
                    countDW *= dwList.get(2).getPackNum();
                    break;
                case 1:
                    countDW *= dwList.get(2).getPackNum();
                    break;
            }
        } else if (dwList.size() == 2) {
            switch (position) {
                case 0:
                    countDW *= dwList.get(1).getPackNum();
                    break;
            }
        }
        return countDW;
    }


    /**
     * The callback stores into dwList later; the lines after the request read whatever dwList
     * holds at that moment, and return 0 when it is empty.
     */
    public int CountDWApi(ShareProductBean spb, int countDW, int position) {
        HttpUtils.getInstance().apiClass.postDWList(spb.getPackScaleId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                Utils.this.dwList = GsonUtil.getRealListFromT(httpResultBean.getData(), DWbean[].class);
            }
        });
        if (!ObjectUtils.isEmpty(dwList)) {
            if (dwList.size() == 3) {
                switch (position) {
                    case 0:
                        countDW *= dwList.get(1).getPackNum();
                        countDW *= dwList.get(2).getPackNum();
                        break;
                    case 1:
                        countDW *= dwList.get(2).getPackNum();
                        break;
                }
            } else if (dwList.size() == 2) {
                switch (position) {
                    case 0:
                        countDW *= dwList.get(1).getPackNum();
                        break;
                }
            }
            return countDW;
        } else {
            return 0;
        }
    }

    /**
     * Splits a pack scale such as "1*6*4" on '*' and multiplies by the factors below the given
     * position; for "1*6*4", position 0 with count 2 gives 48 and position 1 gives 12. A scale
     * needs at least two parts, or split[1] throws.
     */
    public static int CountDW2(String packScale, int countDW, int position) {
        String[] split = packScale.split("\\*");
        int packNum1 = Integer.valueOf(split[1]);
        if (split.length == 2) {
            switch (position) {
                case 0:
                    return countDW * packNum1;
                case 1:
                    return countDW;
            }
        }
        int packNum2 = 0;
        if (split.length == 3) {
            packNum2 = Integer.valueOf(split[2]);
            switch (position) {
                case 0:
                    return countDW * packNum1 * packNum2;
                case 1:
                    return countDW * packNum1;
                case 2:
                    return countDW;
            }
        }

        if (split.length == 4) {
            packNum2 = Integer.valueOf(split[2]);
            int packNum3 = Integer.valueOf(split[3]);
            switch (position) {
                case 0:
                    return countDW * packNum1 * packNum2 * packNum3;
                case 1:
                    return countDW * packNum1 * packNum2;
                case 2:
                    return countDW * packNum1;
                case 3:
                    return countDW;
            }
        }
        // Reached when the part count is not 2 to 4 or the position does not match any case.
        return 1;

    }

    /**
     * Scales level up to the smallest unit using the pack numbers of the items with top class 1
     * and 2. With position 3, level 2 and pack numbers "6" and "4", the result is 48. Position 1,
     * or a position that no item has, returns level unchanged.
     */
    public static int CountMin(List<CodeInfoProduct.PackScaleLevelItems> packScaleLevelItems, int level, int position) {
        try {
            for (CodeInfoProduct.PackScaleLevelItems item : packScaleLevelItems) {
                if (position == item.getTopClass()) {
                    switch (position) {
                        case 1:
                            return level;
                        case 2:
                            for (CodeInfoProduct.PackScaleLevelItems levelItem : packScaleLevelItems) {
                                if (levelItem.getTopClass() == 1) {
                                    return level * Integer.valueOf(levelItem.getPackNum());
                                }
                            }
                            break;
                        case 3:
                            int one = 1;
                            int tow = 1;
                            for (CodeInfoProduct.PackScaleLevelItems levelItem : packScaleLevelItems) {
                                if (levelItem.getTopClass() == 1) {
                                    one = Integer.valueOf(levelItem.getPackNum());
                                } else if (levelItem.getTopClass() == 2) {
                                    tow = Integer.valueOf(levelItem.getPackNum());
                                }
                            }
                            return level * one * tow;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return level;
        }

        return level;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    @TargetApi(21)
    public static void setBgRadius(View mView, int mRadius) {
        // The outline is computed from the view's current size each time it is requested, so the
        // rounded corners follow later size changes.
        mView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Without clipping, the outline would only shape the shadow and not hide the corners.
        mView.setClipToOutline(true);
    }

    /**
     * Rounds to two decimals with DecimalFormat's default half-even rounding, e.g. 3.14159 gives
     * 3.14. Locale.ROOT keeps the '.' separator that parseDouble needs, and parseDouble trims the
     * trailing space in the pattern.
     */
    public static double doubleKeep1(Double aDouble) {
        DecimalFormat format = new DecimalFormat("0.00 ", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String s = format.format(aDouble);
        return Double.parseDouble(s);
    }

    public static void downloadFile(Context mContext, String downloadurl, String title) {
        String path = com.zalrobex.pass.langjiu.util.Utils.getStoragePath(mContext);
        // Makes sure a ctdownload folder exists under the app's storage path before the download
        // starts.
        File file = new File(path + "/ctdownload/");
        if (!FileUtils.isFileExists(file)) {
            file.mkdirs();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadurl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDescription("contentDownload");
        // The file lands in the public external "/ctdownload/" folder, named by title.
        request.setDestinationInExternalPublicDir("/ctdownload/", title);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id returned by enqueue is not kept, so the request cannot be tracked or
        // cancelled from here.
        downloadManager.enqueue(request);
    }

    public static void showBigPic(Context context, String imgUrl) {

        // Shows the image in a dialog with a transparent window; tapping the dialog's view closes
        // it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_big_photo, null);
        final AlertDialog bigPicDialog = new AlertDialog.Builder(context).create();

        ImageView largeImage = dialogView.findViewById(R.id.large_image);
        Glide.with(context).load(imgUrl).into(largeImage);
        bigPicDialog.setView(dialogView);
        bigPicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bigPicDialog.show();
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bigPicDialog.cancel();
            }
        });

    }

    /**
     * Builds File objects from the paths of a, then b, then c, in that order; none of the lists
     * may be null.
     */
    public static List<File> strToFile(List<String> a, List<String> b, List<String> c) {
        List<File> resultList = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            resultList.add(new File(a.get(i)));
        }
        for (int i = 0; i < b.size(); i++) {
            resultList.add(new File(b.get(i)));
        }
        for (int i = 0; i < c.size(); i++) {
            resultList.add(new File(c.get(i)));
        }
        return resultList;
    }

    /**
     * Filled by the CountDWApi request callback; shared by all calls on the same Utils instance.
     */
    List<DWbean> dwList;


}
