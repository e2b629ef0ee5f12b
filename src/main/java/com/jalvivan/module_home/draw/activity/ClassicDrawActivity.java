/*
 * Screen for drawing over a background image. initView creates a default output file in the
 * external cache, reads display settings, loads the background chosen by type and bgPath, sets up
 * shake detection and builds a color palette whose last swatch opens a custom picker. onResume and
 * onStop register and unregister the shake listener, so initSensor must already have run. Saving
 * goes through combine, which writes the canvas bitmap to file, inserts or updates the WorksEntity
 * record and evicts the cached bitmap for that path. saveWorks and imageEffect both call combine,
 * and onDestroy recycles the background and deletes a camera-sourced image.
 */
package com.jalvivan.module_home.draw.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialog.ConfirmDialogFragment;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ItemColorBinding;
import com.jalvivan.module_home.databinding.LayoutClassicDrawBinding;
import com.jalvivan.module_home.draw.util.BitmapLruCacheHelper;
import com.jalvivan.module_home.draw.util.BitmapUtils;
import com.jalvivan.module_home.draw.view.PaintPreview;
import com.jalvivan.module_home.draw.yitu.ImageEffect;
import com.permissionx.guolindev.callback.RequestCallback;
import com.polites.android.GestureImageView;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 经典画布
 */
public class ClassicDrawActivity extends BaseCommonActivity<LayoutClassicDrawBinding> {

    private static final String TAG = "DrawActivity";
    /**
     * Assigned in initSensor; onResume dereferences mSensorManager, so these must be set before
     * the first resume.
     */
    public SensorManager mSensorManager = null;
    public SensorEventListener mSensorListener = null;
    public Sensor mAccSensor = null;
    /**
     * Injected from the preview_type extra; chooses how setBackGround loads bgPath and whether
     * onDestroy deletes that file.
     */
    String type;

    /**
     * Injected from image_store_path; read as a file path for type_my_works and type_camera,
     * passed to Glide for type_normal_model, and parsed as an integer resource id by
     * resetBackGround.
     */
    String bgPath;
    private SingleTypeBindingAdapter<Integer> mAdapter;
    /**
     * Adapter position of the highlighted color swatch; -1 means none is highlighted yet.
     */
    private int select = -1;
    /**
     * Injected from type_data; once combine inserts a record it keeps it here, so later saves in
     * the same session update that record.
     */
    WorksEntity entity;
    /**
     * Read from setting_pref in initConfiguration, defaulting to the display size.
     */
    private int canvas_width;
    private int canvas_height;
    /**
     * Non-null only in pan mode, where it shows a snapshot of the canvas inside flChange.
     */
    private GestureImageView mGestureImageView = null;
    private boolean isPaintMode = true;
    /**
     * Background currently shown on the canvas; every reload replaces the reference, and onDestroy
     * recycles whichever bitmap is held last.
     */
    private Bitmap background_pic = null;
    private PaintPreview ppView = null;
    private int screenWidth;
    private int screenHeight;

