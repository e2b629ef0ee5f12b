/*
 * A data binding that only records: setVariable stores each value in variables under its BR id,
 * and nothing is ever written into views. register reaches data binding's private static mapper by
 * reflection and adds a mapper that hands out a RecordingBinding for the given layout id. A test
 * can then inflate a plain layout through a binding adapter and read what the adapter set.
 */
package com.wellemex.librecyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * A binding that keeps the variables set on it; register() makes data binding hand one out for a
 * plain layout, to stand for an item layout.
 */
public class RecordingBinding extends ViewDataBinding {
    public final SparseArray<Object> variables = new SparseArray<>();

    RecordingBinding(View root) {
        // The Object cast picks that constructor overload; the 0 means no observed fields, which
        // is why onFieldChange can answer false.
        super((Object) null, root, 0);
    }

    public static void register(final int layoutId) throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
                // Null for other ids lets the merged mapper go on to its other mappers.
                return id == layoutId ? new RecordingBinding(view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        variables.put(variableId, value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
