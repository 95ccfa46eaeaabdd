/*
 * Application subclass that sets up process-wide state at startup and offers shared helpers to the
 * rest of the app. onCreate stores the instance in a static field and loads the saved ID token
 * from SharedPrefUtil. It then configures the gallery picker, the cached screen size and the
 * XUpdate checker, in that order. Static getters expose the token, the screen size and a lazily
 * built video cache proxy. Instance methods wrap image picking and editing, date and option
 * pickers, image compression, JSON file writing and tab indicator spacing.
 */
package com.belrilin.health.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.support.design.widget.TabLayout;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.belrilin.health.R;
import com.belrilin.health.update.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class HealthApp extends Application {

    /**
     * Screen size in pixels, filled once by initScreen() in onCreate; the getters return 0 before
     * that, and the values are not refreshed on rotation.
     */
    private static int mScreenHeight;
    private static int mScreenWidth;
    /**
     * In-memory copy of the ID token; onCreate loads it from preferences, and setIdToken() changes
     * only this copy, not the saved value.
     */
    private static String mIdToken;
    boolean isDebug = true;
    public static final String platform = "sickapp";
    private static HttpProxyCacheServer proxy;
    private static HealthApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because newProxy() builds the cache server from this static field.
        app = this;

        // Preferences must be initialised before the token can be read from them.
        SharedPrefUtil.init(getApplicationContext());
        mIdToken = SharedPrefUtil.get(HealthConstants.ID_TOKEN, null);
        initGalleryFinal();
        initScreen();
        initUpdate();
    }

    //获取当前版本号
    public int getVerCode() {
        // Stays -1 if the package lookup fails; the package name is fixed in the code rather than
        // taken from getPackageName().
        int verCode = -1;
        try {
            verCode = this.getPackageManager().getPackageInfo("com.belrilin.health", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;
    }

    public static HttpProxyCacheServer getProxy() {
        // Creates the proxy on the first call and reuses it afterwards; this relies on onCreate
        // having already set app.
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private static HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(app);
    }

    private void initUpdate() {
        // init(this) registers this application as XUpdate's context, which UpdateParser casts
        // back to HealthApp to read the installed version code. Update checks use GET, may run on
        // any network and are not started automatically.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)
                .isAutoMode(false)                                              //非自动模式
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {       //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        if (error.getCode() != 2004) {
                        }
                    }
                })
                .supportSilentInstall(true)                                      //支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);
    }
    private void initScreen() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Point outSize = new Point();
        manager.getDefaultDisplay().getSize(outSize);
        mScreenWidth = outSize.x;
        mScreenHeight = outSize.y;
    }


    public static  int getScreenWidth(){
        return mScreenWidth;
    }
    /**
     * Reaches TabLayout's private mTabStrip field by reflection and returns quietly if the class
     * has no such field. Each tab view loses its padding and gets width 0 with weight 1, so the
     * tabs share the strip width equally. The given side margins are converted from dip to pixels
     * with the system display density; for example, 8 dip at density 2.0 gives 16 px, and the int
     * cast drops any fraction.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null){
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    public static int getScreenHeight(){
        return mScreenHeight;
    }

    /**
     * Runs in onCreate so that GalleryFinal has its global theme, features and Picasso image
     * loader before any picker helper below opens it.
     */
    private void initGalleryFinal (){
        // 设置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setEditPhotoBgTexture(getResources().getDrawable(R.drawable.photo_drawable))
                .build();

        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .build();

        // 自己的ImageLoader
        PicassoImageLoader picassoImageLoader = new PicassoImageLoader();
        CoreConfig coreConfig = new CoreConfig.Builder(this, picassoImageLoader, theme)
                .setDebug(false)
                .setFunctionConfig(functionConfig)
                .setAnimation(0)
                .setApplicatId("com.belrilin.health")
                .build();

        GalleryFinal.init(coreConfig);
    }

    /**
     * 本地證
     */
    public void setIdToken(String idToken) {
        mIdToken = idToken;
    }

    /**
     * 服務器update證
     */
    public static String getIdToken() {
        return mIdToken;
    }
    /**
     * Reads the first line of /proc/<pid>/cmdline, whose arguments are separated and ended by NUL
     * characters. trim() removes the trailing NULs because it strips every character at or below a
     * space. Any error is printed and null is returned, and the reader is closed in every case.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the Authorization header value from HealthConstants.tokenPR followed by the token;
     * for example, token abc gives "Bearer abc".
     */
    public String getPRIdtoken(){
        return HealthConstants.tokenPR + getIdToken();
    }
    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // for anything that onCreate touches.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 写文件
     */
    public void writeFile(Object src, String fileName) {
        Gson gson = new Gson();
        String s = gson.toJson(src);
        try {
            OutputStream ops = openFileOutput(fileName + ".txt", Context.MODE_PRIVATE);
            try {
                ops.write(s.getBytes());
            } finally {
                ops.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Luban compresses the file on the IO scheduler, and action1 receives the result on the main
     * thread. Any error is replaced by an empty Observable, so on failure action1 is never called
     * and no error reaches the subscriber.
     */
    public void compressImage(String path, Action1<File> action1) {
        Luban.get(HealthApp.this)
                .load(new File(path))
                .putGear(3)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                    @Override
                    public Observable<? extends File> call(Throwable t) {
                        return Observable.empty();
                    }
                })
                .subscribe(action1);
    }

    public void selectTime(Context context, TimePickerView.OnTimeSelectListener onSelect) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        // Today's date is formatted as yyyyMMdd and cut back into year, month and day to build the
        // upper bound, so no later date can be picked.
        Date toDate = new Date();
        DateFormat dlDateFormatNew = new SimpleDateFormat("yyyyMMdd");
        String strToDate = dlDateFormatNew.format(toDate);

        Calendar endDate = Calendar.getInstance();
        int endYear = Integer.parseInt(strToDate.substring(0, 4));
        int endMonth = Integer.parseInt(strToDate.substring(4, 6));
        int endDay = Integer.parseInt(strToDate.substring(6, 8));
        // Calendar 的月份从0开始
        endDate.set(endYear, endMonth - 1, endDay);
        // The picker shows year, month and day columns, is limited to the range from startDate to
        // endDate, and opens on the current moment through setDate.
        TimePickerView pvTime = new TimePickerView.Builder(context, onSelect)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter))
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day),
                        getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();//年月日时分秒

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Opens the single-image picker with camera, editing and a square 560 by 560 crop. 1001 is the
     * request code the picker passes back with its result, and the two methods below share it.
     */
    public void selectSingleImg(GalleryFinal.OnHanlderResultCallback callback){
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setCropWidth(560)
                .setCropHeight(560)
                .setEnableCrop(true)
                .setEnablePreview(true).build();
        GalleryFinal.openGallerySingle(1001,config,callback);
    }
    /**
     * Same options as selectSingleImg, but the paths in select start out checked and at most
     * maxSize images may be chosen.
     */
    public void selectMoreImg(int maxSize, GalleryFinal.OnHanlderResultCallback callback, ArrayList<String> select){
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setCropWidth(560)
                .setCropHeight(560)
                .setEnableCrop(true)
                .setEnablePreview(true)
                .setSelected(select)// 添加已选图片
                .setMutiSelectMaxSize(maxSize)
                .build();
        GalleryFinal.openGalleryMuti(1001, config, callback);
    }
    /**
     * Opens the editor directly on path with the same crop settings; preview is not enabled here.
     */
    public void openEdit(ArrayList<String> select, String path, GalleryFinal.OnHanlderResultCallback callback){
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setCropWidth(560)
                .setCropHeight(560)
                .setEnableCrop(true)
                .setSelected(select)
                .build();
        GalleryFinal.openEdit(1001, config,path,callback);
    }
    /**
     * Shows a single-column option picker over optionsItems; the cancel label is a single space,
     * and the listener receives the chosen position.
     */
    public void selectItem(Context context, OptionsPickerView.OnOptionsSelectListener listener, List<String> optionsItems){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText("保存")
                .build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }
}
