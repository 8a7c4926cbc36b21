package android.databinding;

import android.view.View;

import ir.bridatix.hamrahsabz.R;

/**
 * Maps each layout to its hand-kept binding class, as the data binding compiler would generate
 * it. DataBindingUtil creates one and asks it for the binding of an inflated layout.
 */
class DataBinderMapper {
    /** The app's minSdkVersion, which ViewDataBinding reads. */
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.custom_button_loading:
                return ir.bridatix.hamrahsabz.databinding.CustomButtonLoadingBinding.bind(view, component);
            case R.layout.custom_edit_text:
                return ir.bridatix.hamrahsabz.databinding.CustomEditTextBinding.bind(view, component);
            case R.layout.view_alert_view:
                return ir.jalratro.alert.databinding.ViewAlertViewBinding.bind(view, component);
            case R.layout.view_number_picker:
                return ir.jalratro.pdialogs.databinding.ViewNumberPickerBinding.bind(view, component);
            case R.layout.view_selector:
                return ir.jalratro.pdialogs.databinding.ViewSelectorBinding.bind(view, component);
            case R.layout.view_internet_warning:
                return ir.jalratro.pdialogs.databinding.InternetWarningBinding.bind(view, component);
            case R.layout.dialog_general:
                return ir.jalratro.pdialogs.databinding.GeneralDialogBinding.bind(view, component);
            case R.layout.view_item_picker:
                return ir.jalratro.pdialogs.databinding.ItemPickerBinding.bind(view, component);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
