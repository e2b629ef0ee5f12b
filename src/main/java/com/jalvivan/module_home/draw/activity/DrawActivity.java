/*
 * Sets up the drawing screen and ties its buttons to the YiDrawView canvas. onCreate paints the
 * background first, then fixes one output file named by the current time, then wires the side
 * buttons and the rotate menu. Pen and colour settings go straight into the canvas, and only the
 * next stroke uses them. Every save writes the canvas picture to that same file. Only the first
 * successful save inserts a works record, and every successful save posts an update event. The
 * browse toggle swaps the canvas for a zoomable snapshot of it and back.
 */
package com.jalvivan.module_home.draw.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.jalvivan.module_home.databinding.LayoutDrawBinding;
import com.jalvivan.module_home.databinding.LayoutRotateMenuBinding;
import com.jalvivan.module_home.databinding.PopupwindowColorBinding;
import com.jalvivan.module_home.databinding.PopupwindowPenTuyuanBinding;
import com.jalvivan.module_home.draw.util.BitmapUtils;
import com.jalvivan.module_home.draw.view.YiDrawView;
import com.jalvivan.module_home.draw.yitu.ImageEffect;
import com.polites.android.GestureImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drawing screen opened from the canvas preview: figures over the chosen picture
 * ("image_store_path") or, without one, over a board of the chosen colour ("color", white by
 * default). The buttons on the right act on the selected figure (browse, copy, paste, enlarge,
 * shrink, rotate); the rotate menu holds undo and redo, then pen, colour, image effect, browse,
 * clear, save and exit. Saved works go where the works pages list them: a PNG file in the external
 * cache dir and a record in the works database.
 */