    /**
     * Target of combine: a timestamp-named .png in the external cache by default, replaced by
     * bgPath for type_my_works so that saving overwrites the opened work.
     */
    private File file;

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. A 540x960 source fitted to
     * 1080x1920 gets 2.0 and 2.0, but a 1000x1000 source gets 1.08 and 1.92 and is stretched
     * vertically. The last argument turns on bitmap filtering.
     */
    public static Bitmap FitTheScreenSizeImage(Bitmap srcBitmap, int w, int h) {
        float scalew = (float) w / srcBitmap.getWidth();
        float scaleh = (float) h / srcBitmap.getHeight();
        Matrix matrix = new Matrix();  // 创建操作图片用的矩阵
        matrix.postScale(scalew, scaleh);
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(),
                matrix, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers readings often enough to catch a short, sharp shake.
        mSensorManager.registerListener(mSensorListener, mAccSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSensorManager.unregisterListener(mSensorListener, mAccSensor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory at once; the field is nulled so nothing can draw a
        // recycled bitmap.
        if (background_pic != null) {
            background_pic.recycle();
            background_pic = null;
        }

        // Only camera-sourced images are deleted; for type_my_works bgPath is the saved work
        // itself and must survive.
        if ("type_camera".equals(type)) {
            new File(bgPath).delete();
        }
    }


    private void initSensor() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Fires when the acceleration beyond gravity reaches 9 m/s², so a hard shake
                // triggers it and a device held still, in any orientation, does not.
                float x = event.values[0], y = event.values[1], z = event.values[2];
                // For example, readings of (0, 0, 18.81) give 18.81 − 9.80665 ≈ 9.0, just reaching
                // the threshold.
                if (Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH >= 9) {
                    mBinding.dvCanvas.setShaked(true);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
    }


    private void initComponent() {
        setBackGround();
    }

    /**
     * Precondition: type must be non-null, because a switch on a null String throws. The default
     * mipmap background is shown first. type_my_works replaces it synchronously and
     * type_normal_model replaces it once Glide finishes. Any other type, type_camera included,
     * keeps the default.
     */
    private void setBackGround() {
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;

        background_pic = BitmapFactory.decodeResource(getResources(), R.mipmap.common1_bg);
        // After passing through BitmapUtils, the bitmap is stretched to exactly the screen size,
        // so the canvas and the saved image share screen dimensions.
        background_pic = BitmapUtils.decodeSampledBitmapFromResource(background_pic, screenWidth, screenHeight);
        background_pic = FitTheScreenSizeImage(background_pic, screenWidth, screenHeight);
        mBinding.dvCanvas.setImageBitmap(background_pic);

        switch (type) {
            case "type_my_works":
                background_pic = BitmapUtils.decodeSampledBitmapFromFile(bgPath, screenWidth, screenHeight);
                background_pic = FitTheScreenSizeImage(background_pic, screenWidth, screenHeight);
                // Pointing file at the opened work makes combine overwrite it instead of creating
                // a new cache file.
                file = new File(bgPath);
                mBinding.dvCanvas.setImageBitmap(background_pic);
                break;
            case "type_normal_model":
                try {
                    // The bitmap arrives later in onResourceReady, so the default background stays
                    // visible until then; the try only covers starting the request.
                    Glide.with(getFragmentActivity()).asBitmap().load(bgPath).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            background_pic = BitmapUtils.decodeSampledBitmapFromResource(resource, screenWidth, screenHeight);
                            background_pic = FitTheScreenSizeImage(background_pic, screenWidth, screenHeight);
                            mBinding.dvCanvas.setImageBitmap(background_pic);
                            // Clears the canvas once the model image is in place.
                            mBinding.dvCanvas.clearAll();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Requires bgPath to hold a numeric resource id; any other string makes Integer.parseInt throw
     * NumberFormatException. resetBitmap is used here rather than setImageBitmap.
     */
    private void resetBackGround() {
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;
        background_pic = BitmapUtils.decodeSampledBitmapFromResource(getResources(), Integer.parseInt(bgPath),
                screenWidth, screenHeight);
        background_pic = FitTheScreenSizeImage(background_pic, screenWidth, screenHeight);
        mBinding.dvCanvas.resetBitmap(background_pic);
    }

    private void checkBg(ImageView iv) {
        iv.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.classic_check, null));
    }

    /**
     * Saves first, so the next screen receives the path of the freshly written file in the IMAGE
     * extra. finish() removes this screen from the back stack.
     */
    private void imageEffect() {
        Intent it = new Intent(this, ImageEffect.class);
        it.putExtra("IMAGE", combine());
        startActivity(it);
        finish();
    }


    /**
     * Canvas sizes are stored as strings and parsed: with no stored value and a 1080-pixel-wide
     * display, the default "1080" parses to 1080. A stored non-numeric value throws
     * NumberFormatException.
     */
    private void initConfiguration() {
        SharedPreferences sp = getSharedPreferences("setting_pref", Context.MODE_PRIVATE);
        boolean screenOn = sp.getBoolean("screen_state", false);
        if (screenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Log.i(TAG, "------->SCREEN ON...");
        }
        Point outSize = new Point();
        Display dis = getWindowManager().getDefaultDisplay();
        dis.getSize(outSize);
        canvas_width = Integer.parseInt(sp.getString("canvas_width", outSize.x + ""));
        canvas_height = Integer.parseInt(sp.getString("canvas_height", outSize.y + ""));
        Log.i(TAG, "CANVAS,WIDTH = " + canvas_width + ",HEIGHT=" + canvas_height);

    }


    public void redo() {
        mBinding.dvCanvas.redo();
    }

    public void undo() {
        mBinding.dvCanvas.undo();
    }


    /**
     * Deletes any old file, writes the canvas as JPEG at quality 100, records the path in MMKV,
     * then inserts or updates the database record. Any exception is caught and printed, and the
     * path is returned whether or not writing succeeded.
     */
    private String combine() {
        Log.e(TAG, "combine: " + file.getAbsolutePath());
        try {

            if (file.exists()) {
                file.delete();
            }
            // The data is JPEG even when the file name ends in .png.
            FileOutputStream out = new FileOutputStream(file);
            mBinding.dvCanvas.getDrawData().compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            MmkvUtils.save(file.toString(), true);
            // An existing entity is updated in place; otherwise a new record is inserted with the
            // current time and the placeholder folder name, and kept so the next save updates it.
            if (entity != null) {
                entity.setPicUrl(file.getAbsolutePath());
                LogUtils.d("数据库更新" + WorksManager.getInstance(getFragmentActivity()).update(entity));
            } else {
                entity = new WorksEntity(System.currentTimeMillis(), file.getAbsolutePath(), "NO_FOLDER_NAME");
                // insert returns a long row id, which is narrowed to int for the entity.
                entity.setId((int) WorksManager.getInstance(getFragmentActivity()).insert(entity));
                LogUtils.d("数据库插入" + entity.getId());
            }
            // Evicted after rewriting so that a bitmap cached under the same path is not shown in
            // place of the new file.
            BitmapLruCacheHelper.getInstance().removeBitmapFromMemCache(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves only when every requested permission is granted; a denial does nothing and shows no
     * message. The UPDATE_ZUOPIN event is posted after combine returns, so subscribers see the
     * saved file. The screen stays open.
     */
    public void saveWorks() {
        //存储权限
        PermissionUtil.requestPermissions(getFragmentActivity(), new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    combine();
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_ZUOPIN));
                    Toast.makeText(getFragmentActivity(), "已保存", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Returns silently on an empty canvas, so the confirmation dialog appears only when there is
     * something to clear.
     */
    public void clearCanvas() {
        if (!mBinding.dvCanvas.hasData()) {
            return;
        }
        showDialog();
    }

    /**
     * Pan mode hides the drawing view and shows a GestureImageView holding a snapshot from
     * getDrawData, so strokes cannot be added there. Switching back removes that view and drops
     * the reference.
     */
    private void changeOperateMode() {
        isPaintMode = !isPaintMode;
        if (isPaintMode) {
            mBinding.dvCanvas.setVisibility(View.VISIBLE);
            if (mGestureImageView != null) {
                mBinding.flChange.removeView(mGestureImageView);
                mGestureImageView = null;
            }
        } else {
            mBinding.dvCanvas.setVisibility(View.GONE);
            mGestureImageView = new GestureImageView(this);
            mGestureImageView.setImageBitmap(mBinding.dvCanvas.getDrawData());
            mBinding.flChange.addView(mGestureImageView);
        }
    }

    private void updatePreview() {
        ppView.setAttrs(mBinding.dvCanvas.getPenColor(), mBinding.dvCanvas.getPenAlpha(), mBinding.dvCanvas.getPenSize(),
                mBinding.dvCanvas.getTuyuanStyle(), mBinding.dvCanvas.getPaintStyle());
    }

    /**
     * The dialog is shown before setContentView, so the custom layout replaces the content
     * AlertDialog installs when it is shown.
     */
    private void showDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.layout_dialog, null);
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(layout);
        Button but_clear_positive = layout.findViewById(R.id.but_clear_positive);
        Button but_clear_negative = layout.findViewById(R.id.but_clear_negative);
        but_clear_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.dvCanvas.clearAll();
                Toast.makeText(getFragmentActivity(), "已经清空..", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        but_clear_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Created before initComponent, because setBackGround may replace it with bgPath for
        // type_my_works.
        file = new File(getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".png");
        mBinding.setView(this);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(com.wellemex.libcore.R.color.transparent).fitsSystemWindows(false).init();
        // setBackGround reads type and bgPath, so both must be set before this point. initSensor
        // runs here so that onResume finds the listener ready.
        initConfiguration();
        initComponent();
        initSensor();
        List<Integer> list = new ArrayList<>();
        list.add(R.color.color01);
        list.add(R.color.color02);
        list.add(R.color.color03);
        list.add(R.color.color04);
        list.add(R.color.color05);
        list.add(R.color.color06);
        list.add(R.color.color07);
        list.add(R.color.color08);
        // last entry opens the custom color picker
        list.add(-1000);
        // Swatches are backed by color resource ids plus the -1000 entry; each row is drawn by the
        // decorator below.
        mAdapter = new SingleTypeBindingAdapter<Integer>(getFragmentActivity(), list, R.layout.item_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<Integer, ItemColorBinding>() {
            @Override
            public void decorator(ItemColorBinding binding, int position, int viewType, Integer s) {
                // Only the selected position shows the check icon; every other row gets a
                // transparent image.
                if (select == position) {
                    binding.image.setImageResource(R.drawable.ic_color_select);
                } else {
                    binding.image.setImageResource(R.color.transparent);
                }
                // Position 8 holds the -1000 entry, which is not a resource id, so it gets its own
                // drawable instead of being looked up.
                if (position == 8) {
                    binding.image.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_color8, null));
                } else {
                    binding.image.setBackground(ResourcesCompat.getDrawable(getResources(), s, null));
                }
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refreshing both the old and the new position rebinds just those two
                        // rows, moving the check icon without redrawing the whole list.
                        int oldPosition = select;
                        select = position;
                        mAdapter.refresh(oldPosition);
                        mAdapter.refresh(position);
                        // Positions 0 to 7 set hard-coded ARGB values rather than reading the
                        // color resources in list.
                        switch (position) {
                            case 0:
                                mBinding.dvCanvas.setPenColor(0xffff883c);
                                break;
                            case 1:
                                mBinding.dvCanvas.setPenColor(0xffffd23f);
                                break;
                            case 2:
                                mBinding.dvCanvas.setPenColor(0xfff39191);
                                break;
                            case 3:
                                mBinding.dvCanvas.setPenColor(0xff3593ee);
                                break;
                            case 4:
                                mBinding.dvCanvas.setPenColor(0xff146ec3);
                                break;
                            case 5:
                                mBinding.dvCanvas.setPenColor(0xff7e55d5);
                                break;
                            case 6:
                                mBinding.dvCanvas.setPenColor(0xff272525);
                                break;
                            case 7:
                                mBinding.dvCanvas.setPenColor(0xff9d9d9d);
                                break;
                            case 8:
                                // The picker opens at black with custom and preset tabs. The pen
                                // color changes only in onColorSelected, so dismissing the picker
                                // leaves it as it was.
                                ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
                                        .setColor(Color.BLACK).setAllowCustom(true).setAllowPresets(true)
                                        .create();
                                dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                                    @Override
                                    public void onColorSelected(int dialogId, @ColorInt int color) {
                                        mBinding.dvCanvas.setPenColor(color);
                                    }

                                    @Override
                                    public void onDialogDismissed(int dialogId) {

                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "");
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        // Initial pen size. The seek bar listener overrides it whenever the progress changes.
        mBinding.dvCanvas.setPenSize(10);
    }


    /**
     * clearPen resets all three icons first, so exactly one pen shows as checked; the style
     * numbers 1 to 3 follow the pen buttons.
     */
    public void onSelectPen1() {
        clearPen();
        mBinding.pen1.setImageResource(R.mipmap.ic_pen1_checked);
        mBinding.dvCanvas.setPaintStyle(1);
    }

    public void onSelectPen2() {
        clearPen();
        mBinding.pen2.setImageResource(R.mipmap.ic_pen2_checked);
        mBinding.dvCanvas.setPaintStyle(2);
    }

    public void onSelectPen3() {
        clearPen();
        mBinding.pen3.setImageResource(R.mipmap.ic_pen3_checked);
        mBinding.dvCanvas.setPaintStyle(3);
    }

    private void clearPen() {
        mBinding.pen1.setImageResource(R.mipmap.ic_pen1_unchecked);
        mBinding.pen2.setImageResource(R.mipmap.ic_pen2_unchecked);
        mBinding.pen3.setImageResource(R.mipmap.ic_pen3_unchecked);
    }

    /**
     * Unlike clearCanvas, this asks for confirmation even when the canvas is empty, and uses
     * ConfirmDialogFragment instead of the inflated dialog.
     */
    public void onClear() {
        new ConfirmDialogFragment("是否清空画布").setListener(new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                mBinding.dvCanvas.clearAll();
                Toast.makeText(getFragmentActivity(), "已经清空..", Toast.LENGTH_SHORT).show();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Toggles the drawing tools panel and swaps the draw icon to match its new visibility.
     */
    public void onDraw() {
        if (mBinding.drawLayout.getVisibility() == View.VISIBLE) {
            mBinding.draw.setImageResource(R.mipmap.ic_draw_white);
            mBinding.drawLayout.setVisibility(View.GONE);
        } else {
            mBinding.draw.setImageResource(R.mipmap.ic_draw_white_select);
            mBinding.drawLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Stops at 1, so this button never takes the pen size to 0; at progress 1 nothing changes.
     * setProgress fires the seek bar listener, which updates the label and the pen.
     */
    public void onSub() {
        int progress = mBinding.seekBar.getProgress();
        if (progress > 1) {
            mBinding.seekBar.setProgress(--progress);
        }
    }

    /**
     * Stops at 100; for example, 99 becomes 100 and a further tap does nothing.
     */
    public void onAdd() {
        int progress = mBinding.seekBar.getProgress();
        if (progress < 100) {
            mBinding.seekBar.setProgress(++progress);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Runs for user drags and for programmatic changes from onSub and onAdd, keeping the size
        // label and the pen size in step with the bar.
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBinding.size.setText(String.valueOf(progress));
                mBinding.dvCanvas.setPenSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_classic_draw;
    }
}
