/*
 * Lets the user try seven colour effects on the picture at the "IMAGE" path and write the chosen
 * one back to that path. onCreate decodes the file once into source. Each show call draws source
 * through a ColorMatrix from matrix into a fresh bitmap kept in shown. save then compresses shown
 * as PNG over the same path. show(0) runs before any listener is set, so shown is already filled
 * when save can be reached.
 */
package com.jalvivan.module_home.draw.yitu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.module_home.databinding.LayoutImageEffectBinding;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Colour effects on a saved picture ("IMAGE", a file path): each swatch of the strip shows the
 * picture with its effect; the tick (or 完成) writes the shown picture over the file, the cross
 * leaves it as it was.
 */
public class ImageEffect extends AppCompatActivity {
    /**
     * Captions indexed by effect number 0 to 6; their order must match the swatch array in
     * onCreate and the cases of matrix.
     */
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "反色", "明亮", "浓郁", "冷调"};
    private LayoutImageEffectBinding mBinding;
    private String path;
    private Bitmap source;
    private Bitmap shown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutImageEffectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        path = getIntent().getStringExtra("IMAGE");
        // decodeFile gives null for a missing or undecodable file, and a null path skips the call.
        source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            ToastUtils.showShort("图片不存在");
            // The screen closes before any listener is wired, so the rest of the class can rely on
            // source being set.
            finish();
            return;
        }
        show(0);
        ImageView[] effects = {mBinding.ivEffect1, mBinding.ivEffect2, mBinding.ivEffect3, mBinding.ivEffect4,
                mBinding.ivEffect5, mBinding.ivEffect6, mBinding.ivEffect7};
        for (int i = 0; i < effects.length; i++) {
            // Copied into a final local so each listener keeps its own index; swatch i selects
            // effect i.
            final int effect = i;
            effects[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(effect);
                }
            });
        }
        mBinding.butIeNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tick button and the complete text share this listener, so both save.
        View.OnClickListener save = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        };
        mBinding.butIePos.setOnClickListener(save);
        mBinding.tvComplete.setOnClickListener(save);
    }

    private void show(int effect) {
        // A new bitmap of the source's size on each call; source is only read, so switching
        // effects never stacks one on another.
        shown = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(effect)));
        new Canvas(shown).drawBitmap(source, 0, 0, paint);
        mBinding.ivImageEffect.setImageBitmap(shown);
        mBinding.tvIeContent.setText(NAMES[effect]);
    }

    /**
     * Builds a 4x5 matrix over RGBA. Effect 0, and any number outside 1 to 6, keeps the identity,
     * so the picture is copied unchanged. Results are clamped to 0..255: with effect 4 a red of
     * 200 becomes 260 and shows as 255.
     */
    private static ColorMatrix matrix(int effect) {
        ColorMatrix matrix = new ColorMatrix();
        switch (effect) {
            case 1:
                matrix.setSaturation(0);
                break;
            case 2:
                // Each output channel is a weighted sum of R, G and B: a grey pixel of 100 gives
                // red 135.1, green 120.3 and blue 93.7.
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3:
                // Each colour channel becomes 255 minus itself and alpha is kept, so a red of 200
                // turns to 55.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                matrix.setScale(1.3f, 1.3f, 1.3f, 1);
                break;
            case 5:
                matrix.setSaturation(2);
                break;
            case 6:
                // Red is scaled by 0.9, green is raised by 10, and blue is scaled by 1.1 and
                // raised by 40: a pixel of 100,100,100 becomes 90,110,150.
                matrix.set(new float[]{0.9f, 0, 0, 0, 0, 0, 1, 0, 0, 10, 0, 0, 1.1f, 0, 40, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    private void save() {
        // Opening the stream empties the original file, which is then overwritten in place. On an
        // IOException the screen stays open, so the user can try again.
        try (FileOutputStream out = new FileOutputStream(path)) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showShort("已保存");
            finish();
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
