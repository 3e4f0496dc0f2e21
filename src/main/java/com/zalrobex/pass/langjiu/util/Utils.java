/*
 * Static helpers used across the app: saving and reading a string list in SharedPreferences under
 * numbered keys, joining URL parts, reading pack sizes from spec labels, trimming scanned codes,
 * picking a storage directory and device ID by API level, resolving a media path from a Uri, and
 * refreshing a RecyclerView after items are appended. setArray and getArray share one layout: a
 * file named preferences+"List", a count under preferences+"size" and entries under preferences+0,
 * preferences+1 and so on, so getArray reads back what setArray wrote. The other methods keep no
 * state and can be called in any order.
 */
package com.zalrobex.pass.langjiu.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.login.bean.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * 保存列表大小 10个
     */
    public static boolean setArray(Context context, List<String> stringList, String preferences) {
        SharedPreferences myPrefs = context.getSharedPreferences(preferences + "List", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = myPrefs.edit();
        if (stringList == null) {
            myEditor.putInt(preferences + "size", 0);
            // Editor changes are not visible through myPrefs until commit, so this still reads the
            // previously saved count, which is what lets the old numbered entries be found and
            // removed.
            int size = myPrefs.getInt(preferences + "size", 0);
            for (int i = 0; i < size; i++) {
                if (myPrefs.getString(preferences + i, null) != null) {
                    myEditor.remove(preferences + i);
                }
            }
        } else if (stringList.size() == 0) {
            myEditor.putInt(preferences + "size", 0);
            // As in the null case, the old count is read here because the new zero is not applied
            // yet.
            int size = myPrefs.getInt(preferences + "size", 0);
            for (int i = 0; i < size; i++) {
                if (myPrefs.getString(preferences + i, null) != null) {
                    myEditor.remove(preferences + i);
                }
            }
        } else {
            if (stringList.size() > 10) {
                // Only the last ten entries are saved, taken from a copy so the caller's list is
                // kept whole.
                stringList = new ArrayList<>(stringList.subList(stringList.size() - 10, stringList.size()));
            }
            // Entries left over from a longer earlier list are not removed in this branch, but
            // getArray stops at the stored size, so it does not return them.
            myEditor.putInt(preferences + "size", stringList.size());
            for (int i = 0; i < stringList.size(); i++) {
                myEditor.remove(preferences + i);
                myEditor.putString(preferences + i, stringList.get(i));
            }
        }
        // commit writes synchronously and returns whether the write succeeded; all puts and
        // removes above land together.
        return myEditor.commit();
    }

    public static List<String> getArray(Context context, String preferences) {
        List<String> stringList = new ArrayList<>();
        if (context.getSharedPreferences(preferences + "List", Context.MODE_PRIVATE) != null) {
            SharedPreferences myPrefs = context.getSharedPreferences(preferences + "List", Context.MODE_PRIVATE);
            // Keys 0 to size-1 are read and a missing key is skipped, so the result can be shorter
            // than the stored size; a list never saved gives an empty list, not null.
            int size = myPrefs.getInt(preferences + "size", 0);
            for (int i = 0; i < size; i++) {
                if (myPrefs.getString(preferences + i, null) != null) {
                    stringList.add(myPrefs.getString(preferences + i, null));
                }
            }
        }
        return stringList;
    }

    /**
     * 格式化链接 返回完整的url
     */
    public static String formatURL(String header, String interfaceName) {
        StringBuffer sb = new StringBuffer();

        // If either part is null or empty the result is "". Otherwise a slash is added only when
        // neither side has one: "api" and "login" give "api/login", while "api/" and "login" are
        // joined as they are.
        if (!TextUtils.isEmpty(header) && !TextUtils.isEmpty(interfaceName)) {
            if (header.endsWith("/") || interfaceName.startsWith("/")) {
                sb.append(header);
                sb.append(interfaceName);
            } else {
                sb.append(header);
                sb.append("/");
                sb.append(interfaceName);
            }
            return sb.toString();
        } else {
            return "";
        }
    }
    //判断某个acttivity是否处在前台
    public static boolean isTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first running task is checked, comparing the fully qualified class name of its
        // top activity with cls.getName().
        ActivityManager.RunningTaskInfo cinfo = manager.getRunningTasks(1).get(0);
        String topName = cinfo.topActivity.getClassName();
        String desActivityName = cls.getName();
        if (topName.equals(desActivityName)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Integer division by the pack size from getScaleBottle drops the remainder: 25 with "1*6"
     * gives 4. A null or empty makeup gives 0.
     */
    public static Integer calculateChest(int boxNum, String makeup) {
        if (StringUtils.isEmpty(makeup)) {
            return 0;
        }
        Integer scaleBottle = getScaleBottle(makeup);//规格
        return boxNum / scaleBottle;//提数=箱数/规格
    }

    /**
     * With "*" the size is the second of two parts or the third of three ("1*6" and "2*3*6" both
     * give 6), and any other part count keeps 1. Without "*" the first two characters and the last
     * one are dropped and the rest parsed, so "ab12c" gives 12. Non-numeric text makes parseInt
     * throw NumberFormatException.
     */
    public static Integer getScaleBottle(String lable) {
        int bottle = 1;
        if (lable.contains("*")) {
            if (lable.split("\\*").length == 2) {
                bottle = Integer.parseInt(lable.split("\\*")[1]);
            } else if (lable.split("\\*").length == 3) {
                bottle = Integer.parseInt(lable.split("\\*")[2]);
            }
        } else {
            lable = lable.substring(2);
            bottle = Integer.parseInt(lable.substring(0, lable.length() - 1));
        }
        return bottle;
    }

    /**
     * 二级经销商返回2，其余返回1
     */
    public static int getCurrentChannelLevel() {
        if (StringUtils.equals(User.getInstance().getChannelLevelName(), "二级经销商")) {
            return 2;
        }
        return 1;
    }

    /**
     * 处理网址条码中含有的固定头部链接 返回箱码/瓶码
     */
    public static String handleBarCodeWithWebsite(String barCode) {
        // Only the text after the last slash is kept, so "a/b/c" becomes "c"; a code without a
        // slash comes back unchanged.
        if (barCode.contains("/")) {
            barCode = barCode.substring(barCode.lastIndexOf("/") + 1);
        }
        return barCode;
    }


    /**
     * 获取图片或文件存储路径
     */
    public static String getStoragePath(Context context) {
        // On API 29 and up with scoped storage in force the app-specific Documents directory is
        // used, otherwise the external storage root; getStorageFile makes the same choice and
        // returns the File itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath();
        } else {
            return Environment.getExternalStorageDirectory().getPath();
        }
    }

    /**
     * 获取图片或文件存储路径
     */
    public static File getStorageFile(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } else {
            return Environment.getExternalStorageDirectory();
        }
    }

    /**
     * SDK_INT<29 的版本 使用PhoneUtils.getIMEI获取设备ID，需要READ_PHONE_STATE权限；
     * Build.VERSION.SDK_INT>=29的版本使用 Settings.System.getString获取设备ID，不需要任何权限
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String imei;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            imei = PhoneUtils.getIMEI();
        }
        return imei;
    }

    /**
     * 通过Uri查询路径
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String path = "";
        Cursor cursor = null;
        // Any exception, such as a null cursor from query or a missing DATA column, makes the
        // method return null; the finally block closes the cursor on both paths.
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Expects addList to be already appended to the end of list. Example: 10 old items plus 3
     * added gives size 13 and i = 10, so items 10 to 12 are refreshed.
     */
    public static void rvNotifyItemRangeChanged(RecyclerView.Adapter adapter, List list, List addList) {
        if(adapter==null||list==null){
            return;
        }
        // A null addList counts as zero added items.
        int addSize=addList==null?0:addList.size();
        int i=list.size()-addSize;
        try {
            // rv的插值动画，如果传入的newItemCount与原有的oldItemCount（dataSize）相等
            // rv就无法识别出我们已经更新了数据，而不能进行更新item
            // 需要在外层先判断一下，如果newItemCount==oldItemCount，那么就notifyDataSetChanged
            if (list.size()==addSize) {
                adapter.notifyDataSetChanged();
            } else {
                // The start index is clamped to 0 when addList is longer than list.
                adapter.notifyItemRangeChanged(i>=0?i:0, addSize);
            }
        }catch (Exception e){
            // Any exception from the adapter falls back to a full refresh.
            adapter.notifyDataSetChanged();
        }
    }
}
