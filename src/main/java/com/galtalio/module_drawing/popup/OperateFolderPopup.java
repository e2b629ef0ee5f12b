/*
 * Builds the folder picker in initView and reports the choice back. The constructor only stores
 * the activity, folder list and column; initView wraps that same list in a single-layout adapter,
 * attaches it to one panel, and installs a row decorator that binds the name, divider and click.
 * The listener is read only when a row is tapped, so setListener, which returns this for chaining,
 * must run before the user can tap.
 */
package com.galtalio.module_drawing.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivan.lib_data.entity.db.WorksFolderEntity;
import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.databinding.DialogOpreateFolderBinding;
import com.galtalio.module_drawing.databinding.ItemFolderBinding;
import com.wellemex.libcore.base.BasePopupWindow;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

/**
 * Lists folders in one of two side panels, chosen by num (the grid column), and returns the
 * tapped folder to the listener.
 */
public class OperateFolderPopup extends BasePopupWindow<DialogOpreateFolderBinding> {
    private FragmentActivity activity;
    private int num;
    private List<WorksFolderEntity> folders;
    private OperateFolderListener listener;

    public OperateFolderPopup(FragmentActivity activity, List<WorksFolderEntity> folders, int num) {
        super(activity);
        this.activity = activity;
        this.folders = folders;
        this.num = num;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_opreate_folder;
    }

    @Override
    public void initView() {
        SingleTypeBindingAdapter<WorksFolderEntity> adapter = new SingleTypeBindingAdapter<>(activity, folders, R.layout.item_folder);
        // Num 0 fills the right list and hides the left, num 1 the reverse; any other value
        // leaves both lists without an adapter, so nothing is shown.
        switch (num) {
            case 0:
                mBinding.left.setVisibility(View.INVISIBLE);
                mBinding.right.setLayoutManager(new LinearLayoutManager(activity));
                mBinding.right.setAdapter(adapter);
                break;
            case 1:
                mBinding.right.setVisibility(View.INVISIBLE);
                mBinding.left.setLayoutManager(new LinearLayoutManager(activity));
                mBinding.left.setAdapter(adapter);
                break;
        }

        // The decorator runs for each row as it is bound, so it sets every row property from
        // scratch instead of relying on the view's earlier state.
        adapter.setItemDecorator(new BaseDataBindingDecorator<WorksFolderEntity, ItemFolderBinding>() {
            @Override
            public void decorator(ItemFolderBinding binding, int position, int viewType, WorksFolderEntity folder) {
                binding.text.setText(folder.getName());
                // Only the last row drops its divider: with three folders, position 2 equals size
                // minus one and hides the line, while positions 0 and 1 show it.
                if (position == folders.size() - 1) {
                    binding.line.setVisibility(View.GONE);
                } else {
                    // Setting VISIBLE explicitly matters because row views are reused, and one
                    // that was last bound as the final row would otherwise keep its divider
                    // hidden.
                    binding.line.setVisibility(View.VISIBLE);
                }

                // A new click handler is set on each bind, replacing the one from the row's
                // previous binding, so a tap always reports the folder currently shown.
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called before the popup closes, so it runs while the
                        // popup is still showing.
                        listener.onReturn(folder);
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public OperateFolderPopup setListener(OperateFolderListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OperateFolderListener {
        void onReturn(WorksFolderEntity folder);
    }
}