public class DrawActivity extends AppCompatActivity {
    private LayoutDrawBinding mBinding;
    private GestureImageView mGestureImageView;
    /**
     * Fixed once per screen, so repeated saves overwrite the same PNG and do not create new ones.
     */
    private File file;
    /**
     * Stays null until the first successful save. It guards against inserting the record twice.
     */
    private WorksEntity work;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutDrawBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Runs before any drawing, so getDrawData later matches the background's size.
        setBackGround(getIntent());
        // Named by the time in milliseconds, for example 1700000000000.png, inside the app's
        // external cache dir.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        final YiDrawView canvas = mBinding.dvCanvas;
        mBinding.ivBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeOperateMode();
            }
        });
        mBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copy returns false when the canvas holds no figures.
                ToastUtils.showShort(canvas.copy() ? "已复制" : "还没有图形");
            }
        });
        mBinding.ivPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canvas.paste()) {
                    ToastUtils.showShort("请先复制图形");
                }
            }
        });
        mBinding.ivTuyuanLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1.25 and 0.8 undo each other (1.25 × 0.8 = 1), so one tap of enlarge followed by
                // one tap of shrink restores the size.
                canvas.scaleSelected(1.25f);
            }
        });
        mBinding.ivTuyuanSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canvas.scaleSelected(0.8f);
            }
        });
        mBinding.ivTuyuanRatateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 15 degrees per tap, so 24 taps make a full turn.
                canvas.rotateSelected(-15);
            }
        });
        mBinding.ivTuyuanRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canvas.rotateSelected(15);
            }
        });
        // The rotate menu is a custom view that exposes its own binding, which holds the menu
        // buttons.
        initMenu(mBinding.rotateMenu.getBinding());
    }

    private void setBackGround(Intent intent) {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        String imagePath = intent.getStringExtra("image_store_path");
        // An empty path skips decoding. A missing or unreadable file gives null. Both cases fall
        // through to the colour board.
        Bitmap background = TextUtils.isEmpty(imagePath) ? null
                : BitmapUtils.decodeSampledBitmapFromFile(imagePath, size.x, size.y);
        if (background != null) {
            background = ClassicDrawActivity.FitTheScreenSizeImage(background, size.x, size.y);
        } else {
            // The board is exactly screen size. For example, on a 1080×2340 screen that is
            // 1080×2340 ARGB pixels.
            background = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
            background.eraseColor(intent.getIntExtra("color", Color.WHITE));
        }
        mBinding.dvCanvas.setImageBitmap(background);
    }

    private void initMenu(LayoutRotateMenuBinding menu) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenu(v);
            }
        };
        // All nine buttons share one listener, and onMenu tells them apart by view identity.
        View[] buttons = {menu.secondLeft, menu.secondRight, menu.third1, menu.third2, menu.third3,
                menu.third4, menu.third5, menu.third6, menu.third7};
        for (View button : buttons) {
            button.setOnClickListener(listener);
        }
    }

    private void onMenu(View v) {
        LayoutRotateMenuBinding menu = mBinding.rotateMenu.getBinding();
        YiDrawView canvas = mBinding.dvCanvas;
        if (v == menu.secondLeft) {
            canvas.undo();
        } else if (v == menu.secondRight) {
            canvas.redo();
        } else if (v == menu.third1) {
            showPenPopup();
        } else if (v == menu.third2) {
            showColorPopup();
        } else if (v == menu.third3) {
            // The effect screen takes a file path, so the drawing is saved first. Nothing opens
            // when saving fails, because saveWorks has already shown its toast.
            String path = saveWorks();
            if (path != null) {
                startActivity(new Intent(this, ImageEffect.class).putExtra("IMAGE", path));
            }
        } else if (v == menu.third4) {
            changeOperateMode();
        } else if (v == menu.third5) {
            // clearAll also empties the redo list, so cleared figures cannot be brought back with
            // redo.
            canvas.clearAll();
        } else if (v == menu.third6) {
            // Shows a toast only on success. A failure already shows its own toast inside
            // saveWorks.
            if (saveWorks() != null) {
                ToastUtils.showShort("已保存");
            }
        } else if (v == menu.third7) {
            // Leaves without saving. Unsaved strokes are lost.
            finish();
        }
    }

    private void showPenPopup() {
        final YiDrawView canvas = mBinding.dvCanvas;
        final PopupwindowPenTuyuanBinding pen = PopupwindowPenTuyuanBinding.inflate(getLayoutInflater());
        final ImageView[] pens = {pen.penPen1, pen.penPen2, pen.penPen3, pen.penPen4};
        final ImageView[] kinds = {pen.tuyuanShouhui, pen.tuyuanLine, pen.tuyuanBrokenLine, pen.tuyuanRect,
                pen.tuyuanOval, pen.tuyuanPolygon, pen.tuyuanBezier};
        for (int i = 0; i < pens.length; i++) {
            // Pen buttons 0..3 map to paint styles 1..4. For example, penPen3 sets style 3, and
            // updatePen highlights the same i + 1.
            final int style = i + 1;
            pens[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canvas.setPaintStyle(style);
                    updatePen(pen, pens, kinds);
                }
            });
        }
        for (int i = 0; i < kinds.length; i++) {
            // The index equals the canvas figure kind. For example, tuyuanRect at index 3 selects
            // the rectangle.
            final int kind = i;
            kinds[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canvas.setTuyuanStyle(kind);
                    updatePen(pen, pens, kinds);
                }
            });
        }
        // Set before the listeners are attached, so these initial values do not write back into
        // the canvas.
        pen.sbPenSize.setProgress(canvas.getPenSize());
        pen.sbPenAlpha.setProgress(canvas.getPenAlpha());
        SeekBar.OnSeekBarChangeListener seek = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars and reads both each time. Size 0 is raised to 1,
                // so a bar at 0 still draws a 1 px pen.
                canvas.setPenSize(Math.max(1, pen.sbPenSize.getProgress()));
                canvas.setPenAlpha(pen.sbPenAlpha.getProgress());
                updatePen(pen, pens, kinds);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        pen.sbPenSize.setOnSeekBarChangeListener(seek);
        pen.sbPenAlpha.setOnSeekBarChangeListener(seek);
        updatePen(pen, pens, kinds);
        showPopup(pen.getRoot());
    }

    /** The chosen pen and figure kind show at full strength, the others faded. */
    private void updatePen(PopupwindowPenTuyuanBinding pen, ImageView[] pens, ImageView[] kinds) {
        YiDrawView canvas = mBinding.dvCanvas;
        for (int i = 0; i < pens.length; i++) {
            // Compared with i + 1 because pen button i stands for paint style i + 1.
            pens[i].setAlpha(i + 1 == canvas.getPaintStyle() ? 1f : 0.4f);
        }
        for (int i = 0; i < kinds.length; i++) {
            kinds[i].setAlpha(i == canvas.getTuyuanStyle() ? 1f : 0.4f);
        }
        pen.ppView.setAttrs(canvas.getPenColor(), canvas.getPenAlpha(), canvas.getPenSize(),
                canvas.getTuyuanStyle(), canvas.getPaintStyle());
    }

    /** Each swatch of the colour popup sets the pen to its background colour. */
    private void showColorPopup() {
        PopupwindowColorBinding color = PopupwindowColorBinding.inflate(getLayoutInflater());
        // The popup is shown first. Its reference is then captured so that a swatch tap can close
        // it.
        final PopupWindow popup = showPopup(color.getRoot());
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each swatch must have a plain colour background, since the cast expects a
                // ColorDrawable. The new colour applies only to later strokes.
                mBinding.dvCanvas.setPenColor(((ColorDrawable) v.getBackground()).getColor());
                popup.dismiss();
            }
        };
        // Expects exactly two levels: rows directly under the root, and swatches directly under
        // each row.
        ViewGroup rows = color.getRoot();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                row.getChildAt(j).setOnClickListener(pick);
            }
        }
    }

    private PopupWindow showPopup(View content) {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        return popup;
    }

    /** Toggles between drawing and a zoomable snapshot of the drawing. */
    private void changeOperateMode() {
        // The snapshot is taken at toggle time and does not follow the canvas. Each toggle into
        // browse mode takes a fresh snapshot.
        if (mGestureImageView == null) {
            mGestureImageView = new GestureImageView(this);
            mGestureImageView.setImageBitmap(mBinding.dvCanvas.getDrawData());
            mBinding.dvCanvas.setVisibility(View.GONE);
            mBinding.flChange.addView(mGestureImageView);
        } else {
            mBinding.flChange.removeView(mGestureImageView);
            mGestureImageView = null;
            mBinding.dvCanvas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the drawing to this screen's work, recorded on the first save, and tells the works
     * pages; the file's path, null on failure.
     */
    private String saveWorks() {
        // try-with-resources closes the stream on both paths. PNG is lossless, so the quality of
        // 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            mBinding.dvCanvas.getDrawData().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
            return null;
        }
        // Later saves only overwrite the file that this record already points to.
        if (work == null) {
            work = new WorksEntity(System.currentTimeMillis(), file.getAbsolutePath(), "NO_FOLDER_NAME");
            WorksManager.getInstance(this).insert(work);
        }
        // Posted on every successful save, so the works pages refresh even when no new record was
        // added.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_ZUOPIN));
        return file.getAbsolutePath();
    }
}
